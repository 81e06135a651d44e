/*
 * Declares the method Hilt calls to inject dependencies into a MineCollectActivity.
 */
package com.seldeno.app.ui.activity;

public interface MineCollectActivity_GeneratedInjector {
  void injectMineCollectActivity(MineCollectActivity mineCollectActivity);
}
