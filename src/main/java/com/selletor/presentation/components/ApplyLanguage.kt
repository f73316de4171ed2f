/*
 * Saves the chosen language code through the view model; only when the context is an Activity does
 * it also apply that locale and recreate the activity.
 */
package com.selletor.presentation.components

import android.app.Activity
import android.content.Context

import com.selletor.presentation.viewmodel.AuthViewModel
import com.selletor.utils.LocaleManager

internal fun applyLanguage(viewModel: AuthViewModel, languageCode: String, context: Context) {
    viewModel.saveLanguage(languageCode)
    if (context is Activity) {
        LocaleManager.applyLocale(context, languageCode)
        context.recreate()
    }
}
