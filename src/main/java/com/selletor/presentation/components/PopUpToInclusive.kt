/*
 * Sets inclusive to true, so the popUpTo target destination is removed from the back stack as
 * well.
 */
package com.selletor.presentation.components

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
