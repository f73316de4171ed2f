/*
 * Creates StarlineBetViewModel objects for Dagger from a single StarlineRepository provider. get
 * fetches a repository and passes it to newInstance, which calls the constructor, while create
 * wraps a provider into a new factory.
 */
package com.selletor.presentation.viewmodel;

import com.selletor.data.repository.StarlineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarlineBetViewModel_Factory implements Factory<StarlineBetViewModel> {
  private final Provider<StarlineRepository> starlineRepositoryProvider;

  public StarlineBetViewModel_Factory(
      Provider<StarlineRepository> starlineRepositoryProvider) {
    this.starlineRepositoryProvider = starlineRepositoryProvider;
  }

  @Override
  public StarlineBetViewModel get() {
    return newInstance(starlineRepositoryProvider.get());
  }

  public static StarlineBetViewModel_Factory create(
      Provider<StarlineRepository> starlineRepositoryProvider) {
    return new StarlineBetViewModel_Factory(starlineRepositoryProvider);
  }

  /**
   * Can be used on its own when a repository is already at hand, since it never touches the
   * provider.
   */
  public static StarlineBetViewModel newInstance(StarlineRepository starlineRepository) {
    return new StarlineBetViewModel(starlineRepository);
  }
}
