/*
 * Renders one lazy-list row of language options: index picks a sublist from items, each language
 * gets an equal-weight Box holding a LanguageOption, and the row is capped at maxContentWidth.
 * Selection is read from selectedLanguageState, which is also handed to each option's
 * SelectLanguageAction.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selletor.utils.WindowSize

class LanguageSelectionRowContent(
    private val items: List<List<Language>>,
    private val maxContentWidth: Dp,
    private val windowSize: WindowSize,
    private val selectedLanguageState: MutableState<Language>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's item count must equal items.size.
        val rowLanguages = items[index]
        Row(
            modifier = Modifier
                .widthIn(max = maxContentWidth)
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            rowLanguages.forEach { language ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Reading the state here makes this option recompose when the selection
                    // changes.
                    val isSelected = selectedLanguageState.value == language
                    // remember keyed on language reuses one click action across recompositions,
                    // rebuilding it only when this slot's language changes.
                    LanguageOption(
                        language = language,
                        isSelected = isSelected,
                        windowSize = windowSize,
                        onClick = remember(language) { SelectLanguageAction(language, selectedLanguageState) },
                    )
                }
            }

            // Fill a short row with empty slots so options stay aligned in three columns
            repeat(3 - rowLanguages.size) {
                // Two languages add one Spacer; three or more give repeat a zero or negative
                // count, adding none.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
