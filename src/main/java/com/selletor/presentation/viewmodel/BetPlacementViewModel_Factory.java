/*
 * Creates BetPlacementViewModel for Dagger from three dependencies: the betting, market and
 * profile repositories. get() reads each provider once per call, in that order, and forwards the
 * values to newInstance, which invokes the constructor. create() only captures the providers, so
 * building the graph resolves nothing.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.BettingRepository;
import com.selletor.data.repository.MarketRepository;
import com.selletor.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetPlacementViewModel_Factory implements Factory<BetPlacementViewModel> {
  /**
   * Provider fields instead of values, so the repositories are fetched lazily at get() time, and
   * each call may receive new ones depending on how they are scoped.
   */
  private final Provider<BettingRepository> bettingRepositoryProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BetPlacementViewModel_Factory(Provider<BettingRepository> bettingRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.bettingRepositoryProvider = bettingRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BetPlacementViewModel get() {
    return newInstance(bettingRepositoryProvider.get(), marketRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static BetPlacementViewModel_Factory create(
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BetPlacementViewModel_Factory(bettingRepositoryProvider, marketRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Callable without providers when the three repositories are already at hand.
   */
  public static BetPlacementViewModel newInstance(BettingRepository bettingRepository,
      MarketRepository marketRepository, ProfileRepository profileRepository) {
    return new BetPlacementViewModel(bettingRepository, marketRepository, profileRepository);
  }
}
