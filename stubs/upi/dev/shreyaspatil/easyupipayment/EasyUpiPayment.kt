// Stand-in for the EasyUpiPayment library, which no registry serves: only the members the app
// calls. It builds the upi://pay intent and refuses when no app handles it; it pays nothing, so the
// answer is "cancelled" unless a test has set another result with nextResult.
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import dev.shreyaspatil.easyupipayment.exception.AppNotFoundException
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails

class EasyUpiPayment(private val activity: Activity, configure: Builder.() -> Unit) {
    class Builder {
        var paymentApp: PaymentApp = PaymentApp.ALL
        var payeeVpa: String = ""
        var payeeName: String = ""
        var transactionId: String = ""
        var transactionRefId: String = ""
        var description: String = ""
        var amount: String = ""
        var payeeMerchantCode: String = ""
    }

    private val payment = Builder().apply(configure)
    private var listener: PaymentStatusListener? = null

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    fun startPayment() {
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", payment.payeeVpa)
            .appendQueryParameter("pn", payment.payeeName)
            .appendQueryParameter("tid", payment.transactionId)
            .appendQueryParameter("tr", payment.transactionRefId)
            .appendQueryParameter("tn", payment.description)
            .appendQueryParameter("am", payment.amount)
            .appendQueryParameter("mc", payment.payeeMerchantCode)
            .appendQueryParameter("cu", "INR")
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(activity.packageManager) == null) throw AppNotFoundException()
        activity.startActivity(intent)
        val result = nextResult
        nextResult = null
        // Unlike the library, whose result comes back through the listener after the UPI app
        // returns, the listener here is told at once: nextResult if set, else a cancellation.
        if (result == null) listener?.onTransactionCancelled() else listener?.onTransactionCompleted(result)
    }

    companion object {
        /** The answer of the next payment; only a test sets it. */
        var nextResult: TransactionDetails? = null
    }
}
