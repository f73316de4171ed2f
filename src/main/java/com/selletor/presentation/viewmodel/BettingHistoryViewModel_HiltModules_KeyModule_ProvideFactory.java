/*
 * Presents the BettingHistoryViewModel key from KeyModule as a Dagger Factory of String. get()
 * delegates to provide(), which null-checks the string before returning it.
 */
package com.selletor.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BettingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BettingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BettingHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: INSTANCE is created once, on the first create() call, and
   * then reused.
   */
  private static final class InstanceHolder {
    private static final BettingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BettingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
