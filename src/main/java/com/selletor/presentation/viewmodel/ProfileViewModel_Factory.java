package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The repository is resolved again on every call, so each get returns a new ProfileViewModel.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileViewModel(profileRepository);
  }
}
