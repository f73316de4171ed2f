/*
 * Supplies ContactViewModel to Dagger. Its single dependency is the market repository, which get()
 * pulls from the provider on each call and passes to newInstance for direct construction.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public ContactViewModel_Factory(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(marketRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the repository stays unresolved until get() runs.
   */
  public static ContactViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new ContactViewModel_Factory(marketRepositoryProvider);
  }

  public static ContactViewModel newInstance(MarketRepository marketRepository) {
    return new ContactViewModel(marketRepository);
  }
}
