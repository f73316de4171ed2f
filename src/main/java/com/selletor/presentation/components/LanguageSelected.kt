/*
 * Binds a fixed language code to the selection callback and passes that code on every invocation.
 */
package com.selletor.presentation.components

internal class LanguageSelected(
    private val onLanguageSelected: (String) -> Unit,
    private val code: String
) : () -> Unit {

    override fun invoke() {
        onLanguageSelected(code)
    }
}
