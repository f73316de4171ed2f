/*
 * Builds NotificationViewModel for Dagger. get() fetches the notification repository from its
 * provider each time and passes it to newInstance, which invokes the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The provider is kept rather than its value, so the repository is resolved per get() call,
    // not at construction.
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repository create the view model without a provider.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
