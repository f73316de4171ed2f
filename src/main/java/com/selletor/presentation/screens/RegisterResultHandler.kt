/*
 * Turns a registration result into UI: success marks first-time setup done and opens the markets
 * screen, while failure shows the given message as a snackbar.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController

import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.viewmodel.AuthViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterResultHandler(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val viewModel: AuthViewModel,
    private val snackbarHostState: SnackbarHostState
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (success) {
            scope.launch { viewModel.setFirstTimeDone() }
            navController.navigate(Screen.Markets.route) {
                // Removing the register entry as well means Back cannot return to the form.
                popUpTo(Screen.Register.route) { inclusive = true }
            }
        } else {
            // showSnackbar suspends until dismissal, so it needs this launched coroutine.
            scope.launch { snackbarHostState.showSnackbar(message) }
        }
    }
}
