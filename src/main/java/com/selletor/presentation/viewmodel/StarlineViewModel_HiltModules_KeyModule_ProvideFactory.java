/*
 * Provides the StarlineViewModel key string as a Dagger Factory whose get and static provide both
 * return KeyModule's name after a not-null check.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StarlineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared factory until create is first called; every later
   * call returns that one object.
   */
  private static final class InstanceHolder {
    private static final StarlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarlineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
