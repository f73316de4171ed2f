/*
 * Navigation options lambda that pops up to destination id 0 and applies the PopUpToInclusive
 * settings.
 */
package com.selletor.presentation.components

import androidx.navigation.NavOptionsBuilder

internal object NavigateToLogin : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0, PopUpToInclusive)
    }
}
