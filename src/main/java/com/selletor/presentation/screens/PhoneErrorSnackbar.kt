/*
 * Suspends while showing a snackbar asking for a valid ten-digit phone number.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState

suspend fun showPhoneError(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Please enter a valid 10-digit phone number")
}
