/*
 * Loads the profile through apiCall; like every request it carries the saved token, and failures
 * come back as a Result.
 */
package com.selletor.data.repository

import com.selletor.data.model.Profile
import com.selletor.data.remote.api.ProfileApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepository @Inject constructor(private val profileApi: ProfileApi) {
    suspend fun getProfile(): Result<Profile> = apiCall { profileApi.getProfile() }
}
