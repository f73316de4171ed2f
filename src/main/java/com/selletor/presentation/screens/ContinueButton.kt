/*
 * Draws a full-width "Continue" button as one item of a lazy list, with spacers above and below.
 * The spacer heights, the button height and the font size are each picked by a three-way switch on
 * windowSize.widthSizeClass, so compact, medium and expanded layouts scale together. The tap
 * handler comes from LanguageSelectionLauncher, which receives the scope, view model, context,
 * first-time flag, navigation controller and the shared selectedLanguage state unchanged. This
 * composable only passes these along and keeps no state of its own apart from the remembered
 * interaction source.
 */
package com.selletor.presentation.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.selletor.presentation.viewmodel.AuthViewModel
import com.selletor.utils.WindowSize
import com.selletor.utils.WindowSizeClass
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block. Apart from
 * maxContentWidth and windowSize, no parameter is read here; the rest are forwarded to
 * LanguageSelectionLauncher.
 */
@Composable
internal fun LazyItemScope.ContinueButton(
    maxContentWidth: Float,
    windowSize: WindowSize,
    scope: CoroutineScope,
    viewModel: AuthViewModel,
    context: Context,
    isFirstTime: Boolean,
    navController: NavController,
    selectedLanguage: MutableState<Language>
) {
    // widthIn comes before fillMaxWidth, so the column fills the available width only up to
    // maxContentWidth. For example, with maxContentWidth 600f the column is 600 dp inside a 900 dp
    // wide item and 360 dp inside a 360 dp wide item.
    Column(
        modifier = Modifier
            .widthIn(max = maxContentWidth.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when has no else branch and covers the three size classes, giving 32, 40 or 48 dp of
        // space above the button.
        Spacer(
            modifier = Modifier.height(
                when (windowSize.widthSizeClass) {
                    WindowSizeClass.COMPACT -> 32.dp
                    WindowSizeClass.MEDIUM -> 40.dp
                    WindowSizeClass.EXPANDED -> 48.dp
                }
            )
        )
        // clip is applied before background and clickable, so the translucent fill and the white
        // ripple both stay inside the 20 dp rounded corners; moving clip after them would draw
        // square corners. The interaction source is remembered, so it stays the same object across
        // recompositions. onClickLabel and role are null, so no accessibility label or role is
        // added.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = when (windowSize.widthSizeClass) {
                        WindowSizeClass.COMPACT -> 64.dp
                        WindowSizeClass.MEDIUM -> 68.dp
                        WindowSizeClass.EXPANDED -> 72.dp
                    }
                )
                .clip(shape = RoundedCornerShape(20.dp))
                .background(color = Color.White.copy(alpha = 0.2f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(
                        color = Color.White
                    ),
                    onClickLabel = null,
                    role = null,
                    onClick = LanguageSelectionLauncher(
                        scope = scope,
                        viewModel = viewModel,
                        context = context,
                        isFirstTime = isFirstTime,
                        navController = navController,
                        selectedLanguage = selectedLanguage
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // LanguageSelectionLauncher is built on each composition, not on tap. The instance it
            // builds is the click handler.
            Row(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 4.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Font size steps through 20, 22 and 24 sp with the width class, in line with the
                // button heights of 64, 68 and 72 dp.
                Text(
                    text = "Continue",
                    color = Color.White,
                    fontSize = when (windowSize.widthSizeClass) {
                        WindowSizeClass.COMPACT -> 20.sp
                        WindowSizeClass.MEDIUM -> 22.sp
                        WindowSizeClass.EXPANDED -> 24.sp
                    },
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.5.sp
                )
            }
        }
        // Space below the button is 24, 32 or 40 dp, which is 8 dp less than the space above for
        // each class.
        Spacer(
            modifier = Modifier.height(
                when (windowSize.widthSizeClass) {
                    WindowSizeClass.COMPACT -> 24.dp
                    WindowSizeClass.MEDIUM -> 32.dp
                    WindowSizeClass.EXPANDED -> 40.dp
                }
            )
        )
    }
}
