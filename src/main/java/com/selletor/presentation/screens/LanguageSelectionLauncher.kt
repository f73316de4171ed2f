/*
 * Implements a no-argument callback that, inside a coroutine, saves the chosen language code,
 * applies it when the context is an Activity, then navigates to registration on first run or to
 * login otherwise.
 */
package com.selletor.presentation.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.selletor.presentation.navigation.Screen
import com.selletor.presentation.viewmodel.AuthViewModel
import com.selletor.utils.LocaleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LanguageSelectionLauncher(
    private val scope: CoroutineScope,
    private val viewModel: AuthViewModel,
    private val context: Context,
    private val isFirstTime: Boolean,
    private val navController: NavController,
    private val selectedLanguage: MutableState<Language>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The state is read when the coroutine runs, so the latest choice is used rather than
            // the value at construction.
            viewModel.saveLanguage(selectedLanguage.value.code)
            // Other contexts skip applying the locale but still save the code and navigate.
            if (context is Activity) {
                LocaleManager.applyLocale(context, selectedLanguage.value.code)
            }
            navController.navigate(
                if (isFirstTime) {
                    Screen.Register.route
                } else {
                    Screen.Login.route
                },
                LanguageNavOptions,
            )
        }
    }
}
