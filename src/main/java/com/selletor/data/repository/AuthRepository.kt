/*
 * Calls the register and login endpoints and stores the returned token in the shared TokenManager,
 * where the network interceptor picks it up for every later request.
 */
package com.selletor.data.repository

import com.selletor.data.local.TokenManager
import com.selletor.data.model.ApiResponse
import com.selletor.data.model.AuthData
import com.selletor.data.remote.api.AuthApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val tokenManager: TokenManager
) {
    /** The server's answer as it is; throws when the call fails outright. Success starts the session. */
    suspend fun register(username: String, phone: String, password: String): ApiResponse<AuthData> =
        authApi.register(mapOf("username" to username, "phone" to phone, "password" to password))
            .also { response -> response.data?.let { tokenManager.saveToken(it.token) } }

    /**
     * The token is saved only when apiCall reports success; a refused or failed login leaves any
     * earlier token in place.
     */
    suspend fun login(phone: String, password: String): Result<AuthData> =
        apiCall { authApi.login(mapOf("phone" to phone, "password" to password)) }
            .onSuccess { tokenManager.saveToken(it.token) }
}
