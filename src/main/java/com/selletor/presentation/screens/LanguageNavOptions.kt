/*
 * Supplies navigation options that pop the back stack up to and including the Language route.
 */
package com.selletor.presentation.screens

import androidx.navigation.NavOptionsBuilder

import com.selletor.presentation.navigation.Screen

internal object LanguageNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Language.route, PopUpToInclusive)
    }
}
