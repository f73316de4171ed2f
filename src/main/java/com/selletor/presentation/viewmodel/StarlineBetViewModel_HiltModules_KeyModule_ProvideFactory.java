/*
 * Gives Dagger a Factory for the StarlineBetViewModel key: get delegates to the static provide,
 * which returns KeyModule's string after a null check, and create always returns the same
 * holder-held instance.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarlineBetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarlineBetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws only if the module method returns null, which its literal return value
    // rules out.
    return Preconditions.checkNotNullFromProvides(StarlineBetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StarlineBetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarlineBetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
