/*
 * Registers WinningsViewModel with Dagger by fully qualified class name: BindsModule places the
 * instance in a String-keyed ViewModel map, and KeyModule adds the name to a string set.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WinningsViewModel_HiltModules {
  private WinningsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key equals the string KeyModule returns, so both entries refer to one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.WinningsViewModel")
    public abstract ViewModel binds(WinningsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.WinningsViewModel";
    }
  }
}
