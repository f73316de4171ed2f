/*
 * Emits one lazy-list row per transaction, in list order, and attaches a mark-as-paid callback
 * only to rows that qualify.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.selletor.data.model.Transaction
import com.selletor.data.model.TransactionStatus
import com.selletor.data.model.TransactionType

/**
 * Being a function of LazyListScope, an instance can be handed directly wherever a lazy list's
 * content lambda is expected.
 */
internal class WalletTransactionsLazyContent(
    private val filteredTransactions: List<Transaction>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Rows are indexed into the list, so an empty list yields no rows.
        lazyColumn.items(
            count = filteredTransactions.size
        ) { index ->
            val transaction = filteredTransactions[index]
            // Only pending credits qualify; a pending debit or a completed credit does not.
            val canMarkAsPaid = transaction.type == TransactionType.CREDIT && transaction.status == TransactionStatus.PENDING
            WalletTransactionItem(
                transactionText = transaction.betName,
                amount = transaction.amount,
                transactionType = transaction.type,
                transactionTime = transaction.createdAt,
                onMarkAsPaid = if (canMarkAsPaid) {
                    { println("Mark as paid clicked for transaction: ${transaction.id}") }
                } else {
                    // Every non-qualifying transaction gets null instead of a callback.
                    null
                }
            )
        }
    }
}
