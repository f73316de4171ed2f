/*
 * Logout confirmation handler that hides the dialog through setLogoutDialogVisible, closes the
 * drawer and then navigates to the "login" route.
 */
package com.selletor.presentation.components

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class LogoutClick(
    private val onCloseDrawer: () -> Unit,
    private val navController: NavController,
    private val showLogoutDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        setLogoutDialogVisible(showLogoutDialog, false)
        onCloseDrawer()
        // NavigateToLogin pops the back stack up to destination id 0, inclusively.
        navController.navigate("login", NavigateToLogin)
    }
}
