/*
 * Registers BetPlacementViewModel for Dagger multibinding. BindsModule places it in a map of
 * ViewModel whose key is the class's fully qualified name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BetPlacementViewModel_HiltModules {
  private BetPlacementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.BetPlacementViewModel")
    public abstract ViewModel binds(BetPlacementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.BetPlacementViewModel";
    }
  }
}
