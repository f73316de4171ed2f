/*
 * Draws the open time as one line of bold white text prefixed with "Open: ". The class has the
 * shape of a ColumnScope content lambda, so an instance can be handed directly to a column as its
 * content.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content showing the market's opening time.
internal class RectangleOpenTimeText(
    private val openTime: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // openTime is inserted verbatim, with no parsing or formatting.
        Text(
            text = "Open: $openTime",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
