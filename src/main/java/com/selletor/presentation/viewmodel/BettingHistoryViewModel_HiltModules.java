/*
 * Puts BettingHistoryViewModel into a Dagger map of ViewModel keyed by its fully qualified class
 * name, through BindsModule. KeyModule separately adds the identical string to a set of strings.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Container only; the private constructor stops instances, and Dagger reads the two nested
 * modules.
 */
public final class BettingHistoryViewModel_HiltModules {
  private BettingHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.BettingHistoryViewModel")
    public abstract ViewModel binds(BettingHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.BettingHistoryViewModel";
    }
  }
}
