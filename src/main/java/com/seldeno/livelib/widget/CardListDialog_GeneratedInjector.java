/*
 * Declares a single method that injects dependencies into a CardListDialog.
 */
package com.seldeno.livelib.widget;

public interface CardListDialog_GeneratedInjector {
  void injectCardListDialog(CardListDialog cardListDialog);
}
