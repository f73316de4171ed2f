/*
 * Registers SettingsViewModel in two Dagger multibindings keyed by its fully qualified class name:
 * BindsModule puts the injected instance into a String-to-ViewModel map, and KeyModule adds the
 * name to a set of strings.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds exactly, so the set entry and the map entry name the same
      // class.
      return "com.selletor.presentation.viewmodel.SettingsViewModel";
    }
  }
}
