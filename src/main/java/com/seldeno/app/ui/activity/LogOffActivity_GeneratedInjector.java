/*
 * Declares one method, injectLogOffActivity, taking a LogOffActivity.
 */
package com.seldeno.app.ui.activity;

public interface LogOffActivity_GeneratedInjector {
  void injectLogOffActivity(LogOffActivity logOffActivity);
}
