/*
 * An interface with one method taking a FeedbackListActivity, named for injecting into it.
 */
package com.seldeno.app.ui.activity;

public interface FeedbackListActivity_GeneratedInjector {
  void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity);
}
