/*
 * Declares a single void method whose only argument is a ClassStudentFragment.
 */
package com.seldeno.app.ui.fragment;

public interface ClassStudentFragment_GeneratedInjector {
  void injectClassStudentFragment(ClassStudentFragment classStudentFragment);
}
