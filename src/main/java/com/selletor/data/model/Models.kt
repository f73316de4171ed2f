/*
 * Shapes Gson fills from the backend's JSON by field name, with no renaming, so each property must
 * match its JSON key exactly.
 */
package com.selletor.data.model

/** Envelope of every backend answer: data on success, the server's message on a refusal. */
data class ApiResponse<T>(val success: Boolean, val message: String?, val data: T?)

data class AuthData(val token: String)

data class Market(
    val id: Int,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val isOpen: Boolean,
    val chartUrl: String,
    val result: String
)

data class UpiMerchant(val upiId: String, val merchantName: String)

data class DepositLimits(val minDeposit: Double, val maxDeposit: Double)

/** Answer to a deposit or a bet: the wallet's balance after it. */
data class BalanceResponse(val availableBalance: Double)

data class Notice(val title: String, val message: String)

data class Profile(val username: String, val phone: String, val referUrl: String, val balance: Double)

/**
 * Gson matches these constants to JSON strings by name; a value with no matching constant is read
 * as null despite the non-null type.
 */
enum class TransactionType { CREDIT, DEBIT }

enum class TransactionStatus { PENDING, COMPLETED, FAILED }

data class Transaction(
    val id: Int,
    val betName: String,
    val amount: Double,
    val type: TransactionType,
    val status: TransactionStatus,
    val createdAt: String
)
