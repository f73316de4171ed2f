/*
 * Keeps the language choice and a first-time flag in private "settings" preferences. It also
 * forwards registration and login to AuthRepository and reports the outcome through callbacks.
 * Both calls run in viewModelScope, so the callbacks run on the main thread, and they are dropped
 * if the view model is cleared before the call returns.
 */
package com.selletor.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selletor.data.repository.AuthRepository
import com.selletor.data.repository.PushNotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val authRepository: AuthRepository,
    pushNotificationRepository: PushNotificationRepository
) : ViewModel() {
    /**
     * Opened from the application context, so the preferences are not tied to any activity's
     * lifecycle.
     */
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * apply queues the write to disk and returns at once.
     */
    fun saveLanguage(code: String) = prefs.edit().putString(KEY_LANGUAGE, code).apply()

    suspend fun getLanguage(): String? = prefs.getString(KEY_LANGUAGE, null)

    /** True until a registration has succeeded on this device. */
    fun isFirstTime(): Boolean = prefs.getBoolean(KEY_FIRST_TIME, true)

    /**
     * apply queues the write, and isFirstTime reads false from then on.
     */
    suspend fun setFirstTimeDone() = prefs.edit().putBoolean(KEY_FIRST_TIME, false).apply()

    /** The server's answer goes to onResult; a call that fails outright to onFailure. */
    fun register(
        username: String,
        phone: String,
        password: String,
        onResult: (Boolean, String) -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch {
            // A CancellationException is rethrown so that cancelling viewModelScope still stops
            // this coroutine instead of being reported as a failed registration. Any other
            // exception becomes null and leads to onFailure.
            val response = try {
                authRepository.register(username, phone, password)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // A null server message reaches onResult as an empty string.
            if (response == null) onFailure() else onResult(response.success, response.message.orEmpty())
        }
    }

    fun login(phone: String, password: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            // A successful Result passes an empty message. A failure passes the exception's
            // message, or the fixed fallback text when that message is null.
            authRepository.login(phone, password).fold(
                { onResult(true, "") },
                { onResult(false, it.message ?: "Login failed. Please try again.") }
            )
        }
    }

    private companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_FIRST_TIME = "first_time"
    }
}
