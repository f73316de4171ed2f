/*
 * Provides the register and login forms. They share a Scaffold-with-snackbar layout (AuthForm) and
 * a text field helper (AuthField) bound to remembered string states. Registration checks its
 * fields locally in a fixed order and shows the first rule that fails as a snackbar before it
 * calls AuthViewModel.register. A server answer goes to RegisterResultHandler, and an outright
 * call failure shows a failure snackbar. Login sends phone and password straight to the view
 * model. On success it navigates to markets; otherwise it shows the returned message.
 */
package com.selletor.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.viewmodel.AuthViewModel
import kotlinx.coroutines.launch

@Composable
fun RegisterScreen(navController: NavController, viewModel: AuthViewModel = hiltViewModel()) {
    val username = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Remembered so that one handler instance, holding this scope, controller, view model and
    // snackbar state, survives recompositions.
    val onResult = remember { RegisterResultHandler(scope, navController, viewModel, snackbarHostState) }

    AuthForm("Create Account", snackbarHostState) {
        AuthField("Username", username)
        AuthField("Phone", phone, KeyboardType.Phone)
        AuthField("Password", password, KeyboardType.Password)
        AuthField("Confirm Password", confirmPassword, KeyboardType.Password)
        Button(
            onClick = {
                scope.launch {
                    // The first failing branch wins. For example, username "ab" with phone "123"
                    // reports only the username error.
                    when {
                        username.value.length < 3 -> showUsernameError(snackbarHostState)
                        // The phone must be exactly 10 characters, all digits, so "98765 4321"
                        // fails because of its space. Char.isDigit is Unicode-aware, so digits
                        // from other scripts also pass.
                        phone.value.length != 10 || !phone.value.all { it.isDigit() } ->
                            showPhoneError(snackbarHostState)
                        // Passwords need at least 6 characters, and the confirmation must match
                        // exactly.
                        password.value.length < 6 -> showPasswordLength(snackbarHostState)
                        password.value != confirmPassword.value -> showPasswordMismatch(snackbarHostState)
                        else -> viewModel.register(username.value, phone.value, password.value, onResult) {
                            // onFailure is called from the view model's coroutine, so a fresh
                            // coroutine on the screen's scope is started to show the suspend
                            // snackbar.
                            scope.launch { showRegistrationFailed(snackbarHostState) }
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text("Register") }
    }
}

@Composable
fun LoginScreen(navController: NavController, viewModel: AuthViewModel = hiltViewModel()) {
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    AuthForm("Login", snackbarHostState) {
        AuthField("Phone", phone, KeyboardType.Phone)
        AuthField("Password", password, KeyboardType.Password)
        Button(
            onClick = {
                viewModel.login(phone.value, password.value) { success, message ->
                    if (success) {
                        navController.navigate(Screen.Markets.route) { popUpTo(0, PopUpToInclusive) }
                    } else {
                        scope.launch { snackbarHostState.showSnackbar(message) }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text("Login") }
    }
}

@Composable
private fun AuthForm(
    title: String,
    snackbarHostState: SnackbarHostState,
    content: @Composable () -> Unit
) {
    // The Scaffold's inner padding is applied first, then the form's own 24dp.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(title, style = MaterialTheme.typography.headlineMedium)
            content()
        }
    }
}

@Composable
private fun AuthField(label: String, state: MutableState<String>, type: KeyboardType = KeyboardType.Text) {
    // Masking follows the keyboard type: only KeyboardType.Password fields show dots, so the phone
    // field stays readable.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        visualTransformation =
            if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = Modifier.fillMaxWidth()
    )
}
