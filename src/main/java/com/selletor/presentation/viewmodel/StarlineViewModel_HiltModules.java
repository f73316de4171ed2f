/*
 * Binds StarlineViewModel into Dagger's String-keyed ViewModel map and adds the same fully
 * qualified class name to a string set, using BindsModule for the map and KeyModule for the set.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarlineViewModel_HiltModules {
  private StarlineViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.StarlineViewModel")
    public abstract ViewModel binds(StarlineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.StarlineViewModel";
    }
  }
}
