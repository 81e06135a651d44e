/*
 * Declares one method that takes an AnchorActivity for dependency injection.
 */
package com.seldeno.livelib.ui.anchor;

public interface AnchorActivity_GeneratedInjector {
  void injectAnchorActivity(AnchorActivity anchorActivity);
}
