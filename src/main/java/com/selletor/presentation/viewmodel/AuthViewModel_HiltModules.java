/*
 * Registers AuthViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts it into a map of ViewModel keyed by that string, and KeyModule adds the same
 * string to a set of keys.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger supplies the AuthViewModel itself and exposes it as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.AuthViewModel";
    }
  }
}
