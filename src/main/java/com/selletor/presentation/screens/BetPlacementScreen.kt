/*
 * Shows the bet form for one market. It loads the market by id on entry, shows the market's name,
 * and takes number and points as text. Both values go unparsed to placeBet, and the view model's
 * message is shown below the button. The entries are remembered local strings, so they reset when
 * the screen leaves composition.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selletor.presentation.viewmodel.BetPlacementViewModel

@Composable
fun BetPlacementScreen(marketId: Int, viewModel: BetPlacementViewModel = hiltViewModel()) {
    val market by viewModel.market.collectAsState()
    val message by viewModel.message.collectAsState()
    var number by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    // Keyed on marketId, so a different id reloads the market. Until the market arrives, orEmpty
    // shows an empty title.
    LaunchedEffect(marketId) { viewModel.loadMarket(marketId) }

    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(market?.name.orEmpty(), style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(
            number, { number = it }, Modifier.fillMaxWidth(), label = { Text("Number") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        OutlinedTextField(
            points, { points = it }, Modifier.fillMaxWidth(), label = { Text("Points") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // Both fields are passed as raw strings. The number keyboard does not stop empty or
        // non-digit input, and placeBet sends unparseable points as 0.
        Button(onClick = { viewModel.placeBet(number, points) }, Modifier.fillMaxWidth()) { Text("Place Bet") }
        message?.let { Text(it) }
    }
}
