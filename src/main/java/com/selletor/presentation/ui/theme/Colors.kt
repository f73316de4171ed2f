/*
 * Holds fixed ARGB colours for cards and accents, and a two-colour list for a background gradient,
 * all as shared singletons.
 */
package com.selletor.presentation.ui.theme

import androidx.compose.ui.graphics.Color

object CasinoColors {
    val primary = Color(0xFFD32F2F)
    val accent = Color(0xFFFFD54F)
    val surface = Color(0xFF2A0A0A)
}

object GradientColors {
    val backgroundGradient = listOf(Color(0xFFB71C1C), Color(0xFF4A0000))
}
