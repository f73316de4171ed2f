/*
 * Function object that forwards each invocation to the chart callback.
 */
package com.selletor.presentation.screens

internal class SquareMarketChartClick(
    private val onChartClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onChartClick()
    }
}
