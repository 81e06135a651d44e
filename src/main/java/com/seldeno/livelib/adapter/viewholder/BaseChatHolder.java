/*
 * Binds the shared parts of a chat room message row: the timestamp, sender name, avatar and role.
 * onBindData first uses the previous message to decide whether to show the time, then reads the
 * sender fields from the message's remote extension map. Subclasses call it before reading the
 * getters. isManager and isSelf are set by separate calls before binding.
 */
package com.seldeno.livelib.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.seldeno.livelib.R;
import com.seldeno.livelib.adapter.ChatAdapter;
import com.seldeno.livelib.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class BaseChatHolder extends RecyclerView.ViewHolder {

    protected boolean isSelf;

    /**
     * Used as the avatar until a message supplies iconThumbnail.
     */
    private String fromAvatar = "https://assets.example/images/default/df_user.png";
    private String fromUser;
    private int fromRole = 0;

    protected boolean isManager, isShowTime;
    private String messageTime;

    public TextView tvTime;

    public TextView itemName;

    public ImageView ivThumb;

    private ChatAdapter chatAdapter;

    public void onBindData(List<ChatRoomMessage> list, ChatRoomMessage message, int position) {
        checkTimeShow(list, message, position);
        getUserInfo(message);
    }

    public BaseChatHolder(View bindView, ChatAdapter chatAdapter) {
        super(bindView);
        tvTime = bindView.findViewById(R.id.tv_time);
        itemName = bindView.findViewById(R.id.item_name);
        ivThumb = bindView.findViewById(R.id.iv_thumb);
        this.chatAdapter = chatAdapter;
    }

    /*用于BaseHolder绑定数据之前，调用此方法预先告知holder当前消息发送者是否是管理员。*/
    public void setManager(boolean isManager) {
        this.isManager = isManager;
    }

    /*用于BaseHolder绑定数据之前，调用此方法预先告知holder当前消息的发送者是否是当前登录账号。*/
    public void setFromUserSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    /*此方法会在bind数据之前被调用。*/
    public void attachMsgFrom(boolean isManager, boolean isSelf) {
        this.isManager = isManager;
        this.isSelf = isSelf;
    }

    protected void setItemNameColor(Context mContext) {
        // Role 0 gets the text_333 colour; any other role value gets color_B77610.
        if (itemName != null)
            itemName.setTextColor(ContextCompat.getColor(mContext, fromRole == 0 ? R.color.text_333 : R.color.color_B77610));
    }

    /**
     * 当前消息和上一条消息的间隔是否超过十分钟，超过需要显示该时间戳
     */
    private void checkTimeShow(List<ChatRoomMessage> list, ChatRoomMessage message, int position) {
        long messageTimeLong = message.getTime();
        // The formatter receives seconds, while the gap test below works in milliseconds.
        messageTime = TimeUtils.sk_time_long_to_chat_time_str(messageTimeLong / 1000);
        if (position > 0) {
            // Example: a previous message at 1,000,000 and this one at 1,700,000 differ by
            // 700,000, which is above 600,000, so the time shows. A gap of exactly ten minutes
            // does not. list must hold the rows in display order.
            isShowTime = messageTimeLong - list.get(position - 1).getTime() > (1000 * 60 * 10);
        } else {
            // The first row has no previous message, so it never shows a timestamp.
            isShowTime = false;
        }
    }

    private void getUserInfo(ChatRoomMessage message) {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // A field is overwritten only when its key is present, so a recycled holder keeps values
        // set by an earlier message.
        if (remoteExtension != null) {
            for (Map.Entry<String, Object> stringObjectEntry : remoteExtension.entrySet()) {
                if (stringObjectEntry.getKey().equals("name")) {
                    fromUser = (String) stringObjectEntry.getValue();
                }
                if (stringObjectEntry.getKey().equals("iconThumbnail")) {
                    fromAvatar = (String) stringObjectEntry.getValue();
                }
                if (stringObjectEntry.getKey().equals("userRole")) {
                    // userRole may be a numeric string or a boxed Integer. A non-numeric string
                    // throws NumberFormatException, and any other type throws ClassCastException.
                    if (stringObjectEntry.getValue() instanceof String) {
                        fromRole = Integer.parseInt((String) stringObjectEntry.getValue());
                    } else {
                        fromRole = (int) stringObjectEntry.getValue();
                    }
                }
            }
        }
    }

    public String getFromUser() {
        // Returns an empty string instead of null, so callers can pass it straight to setText.
        return fromUser != null && fromUser.length() > 0 ? fromUser : "";
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public int getFromRole() {
        return fromRole;
    }

    public String getMessageTime() {
        return messageTime;
    }
}
