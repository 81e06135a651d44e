/*
 * Declares one method through which a HomeFragment instance receives injected dependencies.
 */
package com.seldeno.app.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
