/*
 * An interface with one method taking a FaceResultActivity, named for injecting into it.
 */
package com.seldeno.app.ui.activity;

public interface FaceResultActivity_GeneratedInjector {
  void injectFaceResultActivity(FaceResultActivity faceResultActivity);
}
