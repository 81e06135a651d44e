/*
 * Declares a single void method whose only argument is a ClassHomeWorkFragment.
 */
package com.seldeno.app.ui.fragment;

public interface ClassHomeWorkFragment_GeneratedInjector {
  void injectClassHomeWorkFragment(ClassHomeWorkFragment classHomeWorkFragment);
}
