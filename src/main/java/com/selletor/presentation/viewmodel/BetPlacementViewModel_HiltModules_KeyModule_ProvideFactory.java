/*
 * Wraps the BetPlacementViewModel key string from KeyModule in a Dagger Factory. Both get() and
 * provide() return it, and provide() fails if KeyModule.provide() yields null.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BetPlacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BetPlacementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BetPlacementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single factory instance is built when create() first loads this class, so
   * every caller shares it.
   */
  private static final class InstanceHolder {
    private static final BetPlacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetPlacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
