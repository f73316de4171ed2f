package com.selletor.utils

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {
    /** Makes the language the default locale and the activity's configuration. */
    fun applyLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
