/*
 * Declares a single method that injects dependencies into a RewardDialog.
 */
package com.seldeno.livelib.widget;

public interface RewardDialog_GeneratedInjector {
  void injectRewardDialog(RewardDialog rewardDialog);
}
