/*
 * Builds the app's navigation graph from one NavController that is remembered for the composition,
 * and starts at whatever route the caller passes. Each Screen route is mapped to its screen
 * composable. Screens that navigate further receive the controller. The bet placement route
 * carries an integer marketId, which is read back from the back stack entry's arguments.
 */
package com.selletor.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.selletor.presentation.components.ReferFriendScreen
import com.selletor.presentation.screens.AddMoneyScreen
import com.selletor.presentation.screens.BetPlacementScreen
import com.selletor.presentation.screens.LanguageSelectionScreen
import com.selletor.presentation.screens.LoginScreen
import com.selletor.presentation.screens.MarketsScreen
import com.selletor.presentation.screens.RegisterScreen
import com.selletor.presentation.screens.TransactionsScreen
import com.selletor.presentation.viewmodel.AuthViewModel

@Composable
fun SelletorNavHost(startDestination: String) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination) {
        composable(Screen.Language.route) {
            // hiltViewModel here is scoped to this destination's back stack entry. isFirstTime is
            // read each time the destination composes and is passed on as a plain Boolean.
            val viewModel: AuthViewModel = hiltViewModel()
            LanguageSelectionScreen(navController, viewModel.isFirstTime(), viewModel)
        }
        composable(Screen.Register.route) { RegisterScreen(navController) }
        composable(Screen.Login.route) { LoginScreen(navController) }
        composable(Screen.Markets.route) { MarketsScreen(navController) }
        // Declaring marketId as IntType turns a route such as "bet_placement/7" into the Int 7. If
        // the arguments bundle is null, the screen receives 0 instead.
        composable(
            Screen.BetPlacement.route,
            arguments = listOf(navArgument("marketId") { type = NavType.IntType })
        ) { BetPlacementScreen(it.arguments?.getInt("marketId") ?: 0) }
        composable(Screen.AddMoney.route) { AddMoneyScreen() }
        composable(Screen.Transactions.route) { TransactionsScreen() }
        composable(Screen.ReferFriend.route) { ReferFriendScreen() }
    }
}
