/*
 * Declares one injection method that takes a ClassHomeWorkUploadActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface ClassHomeWorkUploadActivity_GeneratedInjector {
  void injectClassHomeWorkUploadActivity(ClassHomeWorkUploadActivity classHomeWorkUploadActivity);
}
