/*
 * Function object that forwards each invocation to the play callback.
 */
package com.selletor.presentation.screens

internal class RectangleMarketPlayClick(
    private val onPlayClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onPlayClick()
    }
}
