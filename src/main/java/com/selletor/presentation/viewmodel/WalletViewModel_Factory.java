/*
 * Creates WalletViewModel objects for Dagger from three providers: the wallet repository, the bank
 * repository and NoticeApi. get draws one value from each and hands them to newInstance, which
 * calls the constructor; create is a static form of the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.remote.api.NoticeApi;
import com.selletor.data.repository.BankRepository;
import com.selletor.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<NoticeApi> noticeApiProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider, Provider<NoticeApi> noticeApiProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are queried left to right, wallet then bank then notice API. A failure in any one
    // of them prevents the view model from being built.
    return newInstance(walletRepositoryProvider.get(), bankRepositoryProvider.get(), noticeApiProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider, Provider<NoticeApi> noticeApiProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider, bankRepositoryProvider, noticeApiProvider);
  }

  /**
   * Takes ready dependencies in constructor order, with no null checks.
   */
  public static WalletViewModel newInstance(WalletRepository walletRepository,
      BankRepository bankRepository, NoticeApi noticeApi) {
    return new WalletViewModel(walletRepository, bankRepository, noticeApi);
  }
}
