/*
 * Declares one method that takes an OfflineChildFragment to inject into.
 */
package com.seldeno.app.ui.fragment;

public interface OfflineChildFragment_GeneratedInjector {
  void injectOfflineChildFragment(OfflineChildFragment offlineChildFragment);
}
