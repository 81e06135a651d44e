package com.seldeno.app.ui.activity;

public interface InviteRecordActivity_GeneratedInjector {
  void injectInviteRecordActivity(InviteRecordActivity inviteRecordActivity);
}
