package com.seldeno.livelib.app;

/**
 * This class should only be referenced by generated code!
 */
public interface LiveApp_GeneratedInjector {
  /**
   * ApplicationC implements this; there the method injects nothing into LiveApp.
   */
  void injectLiveApp(LiveApp liveApp);
}
