/*
 * Declares a single method that receives the ShopActivity to inject into.
 */
package com.seldeno.app.ui.activity;

public interface ShopActivity_GeneratedInjector {
    void injectShopActivity(ShopActivity shopActivity);
}
