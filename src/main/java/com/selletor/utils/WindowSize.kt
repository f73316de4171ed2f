package com.selletor.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }

data class WindowSize(val widthSizeClass: WindowSizeClass)

/** Width classes at the usual breakpoints: under 600dp, under 840dp, wider. */
@Composable
fun rememberWindowSize(): WindowSize {
    val width = LocalConfiguration.current.screenWidthDp
    return WindowSize(
        when {
            width < 600 -> WindowSizeClass.COMPACT
            width < 840 -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
    )
}
