// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): notification that the room sends on a member or room change.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {

    private final NotificationType type;
    private final List<String> targets;
    private final List<String> targetNicks;
    private final String operatorNick;

    public ChatRoomNotificationAttachment(NotificationType type, List<String> targets, List<String> targetNicks,
                                          String operatorNick) {
        this.type = type;
        this.targets = targets;
        this.targetNicks = targetNicks;
        this.operatorNick = operatorNick;
    }

    public NotificationType getType() {
        return type;
    }

    public List<String> getTargets() {
        return targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    public String getOperatorNick() {
        return operatorNick;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", type.name()).put("targets", new JSONArray(targets))
                    .put("tarNick", new JSONArray(targetNicks)).put("operatorNick", operatorNick).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
