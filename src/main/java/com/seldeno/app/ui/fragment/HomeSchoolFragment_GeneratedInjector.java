/*
 * Declares one method through which a HomeSchoolFragment instance receives injected dependencies.
 */
package com.seldeno.app.ui.fragment;

public interface HomeSchoolFragment_GeneratedInjector {
  void injectHomeSchoolFragment(HomeSchoolFragment fragment);
}
