/*
 * Creates SliderMenuViewModel objects for Dagger from three providers: the auth repository, the
 * profile repository and the token manager. The constructor stores them, get pulls one value from
 * each and passes them to newInstance, and create is a static shortcut for the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.local.TokenManager;
import com.selletor.data.repository.AuthRepository;
import com.selletor.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderMenuViewModel_Factory implements Factory<SliderMenuViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public SliderMenuViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SliderMenuViewModel get() {
    // Java evaluates arguments left to right, so the auth, profile and token providers are asked
    // in that order. An exception from any of them stops creation before the view model exists.
    return newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static SliderMenuViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new SliderMenuViewModel_Factory(authRepositoryProvider, profileRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Passes the three dependencies straight through in the constructor's order, with no checks of
   * its own.
   */
  public static SliderMenuViewModel newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, TokenManager tokenManager) {
    return new SliderMenuViewModel(authRepository, profileRepository, tokenManager);
  }
}
