/*
 * Declares a single void method whose only argument is a ClassProjectFragment.
 */
package com.seldeno.app.ui.fragment;

public interface ClassProjectFragment_GeneratedInjector {
  void injectClassProjectFragment(ClassProjectFragment classProjectFragment);
}
