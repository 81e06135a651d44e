/*
 * Declares a single injection method that receives a QuestionActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface QuestionActivity_GeneratedInjector {
    void injectQuestionActivity(QuestionActivity activity);
}
