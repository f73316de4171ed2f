/*
 * Renders the market list as a lazily composed, vertically scrolling column with one MarketCard
 * per market. The class is a composable function object, so an instance can stand wherever a
 * composable lambda is expected. All of its inputs, including the caller's dialog state, are fixed
 * at construction.
 */
package com.selletor.presentation.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.selletor.presentation.viewmodel.MarketUiState
import com.selletor.utils.WindowSize

internal class MarketLazyColumn(
    private val horizontalPadding: Dp,
    private val verticalSpacing: Dp,
    private val uiState: State<MarketUiState>,
    private val windowSize: WindowSize,
    private val cardShape: MutableState<String>,
    private val context: Context,
    private val navController: NavController,
    private val closedMarketName: MutableState<String?>,
    private val showClosedMarketDialog: MutableState<Boolean>
) : @Composable () -> Unit {

    /**
     * Reading uiState and cardShape here means a new list, new live results or a new shape string
     * recomposes the column.
     */
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = horizontalPadding),
            contentPadding = PaddingValues(top = verticalSpacing, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Rows follow list order with no key. A market missing from liveResults gets null, and
            // the dialog states go only to the chart handler.
            items(
                items = uiState.value.markets
            ) { market ->
                MarketCard(
                    market,
                    uiState.value.liveResults[market.id],
                    cardShape.value,
                    windowSize,
                    MarketChartClick(market, context, navController, closedMarketName, showClosedMarketDialog),
                    MarketPlayClick(navController, market)
                )
            }
        }
    }
}
