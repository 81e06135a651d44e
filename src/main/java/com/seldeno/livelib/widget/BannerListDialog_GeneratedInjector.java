/*
 * Declares a single method that injects dependencies into a BannerListDialog.
 */
package com.seldeno.livelib.widget;

public interface BannerListDialog_GeneratedInjector {
  void injectBannerListDialog(BannerListDialog bannerListDialog);
}
