/*
 * Draws one market as a card in a square or rectangle layout. It also defines click handlers as
 * classes that implement () -> Unit. MarketChartClick opens an open market's chart URL in another
 * activity; for a closed market it sets the caller-owned dialog states instead. MarketPlayClick
 * navigates to bet placement for the market's id. The card receives its actions as plain
 * functions.
 */
package com.selletor.presentation.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.selletor.data.model.Market
import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.ui.theme.CasinoColors
import com.selletor.utils.WindowSize
import com.selletor.utils.WindowSizeClass

/** A closed market names itself in the closed-market dialog; an open one opens its chart URL. */
internal class MarketChartClick(
    private val market: Market,
    private val context: Context,
    private val navController: NavController,
    private val closedMarketName: MutableState<String?>,
    private val showClosedMarketDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (market.isOpen) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(market.chartUrl)))
        } else {
            // The name is set before the flag, so the dialog already has the market's name when it
            // appears.
            closedMarketName.value = market.name
            showClosedMarketDialog.value = true
        }
    }
}

internal class MarketPlayClick(
    private val navController: NavController,
    private val market: Market
) : () -> Unit {
    override fun invoke() {
        // An id of 12 gives "bet_placement/12", which matches the BetPlacement route pattern.
        navController.navigate(Screen.BetPlacement.createRoute(market.id))
    }
}

/** The live result is shown where the server gives one, else the market's own. */
@Composable
internal fun MarketCard(
    market: Market,
    liveResult: String?,
    cardShape: String,
    windowSize: WindowSize,
    onChartClick: () -> Unit,
    onPlayClick: () -> Unit
) {
    val result = liveResult ?: market.result
    val colors = CardDefaults.cardColors(containerColor = CasinoColors.primary)
    // Any cardShape other than "square" gets the rectangle layout.
    if (cardShape == "square") {
        // The side length grows with the width class: 160dp compact, 200dp medium, 240dp expanded.
        // The when covers every class, so it needs no else.
        val side = when (windowSize.widthSizeClass) {
            WindowSizeClass.COMPACT -> 160.dp
            WindowSizeClass.MEDIUM -> 200.dp
            WindowSizeClass.EXPANDED -> 240.dp
        }
        Card(Modifier.padding(4.dp).size(side), colors = colors) {
            Column(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MarketName(market.name)
                Column(Modifier.background(Color.White, RoundedCornerShape(8.dp))) {
                    SquareResultText(result)(this)
                }
                TextButton(onClick = SquareMarketChartClick(onChartClick)) { Text("Chart", color = Color.White) }
            }
        }
    } else {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), colors = colors) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text column take the remaining width, so the Chart and Play
                // buttons keep their natural size at the end of the row.
                Column(Modifier.weight(1f)) {
                    MarketName(market.name)
                    Text(result, color = CasinoColors.accent, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    RectangleOpenTimeText(market.openTime)(this)
                    RectangleCloseTimeText(market.closeTime)(this)
                }
                TextButton(onClick = RectangleMarketChartClick(onChartClick)) { Text("Chart", color = Color.White) }
                TextButton(onClick = RectangleMarketPlayClick(onPlayClick)) { Text("Play", color = Color.White) }
            }
        }
    }
}

@Composable
private fun MarketName(name: String) {
    Text(name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
