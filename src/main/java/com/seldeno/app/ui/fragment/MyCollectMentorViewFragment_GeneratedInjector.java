/*
 * Declares a single method that supplies dependencies to a MyCollectMentorViewFragment.
 */
package com.seldeno.app.ui.fragment;

public interface MyCollectMentorViewFragment_GeneratedInjector {
  void injectMyCollectMentorViewFragment(MyCollectMentorViewFragment myCollectMentorViewFragment);
}
