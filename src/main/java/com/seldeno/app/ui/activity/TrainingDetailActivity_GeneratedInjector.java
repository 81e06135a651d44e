/*
 * Declares one method through which a component injects a TrainingDetailActivity's members.
 */
package com.seldeno.app.ui.activity;

public interface TrainingDetailActivity_GeneratedInjector {
    void injectTrainingDetailActivity(TrainingDetailActivity trainingDetailActivity);
}
