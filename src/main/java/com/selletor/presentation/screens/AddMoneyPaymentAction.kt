/*
 * Checks a typed wallet top-up amount, starts a UPI payment through the EasyUpiPayment library,
 * and on a successful or submitted payment records the deposit through WalletViewModel. Every
 * result reaches the screen only through the Compose MutableState holders passed in: the
 * processing flag, error and success messages, dialog flags and new balance. The class is itself a
 * no-argument function, so it can be passed straight to a button as its click handler. The minimum
 * and maximum deposit states should be loaded before it runs, and the context must be an Activity
 * for a payment to start.
 */
package com.selletor.presentation.screens

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.MutableState

import com.selletor.data.model.UpiMerchant
import com.selletor.presentation.viewmodel.WalletViewModel
import com.selletor.utils.ErrorParser

import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.exception.AppNotFoundException
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Writes into state owned by the caller but never reads the dialog flags back, so the caller is
 * the one that hides a dialog again after showing it.
 */
class AddMoneyPaymentAction(
    private val upiId: String,
    private val merchantName: String,
    private val context: Context,
    private val amountState: MutableState<String>,
    private val selectedMerchantState: MutableState<UpiMerchant?>,
    private val errorMessageState: MutableState<String>,
    private val showErrorDialogState: MutableState<Boolean>,
    private val minDepositState: MutableState<Double>,
    private val maxDepositState: MutableState<Double>,
    private val isProcessingState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: WalletViewModel,
    private val successMessageState: MutableState<String>,
    private val newBalanceState: MutableState<Double>,
    private val showSuccessDialogState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // A blank field or text such as "abc" gives null, while "100.5" gives 100.5.
        val amountValue = amountState.value.toDoubleOrNull()

        // This runs before any amount check, so a missing merchant takes priority over an invalid
        // amount.
        if (
            selectedMerchantState.value == null ||
            upiId.isEmpty() ||
            merchantName.isEmpty()
        ) {
            errorMessageState.value = "Payment method not available. Please try again later."
            showErrorDialogState.value = true
            return
        }

        when {
            amountValue == null -> {
                errorMessageState.value = "Please enter a valid amount"
                showErrorDialogState.value = true
            }
            // With a minimum of 100, entering "50" shows "Minimum deposit amount is ₹100". Because
            // toInt truncates, a minimum of 99.5 would be shown as ₹99.
            amountValue < minDepositState.value -> {
                errorMessageState.value = "Minimum deposit amount is ₹${minDepositState.value.toInt()}"
                showErrorDialogState.value = true
            }
            amountValue > maxDepositState.value -> {
                errorMessageState.value = "Maximum deposit amount is ₹${maxDepositState.value.toInt()}"
                showErrorDialogState.value = true
            }
            // Not-a-number amounts fail every range check and are silently ignored
            amountValue >= minDepositState.value && amountValue <= maxDepositState.value -> {
                // Set before the Activity check, so every exit path below, including the
                // callbacks, sets it back to false.
                isProcessingState.value = true
                // The same id is used as the UPI transaction id and reference, and is later sent
                // to the backend as transactionRefId. This links the payment to the deposit
                // record.
                val transactionId = "TXN${System.currentTimeMillis()}"

                try {
                    // Because run is inline, this return leaves invoke itself and not only the
                    // block.
                    val activity = context as? Activity ?: run {
                        isProcessingState.value = false
                        errorMessageState.value = "Unable to process payment. Please try again."
                        showErrorDialogState.value = true
                        return
                    }

                    EasyUpiPayment(activity) {
                        this.paymentApp = PaymentApp.ALL
                        this.payeeVpa = upiId
                        this.payeeName = merchantName
                        this.transactionId = transactionId
                        this.transactionRefId = transactionId
                        this.description = "Add money to wallet"
                        // Locale.US keeps a dot as the decimal separator: 250.0 becomes "250.00"
                        // and 99.999 becomes "100.00".
                        this.amount = String.format(Locale.US, "%.2f", amountValue)
                        this.payeeMerchantCode = ""
                    }.apply {
                        setPaymentStatusListener(object : PaymentStatusListener {
                            override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
                                when (transactionDetails.transactionStatus) {
                                    // SUBMITTED is handled the same as SUCCESS, so the deposit is
                                    // recorded while the payment may still be pending.
                                    TransactionStatus.SUCCESS, TransactionStatus.SUBMITTED -> {
                                        // The processing flag stays true until the backend call
                                        // returns on this scope.
                                        coroutineScope.launch {
                                            val result = viewModel.depositUpiWithUpiId(
                                                amount = amountValue,
                                                upiId = upiId,
                                                merchantName = merchantName,
                                                transactionRefId = transactionId
                                            )

                                            result.onSuccess { response ->
                                                isProcessingState.value = false
                                                successMessageState.value = "₹${amountValue.toInt()} added successfully!"
                                                newBalanceState.value = response.availableBalance
                                                showSuccessDialogState.value = true
                                            }.onFailure { error ->
                                                isProcessingState.value = false
                                                errorMessageState.value = ErrorParser.parseDepositError(error.message)
                                                showErrorDialogState.value = true
                                            }
                                            // Cleared after either outcome, so the next invoke
                                            // stops at the merchant check until a merchant is
                                            // selected again.
                                            selectedMerchantState.value = null
                                        }
                                    }
                                    // Only FAILURE is handled here. Any status not listed leaves
                                    // all state as it was.
                                    TransactionStatus.FAILURE -> {
                                        isProcessingState.value = false
                                        errorMessageState.value = "Payment failed. Please try again."
                                        showErrorDialogState.value = true
                                    }
                                    else -> {}
                                }
                            }

                            override fun onTransactionCancelled() {
                                isProcessingState.value = false
                                errorMessageState.value = "Payment was cancelled."
                                showErrorDialogState.value = true
                            }
                        })

                        // The listener is registered before the payment starts, so the result
                        // callback is in place when the UPI app returns.
                        startPayment()
                    }
                } catch (e: AppNotFoundException) {
                    // This catch must stay before the general Exception catch, because that one
                    // would otherwise take this case.
                    isProcessingState.value = false
                    errorMessageState.value = "No UPI app found. Please install Google Pay, PhonePe, or Paytm."
                    showErrorDialogState.value = true
                } catch (e: Exception) {
                    // Covers only exceptions thrown while building or starting the payment.
                    // Failures inside the launched coroutine arrive through onFailure instead.
                    isProcessingState.value = false
                    errorMessageState.value = ErrorParser.parseDepositError(e.message)
                    showErrorDialogState.value = true
                }
            }
        }
    }
}
