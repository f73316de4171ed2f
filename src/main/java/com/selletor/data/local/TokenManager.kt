/*
 * Persists one session token in a private preferences file. getToken returns null when none is
 * saved; apply updates memory at once and writes to disk in the background.
 */
package com.selletor.data.local

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the session token in SharedPreferences. */
@Singleton
class TokenManager @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun saveToken(token: String) = prefs.edit().putString(KEY_TOKEN, token).apply()

    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    fun clearToken() = prefs.edit().remove(KEY_TOKEN).apply()

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
