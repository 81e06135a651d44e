/*
 * Declares one method that takes a ChatAudienceFragment for dependency injection.
 */
package com.seldeno.livelib.ui.audience;

public interface ChatAudienceFragment_GeneratedInjector {
  void injectChatAudienceFragment(ChatAudienceFragment chatAudienceFragment);
}
