/*
 * Creates SettingsViewModel objects for Dagger from one PushNotificationRepository provider. get
 * asks the provider for a repository on each call and hands it to newInstance, which calls the
 * constructor; create only wraps a provider in a new factory.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(pushNotificationRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new SettingsViewModel_Factory(pushNotificationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without going
   * through the provider.
   */
  public static SettingsViewModel newInstance(
      PushNotificationRepository pushNotificationRepository) {
    return new SettingsViewModel(pushNotificationRepository);
  }
}
