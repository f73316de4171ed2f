/*
 * Builds AuthViewModel instances for Dagger. Each get() call asks each of three providers for a
 * value, in the order context, auth repository and push notification repository. It passes those
 * values to newInstance, which calls the constructor directly. create() only wraps the providers,
 * so nothing is built until get() runs.
 */
package com.selletor.presentation.viewmodel;

import android.content.Context;

import com.selletor.data.repository.AuthRepository;
import com.selletor.data.repository.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Providers are kept rather than their values, so every get() asks them again; whether the same
   * object comes back depends on the scoping behind each provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public AuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(contextProvider.get(), authRepositoryProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new AuthViewModel_Factory(contextProvider, authRepositoryProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static AuthViewModel newInstance(Context context, AuthRepository authRepository,
      PushNotificationRepository pushNotificationRepository) {
    return new AuthViewModel(context, authRepository, pushNotificationRepository);
  }
}
