/*
 * Declares a single method for injecting dependencies into a ProxyCustomActivity.
 */
package com.seldeno.app.ui.activity;

public interface ProxyCustomActivity_GeneratedInjector {
  void injectProxyCustomActivity(ProxyCustomActivity proxyCustomActivity);
}
