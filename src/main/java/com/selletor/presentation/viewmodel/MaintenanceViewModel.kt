package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.selletor.data.repository.MaintenanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    maintenanceRepository: MaintenanceRepository
) : ViewModel()
