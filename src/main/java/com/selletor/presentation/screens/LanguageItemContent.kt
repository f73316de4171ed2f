/*
 * Draws a lazy-list item with a white circular badge holding a globe emoji, a bold title and a
 * tinted subtitle, stacked and centered in a column. Each spacer, the badge diameter, both font
 * sizes and the subtitle's bottom padding come from windowSize.widthSizeClass, so the whole block
 * scales together between the three classes. As a LazyItemScope extension it can only be called
 * inside a lazy list item, although the body uses no scope members.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selletor.presentation.ui.theme.CasinoColors
import com.selletor.utils.WindowSize
import com.selletor.utils.WindowSizeClass

@Composable
internal fun LazyItemScope.LanguageItemContent(
    windowSize: WindowSize,
    maxContentWidth: Dp
) {
    // widthIn(max) comes before fillMaxWidth, so the column takes the full available width but
    // stops at maxContentWidth: with 900dp available and a 600dp cap, it is 600dp wide.
    Column(
        modifier = Modifier.widthIn(max = maxContentWidth).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Globe icon
        Spacer(Modifier.height(
            when (windowSize.widthSizeClass) {
                // None of these when expressions has an else branch, so adding a WindowSizeClass
                // value stops compilation until every size here has a case for it.
                WindowSizeClass.COMPACT -> 40.dp
                WindowSizeClass.MEDIUM -> 60.dp
                WindowSizeClass.EXPANDED -> 80.dp
            }
        ))
        // Clip comes before background, so the white fill is drawn as a circle; size gives equal
        // width and height, for example a 120dp circle when compact.
        Box(
            modifier = Modifier
                .size(
                    when (windowSize.widthSizeClass) {
                        WindowSizeClass.COMPACT -> 120.dp
                        WindowSizeClass.MEDIUM -> 140.dp
                        WindowSizeClass.EXPANDED -> 160.dp
                    }
                )
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The emoji size is in sp, so it follows the user's font scale, while the dp circle
            // around it does not.
            Text(
                text = "🌐",
                fontSize = when (windowSize.widthSizeClass) {
                    WindowSizeClass.COMPACT -> 64.sp
                    WindowSizeClass.MEDIUM -> 80.sp
                    WindowSizeClass.EXPANDED -> 96.sp
                }
            )
        }
        
        Spacer(Modifier.height(
            when (windowSize.widthSizeClass) {
                WindowSizeClass.COMPACT -> 32.dp
                WindowSizeClass.MEDIUM -> 40.dp
                WindowSizeClass.EXPANDED -> 48.dp
            }
        ))
        
        Text(
            text = "Choose Your Language",
            color = Color.White,
            fontSize = when (windowSize.widthSizeClass) {
                WindowSizeClass.COMPACT -> 32.sp
                WindowSizeClass.MEDIUM -> 36.sp
                WindowSizeClass.EXPANDED -> 40.sp
            },
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center
        )
        
        // Top padding stays at 12dp in every class; only the space below the subtitle grows with
        // width. The accent colour is drawn at 90% opacity.
        Text(
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = when (windowSize.widthSizeClass) {
                    WindowSizeClass.COMPACT -> 40.dp
                    WindowSizeClass.MEDIUM -> 48.dp
                    WindowSizeClass.EXPANDED -> 56.dp
                }
            ),
            text = "Select your preferred language to continue",
            color = CasinoColors.accent.copy(alpha = 0.9f),
            fontSize = when (windowSize.widthSizeClass) {
                WindowSizeClass.COMPACT -> 16.sp
                WindowSizeClass.MEDIUM -> 18.sp
                WindowSizeClass.EXPANDED -> 20.sp
            },
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
