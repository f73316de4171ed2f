package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selletor.data.local.TokenManager
import com.selletor.data.model.Profile
import com.selletor.data.repository.AuthRepository
import com.selletor.data.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SliderMenuViewModel @Inject constructor(
    authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val tokenManager: TokenManager
) : ViewModel() {
    private val _profile = MutableStateFlow<Profile?>(null)
    val profile = _profile.asStateFlow()

    init {
        viewModelScope.launch { _profile.value = profileRepository.getProfile().getOrNull() }
    }

    /** Ends the session: the saved token is dropped. */
    fun logout() = tokenManager.clearToken()
}
