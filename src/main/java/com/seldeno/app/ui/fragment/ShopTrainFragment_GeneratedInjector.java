/*
 * Declares one method that receives a ShopTrainFragment for injection.
 */
package com.seldeno.app.ui.fragment;

public interface ShopTrainFragment_GeneratedInjector {
  void injectShopTrainFragment(ShopTrainFragment shopTrainFragment);
}
