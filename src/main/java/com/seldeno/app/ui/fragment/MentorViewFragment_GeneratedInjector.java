/*
 * Declares one injection method that receives a MentorViewFragment instance.
 */
package com.seldeno.app.ui.fragment;

public interface MentorViewFragment_GeneratedInjector {
  void injectMentorViewFragment(MentorViewFragment mentorViewFragment);
}
