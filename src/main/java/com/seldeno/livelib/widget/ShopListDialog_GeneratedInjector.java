/*
 * Declares a single method that injects dependencies into a ShopListDialog.
 */
package com.seldeno.livelib.widget;

public interface ShopListDialog_GeneratedInjector {
  void injectShopListDialog(ShopListDialog shopListDialog);
}
