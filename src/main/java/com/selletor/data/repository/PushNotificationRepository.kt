/*
 * Wraps the push-token endpoint in apiCall; the messaging service and the auth and settings view
 * models all share this one instance.
 */
package com.selletor.data.repository

import com.selletor.data.remote.api.PushApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationRepository @Inject constructor(private val pushApi: PushApi) {
    /** Sends the device's push token for the user of the saved session. */
    suspend fun registerToken(token: String): Result<Any?> =
        apiCall { pushApi.registerToken(mapOf("token" to token)) }
}
