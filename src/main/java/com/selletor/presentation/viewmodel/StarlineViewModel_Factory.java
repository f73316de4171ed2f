/*
 * Creates StarlineViewModel objects for Dagger from a StarlineRepository provider, the same
 * repository type the bet view model's factory uses. get asks the provider for an instance and
 * passes it to newInstance, and create wraps the provider.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.StarlineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarlineViewModel_Factory implements Factory<StarlineViewModel> {
  private final Provider<StarlineRepository> starlineRepositoryProvider;

  public StarlineViewModel_Factory(Provider<StarlineRepository> starlineRepositoryProvider) {
    this.starlineRepositoryProvider = starlineRepositoryProvider;
  }

  @Override
  public StarlineViewModel get() {
    return newInstance(starlineRepositoryProvider.get());
  }

  public static StarlineViewModel_Factory create(
      Provider<StarlineRepository> starlineRepositoryProvider) {
    return new StarlineViewModel_Factory(starlineRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static StarlineViewModel newInstance(StarlineRepository starlineRepository) {
    return new StarlineViewModel(starlineRepository);
  }
}
