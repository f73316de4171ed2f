/*
 * Wallet endpoints wrapped in apiCall: merchant list, deposit limits, UPI deposit and transaction
 * history, each giving a Result whose failure carries the server's refusal message.
 */
package com.selletor.data.repository

import com.selletor.data.model.BalanceResponse
import com.selletor.data.model.DepositLimits
import com.selletor.data.model.Transaction
import com.selletor.data.model.UpiMerchant
import com.selletor.data.remote.api.WalletApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletRepository @Inject constructor(private val walletApi: WalletApi) {
    suspend fun getUpiMerchants(): Result<List<UpiMerchant>> = apiCall { walletApi.getUpiMerchants() }

    suspend fun getDepositLimits(): Result<DepositLimits> = apiCall { walletApi.getDepositLimits() }

    suspend fun depositUpi(
        amount: Double,
        upiId: String,
        merchantName: String,
        transactionRefId: String
    ): Result<BalanceResponse> = apiCall {
        // The four arguments become one JSON object; amount stays a number, so 500.0 is sent as
        // 500.0, while the ids are strings.
        walletApi.depositUpi(
            mapOf(
                "amount" to amount,
                "upiId" to upiId,
                "merchantName" to merchantName,
                "transactionRefId" to transactionRefId
            )
        )
    }

    suspend fun getTransactions(): Result<List<Transaction>> = apiCall { walletApi.getTransactions() }
}
