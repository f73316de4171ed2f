/*
 * Shows wallet transactions with All, Credit and Debit filter chips. The list loads once on entry,
 * is filtered by the chosen type on every recomposition, and the result is handed to
 * WalletTransactionsLazyContent to fill the LazyColumn. WalletTransactionItem draws a single row.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selletor.data.model.TransactionType
import com.selletor.presentation.viewmodel.WalletViewModel

@Composable
fun TransactionsScreen(viewModel: WalletViewModel = hiltViewModel()) {
    val transactions by viewModel.transactions.collectAsState()
    // null shows every transaction
    var filter by remember { mutableStateOf<TransactionType?>(null) }
    // Runs once on entry, not on recomposition.
    LaunchedEffect(Unit) { viewModel.loadTransactions() }
    // Recomputed on every recomposition. With the filter at DEBIT, only DEBIT items remain.
    val filteredTransactions = transactions.filter { filter == null || it.type == filter }

    Column {
        Text("Transactions", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each pair links a filter value to a chip label, with null meaning All. A chip is
            // selected when its type equals the current filter. Tapping the selected chip again
            // leaves the filter unchanged.
            listOf(null to "All", TransactionType.CREDIT to "Credit", TransactionType.DEBIT to "Debit")
                .forEach { (type, label) ->
                    FilterChip(selected = filter == type, onClick = { filter = type }, label = { Text(label) })
                }
        }
        LazyColumn(content = WalletTransactionsLazyContent(filteredTransactions))
    }
}

/** One wallet row: text, amount signed by type, type and time; "Mark as paid" only with onMarkAsPaid. */
@Composable
internal fun WalletTransactionItem(
    transactionText: String,
    amount: Double,
    transactionType: TransactionType,
    transactionTime: String,
    onMarkAsPaid: (() -> Unit)?
) {
    // Every type other than CREDIT is drawn as a debit, with a minus sign and the second colour.
    val credit = transactionType == TransactionType.CREDIT
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(transactionText, fontWeight = FontWeight.Bold)
                Text("$transactionType · $transactionTime", style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                // A CREDIT of 250.5 reads "+₹250.50". The amount is formatted with the default
                // locale, which decides the decimal separator.
                Text(
                    (if (credit) "+" else "-") + "₹%.2f".format(amount),
                    color = if (credit) Color(0xFF66BB6A) else Color(0xFFEF5350),
                    fontWeight = FontWeight.Bold
                )
                if (onMarkAsPaid != null) TextButton(onClick = onMarkAsPaid) { Text("Mark as paid") }
            }
        }
    }
}
