/*
 * Function object that forwards each of its invocations to the wrapped dismiss callback.
 */
package com.selletor.presentation.components

internal class DismissDialog(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }
}
