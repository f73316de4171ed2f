/*
 * Adds SliderMenuViewModel to Dagger's String-keyed ViewModel map through BindsModule, and adds
 * its fully qualified class name to a string set through KeyModule.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SliderMenuViewModel_HiltModules {
  private SliderMenuViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.SliderMenuViewModel")
    public abstract ViewModel binds(SliderMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.SliderMenuViewModel";
    }
  }
}
