/*
 * Declares the single hook that injects dependencies into an ImagePreviewActivity.
 */
package com.seldeno.app.ui.adapter.classroom;

public interface ImagePreviewActivity_GeneratedInjector {
  void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity);
}
