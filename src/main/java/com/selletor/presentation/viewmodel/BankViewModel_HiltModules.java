/*
 * Adds BankViewModel to a Dagger map of ViewModel keyed by its fully qualified class name, through
 * BindsModule. KeyModule contributes that same name to a set of strings.
 */
package com.selletor.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The outer class only groups the two modules; its private constructor keeps it from being
 * instantiated.
 */
public final class BankViewModel_HiltModules {
  private BankViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selletor.presentation.viewmodel.BankViewModel")
    public abstract ViewModel binds(BankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selletor.presentation.viewmodel.BankViewModel";
    }
  }
}
