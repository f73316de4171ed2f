/*
 * Draws a market result string in bold black monospace text. Like the rectangle card text objects,
 * it matches a ColumnScope content lambda, so a column can take an instance directly as its
 * content.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content showing the market's result in a monospace font.
internal class SquareResultText(
    private val displayResult: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Monospace keeps every character the same width, and the text is shown exactly as passed.
        Text(
            text = displayResult,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace
        )
    }
}
