/*
 * Declares a single injection method that receives a QuestionUploadActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface QuestionUploadActivity_GeneratedInjector {
    void injectQuestionUploadActivity(QuestionUploadActivity activity);
}
