package com.seldeno.app.ui.activity;

public interface HomeworkDetailActivity_GeneratedInjector {
  void injectHomeworkDetailActivity(HomeworkDetailActivity homeworkDetailActivity);
}
