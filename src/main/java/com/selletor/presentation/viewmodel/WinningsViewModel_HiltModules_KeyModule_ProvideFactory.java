/*
 * Exposes the WinningsViewModel key string to Dagger as a Factory. get and the static provide both
 * return KeyModule's value after a not-null check, and create hands out one shared instance.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinningsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WinningsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WinningsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first triggers InstanceHolder's initialization.
     */
    private static final WinningsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinningsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
