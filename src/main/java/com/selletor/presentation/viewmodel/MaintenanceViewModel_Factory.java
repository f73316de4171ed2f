/*
 * Builds MaintenanceViewModel for Dagger. On each get() call it takes the maintenance repository
 * from its provider and passes it to newInstance, which runs the constructor.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.MaintenanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  public MaintenanceViewModel_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    // Only the provider is stored; the repository is not requested until get() is called.
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    return newInstance(maintenanceRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    return new MaintenanceViewModel_Factory(maintenanceRepositoryProvider);
  }

  /**
   * Static so the view model can be built directly from an existing repository.
   */
  public static MaintenanceViewModel newInstance(MaintenanceRepository maintenanceRepository) {
    return new MaintenanceViewModel(maintenanceRepository);
  }
}
