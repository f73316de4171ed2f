/*
 * No-argument handler that calls setLogoutDialogVisible with the shared dialog state and false
 * each time it runs.
 */
package com.selletor.presentation.components

import androidx.compose.runtime.MutableState

internal class DismissLogout(
    private val showLogoutDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        setLogoutDialogVisible(showLogoutDialog, false)
    }
}
