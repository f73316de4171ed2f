/*
 * Registers StarlineBetViewModel with Dagger under its fully qualified class name, once as an
 * entry in a String-keyed ViewModel map and once as a member of a string set.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarlineBetViewModel_HiltModules {
  private StarlineBetViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.StarlineBetViewModel")
    public abstract ViewModel binds(StarlineBetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so both bindings point at one name.
      return "com.selletor.presentation.viewmodel.StarlineBetViewModel";
    }
  }
}
