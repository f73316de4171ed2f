/*
 * Defines each navigation destination as a singleton that holds its route string. The bet
 * placement route contains a {marketId} placeholder, which createRoute fills, so 5 gives
 * "bet_placement/5".
 */
package com.selletor.presentation.navigation

sealed class Screen(val route: String) {
    object Language : Screen("language")
    object Register : Screen("register")
    object Login : Screen("login")
    object Markets : Screen("markets")
    object BetPlacement : Screen("bet_placement/{marketId}") {
        fun createRoute(marketId: Int) = "bet_placement/$marketId"
    }
    object AddMoney : Screen("add_money")
    object Transactions : Screen("transactions")
    object ReferFriend : Screen("refer_friend")
}
