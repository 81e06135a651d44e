/*
 * Declares one method that takes an AudienceActivity for dependency injection.
 */
package com.seldeno.livelib.ui.audience;

public interface AudienceActivity_GeneratedInjector {
  void injectAudienceActivity(AudienceActivity audienceActivity);
}
