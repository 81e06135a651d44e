/*
 * An interface with one method taking a FeedbackDetailActivity, named for injecting into it.
 */
package com.seldeno.app.ui.activity;

public interface FeedbackDetailActivity_GeneratedInjector {
  void injectFeedbackDetailActivity(FeedbackDetailActivity feedbackDetailActivity);
}
