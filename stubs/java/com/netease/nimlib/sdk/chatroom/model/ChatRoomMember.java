// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): room member.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMember {

    private final String account;
    private String nick;
    private String avatar;
    private boolean muted;

    public ChatRoomMember(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Timed mutes are never set here. */
    public boolean isTempMuted() {
        return false;
    }
}
