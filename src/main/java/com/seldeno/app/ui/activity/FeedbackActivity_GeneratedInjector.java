/*
 * An interface with one method taking a FeedbackActivity, named for injecting into it.
 */
package com.seldeno.app.ui.activity;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
