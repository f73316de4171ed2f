/*
 * Lists the markets under a top bar that has a drawer menu button and a toggle between rectangle
 * and square cards. The view model's UI state, window size, card shape, context, controller and
 * the closed-market dialog states all go to MarketLazyColumn. The composable it returns is invoked
 * in place. The dialog at the bottom shows while showClosedMarketDialog is true and reads
 * closedMarketName, the same two states MarketChartClick writes for a closed market.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selletor.presentation.components.SideMenu
import com.selletor.presentation.viewmodel.MarketViewModel
import com.selletor.utils.rememberWindowSize
import kotlinx.coroutines.launch

@Composable
fun MarketsScreen(navController: NavController, viewModel: MarketViewModel = hiltViewModel()) {
    // Kept as a State rather than delegated, so it can be handed to MarketLazyColumn to read
    // there.
    val uiState = viewModel.uiState.collectAsState()
    val windowSize = rememberWindowSize()
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so the layout returns to "rectangle" whenever this
    // state is recreated.
    val cardShape = remember { mutableStateOf("rectangle") }
    val closedMarketName = remember { mutableStateOf<String?>(null) }
    val showClosedMarketDialog = remember { mutableStateOf(false) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = { SideMenu(navController, onCloseDrawer = { scope.launch { drawerState.close() } }) }
    ) {
        Column {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { scope.launch { drawerState.open() } }) {
                    Icon(Icons.Default.Menu, contentDescription = "Menu")
                }
                Text("Markets", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                // Each tap flips between the two shapes, and the label names the layout a tap will
                // switch to, so it reads "Rectangle" while the cards are square.
                TextButton(onClick = {
                    cardShape.value = if (cardShape.value == "square") "rectangle" else "square"
                }) { Text(if (cardShape.value == "square") "Rectangle" else "Square") }
            }
            // The trailing () invokes the composable that MarketLazyColumn returns.
            MarketLazyColumn(
                16.dp, 8.dp, uiState, windowSize, cardShape, context, navController,
                closedMarketName, showClosedMarketDialog
            )()
        }
    }

    if (showClosedMarketDialog.value) {
        AlertDialog(
            onDismissRequest = { showClosedMarketDialog.value = false },
            title = { Text("Market Closed") },
            text = { Text("${closedMarketName.value} is closed now.") },
            confirmButton = { TextButton(onClick = { showClosedMarketDialog.value = false }) { Text("OK") } }
        )
    }
}
