/*
 * Registers MaintenanceViewModel with Dagger multibindings. BindsModule maps its fully qualified
 * class name to the instance as a ViewModel, and KeyModule adds that name to a set of strings.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Never instantiated, because of the private constructor; it only groups the nested modules.
 */
public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.MaintenanceViewModel")
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.MaintenanceViewModel";
    }
  }
}
