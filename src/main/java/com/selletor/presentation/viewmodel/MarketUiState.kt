package com.selletor.presentation.viewmodel

import com.selletor.data.model.Market

/** The markets and, by market id, the live result the server gives for each. */
data class MarketUiState(
    val markets: List<Market> = emptyList(),
    val liveResults: Map<Int, String> = emptyMap()
)
