/*
 * Holds the market being bet on and the last bet's outcome message as read-only state flows for
 * the bet screen. loadMarket fetches all markets and keeps the one whose id matches. placeBet
 * needs that market loaded first and turns the repository's Result into a display message.
 */
package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selletor.data.model.Market
import com.selletor.data.repository.BettingRepository
import com.selletor.data.repository.MarketRepository
import com.selletor.data.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BetPlacementViewModel @Inject constructor(
    private val bettingRepository: BettingRepository,
    private val marketRepository: MarketRepository,
    profileRepository: ProfileRepository
) : ViewModel() {
    private val _market = MutableStateFlow<Market?>(null)
    val market = _market.asStateFlow()

    /** The server's answer to the last bet: the new balance, or its refusal. */
    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    fun loadMarket(marketId: Int) {
        viewModelScope.launch {
            // A failed fetch, or no market with that id, leaves the value null.
            _market.value = marketRepository.getMarkets().getOrNull()?.find { it.id == marketId }
        }
    }

    fun placeBet(number: String, points: String) {
        // Returns without doing anything until loadMarket has set a market.
        val market = _market.value ?: return
        viewModelScope.launch {
            // Points text that does not parse is sent as 0, so "50" gives 50 while "" or "abc"
            // give 0. On success the balance is shown to two decimals, so 1200.0 reads "₹1200.00".
            _message.value = bettingRepository.placeBet(market.id, number, points.toIntOrNull() ?: 0).fold(
                { "Bet placed. New balance: ₹%.2f".format(it.availableBalance) },
                { it.message ?: "Bet failed. Please try again." }
            )
        }
    }
}
