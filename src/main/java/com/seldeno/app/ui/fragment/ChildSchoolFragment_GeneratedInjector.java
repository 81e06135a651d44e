/*
 * Declares a single void method whose only argument is a ChildSchoolFragment.
 */
package com.seldeno.app.ui.fragment;

public interface ChildSchoolFragment_GeneratedInjector {
  void injectChildSchoolFragment(ChildSchoolFragment childSchoolFragment);
}
