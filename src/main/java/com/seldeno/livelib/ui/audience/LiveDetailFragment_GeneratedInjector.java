/*
 * Declares one method that takes a LiveDetailFragment for dependency injection.
 */
package com.seldeno.livelib.ui.audience;

public interface LiveDetailFragment_GeneratedInjector {
  void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment);
}
