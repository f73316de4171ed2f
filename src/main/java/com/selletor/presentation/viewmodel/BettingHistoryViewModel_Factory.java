/*
 * Builds BettingHistoryViewModel for Dagger. get() obtains the history repository from its
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.BettingHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BettingHistoryViewModel_Factory implements Factory<BettingHistoryViewModel> {
  /**
   * Held as a Provider, so the repository is requested on each get() call rather than when the
   * factory is built.
   */
  private final Provider<BettingHistoryRepository> bettingHistoryRepositoryProvider;

  public BettingHistoryViewModel_Factory(
      Provider<BettingHistoryRepository> bettingHistoryRepositoryProvider) {
    this.bettingHistoryRepositoryProvider = bettingHistoryRepositoryProvider;
  }

  @Override
  public BettingHistoryViewModel get() {
    return newInstance(bettingHistoryRepositoryProvider.get());
  }

  public static BettingHistoryViewModel_Factory create(
      Provider<BettingHistoryRepository> bettingHistoryRepositoryProvider) {
    return new BettingHistoryViewModel_Factory(bettingHistoryRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the repository and need no provider.
   */
  public static BettingHistoryViewModel newInstance(
      BettingHistoryRepository bettingHistoryRepository) {
    return new BettingHistoryViewModel(bettingHistoryRepository);
  }
}
