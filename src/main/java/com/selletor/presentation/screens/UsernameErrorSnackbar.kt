/*
 * Suspends while showing a snackbar saying usernames need three or more characters.
 */
package com.selletor.presentation.screens

import androidx.compose.material3.SnackbarHostState

suspend fun showUsernameError(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Username must be at least 3 characters")
}
