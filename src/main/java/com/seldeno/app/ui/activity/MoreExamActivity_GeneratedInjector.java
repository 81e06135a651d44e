/*
 * Declares the injection hook for the exam list activity.
 */
package com.seldeno.app.ui.activity;

public interface MoreExamActivity_GeneratedInjector {
  void injectMoreExamActivity(MoreExamActivity moreExamActivity);
}
