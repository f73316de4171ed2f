package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.selletor.data.repository.BettingHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BettingHistoryViewModel @Inject constructor(
    bettingHistoryRepository: BettingHistoryRepository
) : ViewModel()
