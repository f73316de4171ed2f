/*
 * Supplies MarketViewModel to Dagger from a market repository, a wallet repository and a
 * TokenManager. get() resolves the three providers in that order on every call and passes the
 * results to newInstance, which calls the constructor. create() merely stores the providers.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.local.TokenManager;
import com.selletor.data.repository.MarketRepository;
import com.selletor.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  /**
   * Every provider is queried again on each get(), so whether two view models share these objects
   * depends on how each one is bound.
   */
  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public MarketViewModel_Factory(Provider<MarketRepository> marketRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public MarketViewModel get() {
    return newInstance(marketRepositoryProvider.get(), walletRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static MarketViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new MarketViewModel_Factory(marketRepositoryProvider, walletRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Parameter order follows the constructor: market repository, wallet repository, then token
   * manager.
   */
  public static MarketViewModel newInstance(MarketRepository marketRepository,
      WalletRepository walletRepository, TokenManager tokenManager) {
    return new MarketViewModel(marketRepository, walletRepository, tokenManager);
  }
}
