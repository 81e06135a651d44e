// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): link addresses for independent mode.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.List;

public interface ChatRoomIndependentCallback {
    List<String> getChatRoomLinkAddresses(String roomId, String account);
}
