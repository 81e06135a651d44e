/*
 * Declares a single method that takes an AudioListenActivity to inject into.
 */
package com.seldeno.app.ui.activity;

public interface AudioListenActivity_GeneratedInjector {
  void injectAudioListenActivity(AudioListenActivity audioListenActivity);
}
