/*
 * Dialog listing one tappable row per Language constant, shown by its nativeName; each row's
 * handler is built from onLanguageSelected and that constant's code, and both outside taps and
 * Cancel route to onDismiss through DismissDialog.
 */
package com.selletor.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selletor.presentation.screens.Language

@Composable
fun LanguageDialog(onLanguageSelected: (String) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = DismissDialog(onDismiss),
        title = { Text("Change Language") },
        text = {
            Column {
                // Rows follow the enum's declaration order, so adding a Language constant adds a
                // row with no other change.
                Language.values().forEach {
                    Text(
                        it.nativeName,
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = LanguageSelected(onLanguageSelected, it.code))
                            .padding(12.dp)
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = DismissDialog(onDismiss)) { Text("Cancel") } }
    )
}
