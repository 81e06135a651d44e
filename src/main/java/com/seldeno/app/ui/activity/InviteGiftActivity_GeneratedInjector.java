package com.seldeno.app.ui.activity;

public interface InviteGiftActivity_GeneratedInjector {
  void injectInviteGiftActivity(InviteGiftActivity inviteGiftActivity);
}
