package com.seldeno.app.ui.activity;

public interface TrainingMoreActivity_GeneratedInjector {
    void injectTrainingMoreActivity(TrainingMoreActivity trainingMoreActivity);
}
