/*
 * Creates WinningsViewModel objects for Dagger from one WinningRepository provider. get obtains a
 * repository on each call and passes it to newInstance, which calls the constructor, and create
 * wraps the provider in a new factory.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.WinningRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinningsViewModel_Factory implements Factory<WinningsViewModel> {
  private final Provider<WinningRepository> winningRepositoryProvider;

  public WinningsViewModel_Factory(Provider<WinningRepository> winningRepositoryProvider) {
    this.winningRepositoryProvider = winningRepositoryProvider;
  }

  @Override
  public WinningsViewModel get() {
    return newInstance(winningRepositoryProvider.get());
  }

  public static WinningsViewModel_Factory create(
      Provider<WinningRepository> winningRepositoryProvider) {
    return new WinningsViewModel_Factory(winningRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand.
   */
  public static WinningsViewModel newInstance(WinningRepository winningRepository) {
    return new WinningsViewModel(winningRepository);
  }
}
