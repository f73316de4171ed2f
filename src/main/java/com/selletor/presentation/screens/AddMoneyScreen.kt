/*
 * Shows a deposit form: an optional notice card, the UPI merchants as radio rows, an amount field,
 * the deposit limits, a submit button and error and success dialogs. On entry it asks
 * WalletViewModel to load deposit info, and it collects merchants, limits and notice as state
 * flows. All form and dialog state lives in remembered MutableStates. The button hands every one
 * of them to AddMoneyPaymentAction, so whatever that action writes to them is what this screen
 * renders next.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selletor.data.model.UpiMerchant
import com.selletor.presentation.viewmodel.WalletViewModel

@Composable
fun AddMoneyScreen(viewModel: WalletViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val merchants by viewModel.merchants.collectAsState()
    val depositLimits by viewModel.depositLimits.collectAsState()
    val notice by viewModel.notice.collectAsState()
    val amountState = remember { mutableStateOf("") }
    val selectedMerchantState = remember { mutableStateOf<UpiMerchant?>(null) }
    val errorMessageState = remember { mutableStateOf("") }
    val showErrorDialogState = remember { mutableStateOf(false) }
    val minDepositState = remember { mutableStateOf(0.0) }
    val maxDepositState = remember { mutableStateOf(0.0) }
    val isProcessingState = remember { mutableStateOf(false) }
    val successMessageState = remember { mutableStateOf("") }
    val newBalanceState = remember { mutableStateOf(0.0) }
    val showSuccessDialogState = remember { mutableStateOf(false) }
    // Keyed on Unit, so loadDepositInfo runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadDepositInfo() }
    // Keyed on depositLimits, so this reruns whenever the flow emits a new value. A null emission
    // leaves the limits as they were, which starts at 0.0, so the text reads "Min ₹0, max ₹0"
    // until the limits load.
    LaunchedEffect(depositLimits) {
        depositLimits?.let {
            minDepositState.value = it.minDeposit
            maxDepositState.value = it.maxDeposit
        }
    }

    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Add Money", style = MaterialTheme.typography.headlineMedium)
        notice?.let {
            Card(Modifier.fillMaxWidth().clickable(onClick = InformationNoticeCardAction)) {
                Text(it.title, Modifier.padding(12.dp, 12.dp, 12.dp, 4.dp), fontWeight = FontWeight.Bold)
                Text(it.message, Modifier.padding(12.dp, 0.dp, 12.dp, 12.dp))
            }
        }
        // The row itself handles the click because the RadioButton's onClick is null. A merchant
        // counts as selected when it is == to the stored one.
        merchants.forEach { merchant ->
            Row(
                Modifier.fillMaxWidth().clickable { selectedMerchantState.value = merchant },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = selectedMerchantState.value == merchant, onClick = null)
                Text(merchant.merchantName)
            }
        }
        OutlinedTextField(
            amountState.value, { amountState.value = it }, Modifier.fillMaxWidth(), label = { Text("Amount") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        // toInt truncates, so a limit of 99.99 is shown as 99.
        Text("Min ₹${minDepositState.value.toInt()}, max ₹${maxDepositState.value.toInt()}")
        // When no merchant is picked, orEmpty passes empty strings for the UPI id and name. The
        // trailing () runs the returned action immediately inside the click. The button stays
        // disabled while isProcessingState is true, so a second tap cannot start another
        // submission.
        Button(
            onClick = {
                val merchant = selectedMerchantState.value
                AddMoneyPaymentAction(
                    merchant?.upiId.orEmpty(), merchant?.merchantName.orEmpty(), context, amountState,
                    selectedMerchantState, errorMessageState, showErrorDialogState, minDepositState,
                    maxDepositState, isProcessingState, scope, viewModel, successMessageState,
                    newBalanceState, showSuccessDialogState
                )()
            },
            enabled = !isProcessingState.value,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Add Money") }
        if (isProcessingState.value) CircularProgressIndicator()
    }

    // The dialogs sit outside the Column. Each one shows for as long as its flag is true.
    if (showErrorDialogState.value) {
        MessageDialog("Error", errorMessageState.value, showErrorDialogState)
    }
    // The balance is formatted to two decimals, so 1250.5 shows as "New balance: ₹1250.50".
    if (showSuccessDialogState.value) {
        MessageDialog(
            "Success",
            "${successMessageState.value}\nNew balance: ₹%.2f".format(newBalanceState.value),
            showSuccessDialogState
        )
    }
}

/**
 * A dismiss request and the OK button clear the same flag, which removes the dialog on the next
 * recomposition.
 */
@Composable
private fun MessageDialog(title: String, message: String, visible: MutableState<Boolean>) {
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = { visible.value = false }) { Text("OK") } }
    )
}
