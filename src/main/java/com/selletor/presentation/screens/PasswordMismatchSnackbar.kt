/*
 * Suspends while showing a snackbar saying the two entered passwords differ.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState

suspend fun showPasswordMismatch(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Passwords do not match")
}
