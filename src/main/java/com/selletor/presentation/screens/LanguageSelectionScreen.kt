/*
 * Shows a responsive screen where the user picks an app language from a grid of cards and then
 * continues. LanguageSelectionScreen keeps the choice in a single MutableState that starts at
 * English and is overwritten once from the view model's saved code. That same state object is
 * handed to the row renderer and to ContinueButton, so every part of the screen reads one shared
 * selection. The window width class chooses the padding, the maximum content width and the font
 * sizes. LanguageOption draws one language card, and its colours, weight and checkmark follow the
 * isSelected flag.
 */
package com.selletor.presentation.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selletor.presentation.ui.theme.CasinoColors
import com.selletor.presentation.ui.theme.GradientColors
import com.selletor.presentation.viewmodel.AuthViewModel
import com.selletor.utils.WindowSize
import com.selletor.utils.WindowSizeClass
import com.selletor.utils.rememberWindowSize

@Composable
fun LanguageSelectionScreen(
    navController: NavController,
    isFirstTime: Boolean = true,
    viewModel: AuthViewModel = hiltViewModel()
) {
    // The state object is kept as well as the delegate so it can be passed to the helpers. Writes
    // through selectedLanguage go to the same state, so the helpers see those changes too.
    val selectedLanguageState = remember { mutableStateOf(Language.ENGLISH) }
    var selectedLanguage by selectedLanguageState
    val scope = rememberCoroutineScope()
    val windowSize = rememberWindowSize()
    val context = LocalContext.current

    // Load saved language on startup
    LaunchedEffect(Unit) {
        // With the Unit key, this effect runs once when the screen enters composition. If the call
        // returns null, the English default stays.
        val savedLangCode = viewModel.getLanguage()
        if (savedLangCode != null) {
            // A saved code that matches no Language.code falls back to ENGLISH instead of keeping
            // the previous selection.
            selectedLanguage = Language.values().find { it.code == savedLangCode } ?: Language.ENGLISH
        }
    }

    // Horizontal padding grows with width: 24, 48 or 80 dp for the compact, medium and expanded
    // classes.
    val padding = when (windowSize.widthSizeClass) {
        WindowSizeClass.COMPACT -> 24.dp
        WindowSizeClass.MEDIUM -> 48.dp
        WindowSizeClass.EXPANDED -> 80.dp
    }

    // This cap is passed to the header, the rows and the button. ContinueButton receives it as a
    // raw dp number through .value.
    val maxWidth = when (windowSize.widthSizeClass) {
        WindowSizeClass.COMPACT -> 600.dp
        WindowSizeClass.MEDIUM -> 500.dp
        WindowSizeClass.EXPANDED -> 600.dp
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(GradientColors.backgroundGradient)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = padding),
            contentPadding = PaddingValues(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            item {
                // The header is the first lazy item, so it scrolls along with the grid.
                LanguageItemContent(windowSize, maxWidth)
            }

            // Language grid, three languages per row
            val rows = Language.values().toList().chunked(3)
            // chunked(3) puts three languages in each row, and the last row holds any remainder,
            // so seven languages give rows of 3, 3 and 1. Each row builds its renderer from the
            // shared state and then invokes it with the lazy item scope and the row index.
            items(
                count = rows.size,
                contentType = LanguageSelectionItemContentType(LanguageSelectionNullKey, rows)
            ) { index ->
                LanguageSelectionRowContent(rows, maxWidth, windowSize, selectedLanguageState)(this, index)
            }

            item {
                // The button receives the shared selection state, the coroutine scope, the view
                // model, the context and the navController. It therefore acts on whatever language
                // is selected when it is pressed.
                ContinueButton(
                    maxContentWidth = maxWidth.value,
                    windowSize = windowSize,
                    isFirstTime = isFirstTime,
                    selectedLanguage = selectedLanguageState,
                    scope = scope,
                    viewModel = viewModel,
                    context = context,
                    navController = navController
                )
            }
        }
    }
}

/**
 * Draws one tappable language card. Every visual difference between selected and unselected comes
 * from isSelected, and a tap only invokes onClick, so the caller owns the selection.
 */
@Composable
internal fun LanguageOption(
    language: Language,
    isSelected: Boolean,
    windowSize: WindowSize,
    onClick: () -> Unit
) {
    // The background animates over 300 ms between opaque white when selected and 15% white when
    // not.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) Color.White else Color.White.copy(alpha = 0.15f),
        animationSpec = tween(300),
        label = "background"
    )

    // The ratio is width over height. Because the card fills its width, a 110 dp wide card ends up
    // 100 dp tall.
    val aspectRatio = 1.1f

    // All elevations are zero, so the card stays flat. Selection shows only through colour and the
    // checkmark, and a press shows through the translucent white ripple.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = Color.White.copy(alpha = 0.3f)
                ),
                onClick = onClick
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A selected card has an opaque white background, so its text switches to the primary
            // colour to stay visible.
            val nativeNameColor = if (isSelected) CasinoColors.primary else Color.White

            // The native name uses 20, 22 or 24 sp depending on the width class.
            val nativeFontSize = when (windowSize.widthSizeClass) {
                WindowSizeClass.COMPACT -> 20.sp
                WindowSizeClass.MEDIUM -> 22.sp
                WindowSizeClass.EXPANDED -> 24.sp
            }

            val nativeFontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold

            val codeColor =
                if (isSelected) CasinoColors.primary.copy(alpha = 0.7f)
                else Color.White.copy(alpha = 0.7f)

            // The code label is smaller than the name, at 12, 13 or 14 sp for the same width
            // classes.
            val codeFontSize = when (windowSize.widthSizeClass) {
                WindowSizeClass.COMPACT -> 12.sp
                WindowSizeClass.MEDIUM -> 13.sp
                WindowSizeClass.EXPANDED -> 14.sp
            }

            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Native Name (Main)
                Text(
                    text = language.nativeName,
                    color = nativeNameColor,
                    fontSize = nativeFontSize,
                    fontWeight = nativeFontWeight,
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.3.sp
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Language Code (Small)
                Text(
                    text = language.code.uppercase(),
                    color = codeColor,
                    fontSize = codeFontSize,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.sp
                )
            }

            // Selection checkmark - Only show when selected
            if (isSelected) {
                // The checkmark badge is a 24 dp primary-coloured circle inset 8 dp from the
                // top-end corner. It holds a 16 dp white icon and is drawn over the centred text.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(CasinoColors.primary),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
