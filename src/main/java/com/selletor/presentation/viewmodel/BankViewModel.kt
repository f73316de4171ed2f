/*
 * Declares a Hilt-injected view model whose constructor takes a BankRepository.
 */
package com.selletor.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.selletor.data.repository.BankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankViewModel @Inject constructor(
    bankRepository: BankRepository
) : ViewModel()
