/*
 * Declares one method that takes a MainActivity so a component can inject its dependencies.
 */
package com.selletor.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
