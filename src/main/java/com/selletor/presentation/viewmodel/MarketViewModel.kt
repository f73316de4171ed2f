package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selletor.data.local.TokenManager
import com.selletor.data.repository.MarketRepository
import com.selletor.data.repository.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MarketViewModel @Inject constructor(
    private val marketRepository: MarketRepository,
    walletRepository: WalletRepository,
    tokenManager: TokenManager
) : ViewModel() {
    private val _uiState = MutableStateFlow(MarketUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.value = MarketUiState(
                markets = marketRepository.getMarkets().getOrDefault(emptyList()),
                liveResults = marketRepository.getLiveResults().getOrDefault(emptyMap())
            )
        }
    }
}
