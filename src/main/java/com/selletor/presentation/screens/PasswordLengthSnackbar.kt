/*
 * Suspends while showing a snackbar saying passwords need six or more characters.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState

suspend fun showPasswordLength(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Password must be at least 6 characters")
}
