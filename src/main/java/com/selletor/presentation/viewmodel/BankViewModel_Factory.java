/*
 * Supplies BankViewModel instances to Dagger. Each get() call takes the bank repository from its
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.BankRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankViewModel_Factory implements Factory<BankViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public BankViewModel_Factory(Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  @Override
  public BankViewModel get() {
    return newInstance(bankRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() is called.
   */
  public static BankViewModel_Factory create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new BankViewModel_Factory(bankRepositoryProvider);
  }

  public static BankViewModel newInstance(BankRepository bankRepository) {
    return new BankViewModel(bankRepository);
  }
}
