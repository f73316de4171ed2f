// Part of the EasyUpiPayment stand-in (see EasyUpiPayment.kt).
package dev.shreyaspatil.easyupipayment.model

/**
 * The library also lists specific UPI apps; this stub has only ALL.
 */
enum class PaymentApp { ALL }

enum class TransactionStatus { SUCCESS, FAILURE, SUBMITTED }

data class TransactionDetails(val transactionStatus: TransactionStatus)
