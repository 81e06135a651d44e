package com.seldeno.app.ui.fragment;

/**
 * Declares the one method that injects a Home2Fragment's dependencies.
 */
public interface Home2Fragment_GeneratedInjector {
  void injectHome2Fragment(Home2Fragment home2Fragment);
}
