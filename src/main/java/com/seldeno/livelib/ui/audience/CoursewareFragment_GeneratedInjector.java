/*
 * Declares one method that takes a CoursewareFragment for dependency injection.
 */
package com.seldeno.livelib.ui.audience;

public interface CoursewareFragment_GeneratedInjector {
  void injectCoursewareFragment(CoursewareFragment coursewareFragment);
}
