/*
 * Makes a popUpTo call inclusive, so the target destination is popped too.
 */
package com.selletor.presentation.screens

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
