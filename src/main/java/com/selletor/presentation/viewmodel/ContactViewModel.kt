package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.selletor.data.repository.MarketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactViewModel @Inject constructor(
    marketRepository: MarketRepository
) : ViewModel()
