// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): what a client enters a room with.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class EnterChatRoomData {

    private final String roomId;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;
    private ChatRoomIndependentCallback independentCallback;
    private String account;
    private String token;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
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

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    /**
     * The token is stored but never read in this stub, so any token enters a room, unlike the SDK,
     * which logs in with it.
     */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token) {
        this.independentCallback = callback;
        this.account = account;
        this.token = token;
    }

    public ChatRoomIndependentCallback getIndependentModeCallback() {
        return independentCallback;
    }

    public String getAccount() {
        return account;
    }
}
