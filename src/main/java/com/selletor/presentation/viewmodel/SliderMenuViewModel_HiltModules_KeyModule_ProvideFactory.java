/*
 * Supplies the SliderMenuViewModel key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide through a not-null check, and create returns one shared instance.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SliderMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SliderMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SliderMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final SliderMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
