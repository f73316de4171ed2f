/*
 * A callable that writes its bound language into the shared selectedLanguage state each time it is
 * invoked.
 */
package com.selletor.presentation.screens

import androidx.compose.runtime.MutableState

internal class SelectLanguageAction(
    private val language: Language,
    private val selectedLanguage: MutableState<Language>
) : () -> Unit {
    override fun invoke() {
        selectedLanguage.value = language
    }
}
