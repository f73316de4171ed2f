package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.selletor.data.repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    notificationRepository: NotificationRepository
) : ViewModel()
