/*
 * Declares one injection method that receives a MainOfflineFragment instance.
 */
package com.seldeno.app.ui.fragment;

public interface MainOfflineFragment_GeneratedInjector {
  void injectMainOfflineFragment(
      MainOfflineFragment mainOfflineFragment);
}
