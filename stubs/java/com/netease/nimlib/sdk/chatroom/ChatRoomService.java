// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): the chat room, kept in memory.
// A room appears when it is first entered. It keeps its members (with their mute state) and the
// history of what was sent. As with the SDK, a client does not receive its own messages back;
// sendMessageAs plays another member of the room, whose message this client then receives;
// updateRoomAs plays the app's server changing the room (all-mute, extension) through the SDK's server API.
// Codes: 200 done, 404 no such room or member, 1000 not in the room, 13004 sender is muted.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatRoomService {

    private static long lastTime;

    private static class Room {
        final ChatRoomInfo info = new ChatRoomInfo();
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
    }

    private final Map<String, Room> rooms = new HashMap<>();
    /** roomId to the account this client is in that room with. */
    private final Map<String, String> myAccounts = new HashMap<>();
    private int anonymousCount;

    ChatRoomService() {
    }

    /** Server time of a new message; strictly increasing, since the app tells messages apart by time. */
    static synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    synchronized String accountIn(String roomId) {
        String account = myAccounts.get(roomId);
        return account == null ? "" : account;
    }

    /** Without an account the client enters anonymously, as independent mode allows. */
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String roomId = data.getRoomId();
        if (roomId == null || roomId.isEmpty()) {
            return new InvocationFuture<>(404, null);
        }
        String account = data.getAccount();
        ChatRoomIndependentCallback links = data.getIndependentModeCallback();
        if (links != null) {
            links.getChatRoomLinkAddresses(roomId, account);
        }
        if (account == null || account.isEmpty()) {
            account = "anonymous" + (++anonymousCount);
        }
        ChatRoomMember me = member(room(roomId), account);
        me.setNick(data.getNick());
        me.setAvatar(data.getAvatar());
        myAccounts.put(roomId, account);
        observer().statusChanged(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        return new InvocationFuture<>(200, new EnterChatRoomResultData(roomId));
    }

    public synchronized void exitChatRoom(String roomId) {
        myAccounts.remove(roomId);
    }

    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        Room room = rooms.get(message.getSessionId());
        String me = myAccounts.get(message.getSessionId());
        if (room == null || me == null) {
            return new InvocationFuture<>(1000, null);
        }
        if (room.members.get(me).isMuted()) {
            return new InvocationFuture<>(13004, null);
        }
        room.history.add(message);
        return new InvocationFuture<>(200, null);
    }

    /**
     * Stand-in only: another member, account, sends the message into its room (entering it if need be).
     * It joins the history, and this client receives it if it is in that room. Returns false if the
     * member is muted, like sendMessage's 13004.
     */
    public synchronized boolean sendMessageAs(String account, ChatRoomMessage message) {
        String roomId = message.getSessionId();
        if (member(room(roomId), account).isMuted()) {
            return false;
        }
        ChatRoomMessage sent = new ChatRoomMessage(message.getUuid(), roomId, account, message.getTime(),
                message.getMsgType(), message.getContent(), message.getAttachment(), null,
                message.getRemoteExtension());
        room(roomId).history.add(sent);
        if (myAccounts.containsKey(roomId)) {
            observer().received(Collections.singletonList(received(sent)));
        }
        return true;
    }

    /**
     * Stand-in only: the app's server, as the room's operator account, mutes or unmutes the whole room
     * and replaces its extension (e.g. liveStatus) when extension is not null. The room announces it
     * with a notification (room muted, unmuted, or info updated) from that account, which this client
     * receives if it is in that room.
     */
    public synchronized void updateRoomAs(String account, String roomId, boolean mute, Map<String, Object> extension) {
        Room room = room(roomId);
        NotificationType type = room.info.isMute() == mute ? NotificationType.ChatRoomInfoUpdated
                : mute ? NotificationType.ChatRoomRoomMuted : NotificationType.ChatRoomRoomDeMuted;
        room.info.setMute(mute);
        if (extension != null) {
            room.info.setExtension(new HashMap<>(extension));
        }
        if (myAccounts.containsKey(roomId)) {
            ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment(type,
                    Collections.<String>emptyList(), Collections.<String>emptyList(), null);
            observer().received(Collections.singletonList(new ChatRoomMessage(UUID.randomUUID().toString(),
                    roomId, account, nextTime(), MsgTypeEnum.notification, null, attachment, null, null)));
        }
    }

    /** Newest first, older than time, as the SDK pages QUERY_OLD. */
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long time, int limit,
                                                                                   QueryDirectionEnum direction) {
        Room room = rooms.get(roomId);
        if (room == null || !myAccounts.containsKey(roomId)) {
            return new InvocationFuture<>(1000, null);
        }
        List<ChatRoomMessage> page = new ArrayList<>();
        for (int i = room.history.size() - 1; i >= 0 && page.size() < limit; i--) {
            if (room.history.get(i).getTime() < time) {
                page.add(received(room.history.get(i)));
            }
        }
        return new InvocationFuture<>(200, page);
    }

    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new InvocationFuture<>(404, null) : new InvocationFuture<>(200, room.info);
    }

    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return new InvocationFuture<>(404, null);
        }
        List<ChatRoomMember> found = new ArrayList<>();
        for (String account : accounts) {
            if (room.members.containsKey(account)) {
                found.add(room.members.get(account));
            }
        }
        return new InvocationFuture<>(200, found);
    }

    /** Members in the order they first entered; time (an enter-time cursor) is not modelled. */
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
                                                                              long time, int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return new InvocationFuture<>(404, null);
        }
        List<ChatRoomMember> all = new ArrayList<>(room.members.values());
        return new InvocationFuture<>(200, new ArrayList<>(all.subList(0, Math.min(limit, all.size()))));
    }

    /** The room announces the change with a notification, which this client receives too. */
    public synchronized InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isMute, MemberOption option) {
        Room room = rooms.get(option.getRoomId());
        ChatRoomMember member = room == null ? null : room.members.get(option.getAccount());
        if (member == null) {
            return new InvocationFuture<>(404, null);
        }
        member.setMuted(isMute);
        String operator = accountIn(option.getRoomId());
        ChatRoomMember operatorMember = room.members.get(operator);
        ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment(
                isMute ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove,
                Collections.singletonList(member.getAccount()), Collections.singletonList(member.getNick()),
                operatorMember == null ? null : operatorMember.getNick());
        if (myAccounts.containsKey(option.getRoomId())) {
            observer().received(Collections.singletonList(new ChatRoomMessage(UUID.randomUUID().toString(),
                    option.getRoomId(), operator, nextTime(), MsgTypeEnum.notification, null, attachment, null, null)));
        }
        return new InvocationFuture<>(200, member);
    }

    /** Changes this client's nick and avatar in the room; no notification is modelled. */
    public synchronized InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify,
                                                                Map<String, Object> notifyExtension) {
        Room room = rooms.get(roomId);
        String me = myAccounts.get(roomId);
        if (room == null || me == null) {
            return new InvocationFuture<>(1000, null);
        }
        ChatRoomMember member = room.members.get(me);
        if (update.getNick() != null) {
            member.setNick(update.getNick());
        }
        if (update.getAvatar() != null) {
            member.setAvatar(update.getAvatar());
        }
        return new InvocationFuture<>(200, null);
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            rooms.put(roomId, room);
        }
        return room;
    }

    private static ChatRoomMember member(Room room, String account) {
        ChatRoomMember member = room.members.get(account);
        if (member == null) {
            member = new ChatRoomMember(account);
            room.members.put(account, member);
        }
        return member;
    }

    /** The message as a receiver gets it: the attachment decoded from its wire form by the registered parser. */
    private static ChatRoomMessage received(ChatRoomMessage sent) {
        String attachStr = sent.getAttachStr();
        MsgAttachment attachment = sent.getMsgType() == MsgTypeEnum.custom
                ? NIMClient.getService(MsgService.class).parseAttachment(attachStr) : sent.getAttachment();
        Map<String, Object> extension = sent.getRemoteExtension() == null ? null : new HashMap<>(sent.getRemoteExtension());
        return new ChatRoomMessage(sent.getUuid(), sent.getSessionId(), sent.getFromAccount(), sent.getTime(),
                sent.getMsgType(), sent.getContent(), attachment, attachStr, extension);
    }

    private static ChatRoomServiceObserver observer() {
        return NIMClient.getService(ChatRoomServiceObserver.class);
    }
}
