/*
 * Declares one method that takes a MyLiveActivity for dependency injection.
 */
package com.seldeno.livelib.ui.anchor;

public interface MyLiveActivity_GeneratedInjector {
  void injectMyLiveActivity(MyLiveActivity myLiveActivity);
}
