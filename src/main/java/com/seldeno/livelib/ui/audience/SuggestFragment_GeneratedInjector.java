/*
 * Declares one method that takes a SuggestFragment for dependency injection.
 */
package com.seldeno.livelib.ui.audience;

public interface SuggestFragment_GeneratedInjector {
  void injectSuggestFragment(SuggestFragment suggestFragment);
}
