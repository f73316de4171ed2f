package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selletor.data.model.BalanceResponse
import com.selletor.data.model.DepositLimits
import com.selletor.data.model.Notice
import com.selletor.data.model.Transaction
import com.selletor.data.model.UpiMerchant
import com.selletor.data.remote.api.NoticeApi
import com.selletor.data.remote.apiCall
import com.selletor.data.repository.BankRepository
import com.selletor.data.repository.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    bankRepository: BankRepository,
    private val noticeApi: NoticeApi
) : ViewModel() {
    private val _merchants = MutableStateFlow<List<UpiMerchant>>(emptyList())
    val merchants = _merchants.asStateFlow()

    private val _depositLimits = MutableStateFlow<DepositLimits?>(null)
    val depositLimits = _depositLimits.asStateFlow()

    private val _notice = MutableStateFlow<Notice?>(null)
    val notice = _notice.asStateFlow()

    private val _transactions = MutableStateFlow<List<Transaction>>(emptyList())
    val transactions = _transactions.asStateFlow()

    fun loadDepositInfo() {
        viewModelScope.launch {
            _merchants.value = walletRepository.getUpiMerchants().getOrDefault(emptyList())
            _depositLimits.value = walletRepository.getDepositLimits().getOrNull()
            _notice.value = apiCall { noticeApi.getDepositNotice() }.getOrNull()
        }
    }

    fun loadTransactions() {
        viewModelScope.launch {
            _transactions.value = walletRepository.getTransactions().getOrDefault(emptyList())
        }
    }

    suspend fun depositUpiWithUpiId(
        amount: Double,
        upiId: String,
        merchantName: String,
        transactionRefId: String
    ): Result<BalanceResponse> = walletRepository.depositUpi(amount, upiId, merchantName, transactionRefId)
}
