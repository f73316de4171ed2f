/*
 * Suspends while showing a snackbar saying registration failed and inviting a retry.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState

suspend fun showRegistrationFailed(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Registration failed. Please try again.")
}
