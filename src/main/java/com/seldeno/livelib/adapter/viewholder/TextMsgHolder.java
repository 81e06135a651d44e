/*
 * Binds a plain text chat message. After the base holder fills the time, sender and role data, it
 * shows or hides the timestamp, colours and sets the sender name, sets the message text and loads
 * the round avatar.
 */
package com.seldeno.livelib.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.seldeno.lib.utils.GlideUtilsKt;
import com.seldeno.livelib.R;
import com.seldeno.livelib.adapter.ChatAdapter;

import java.util.List;

public class TextMsgHolder extends BaseChatHolder {

    private TextView tvContent;

    private Context mContext;
    private ChatAdapter chatAdapter;

    public TextMsgHolder(Context context, View bindView, ChatAdapter chatAdapter) {
        super(bindView, chatAdapter);
        mContext = context;
        this.chatAdapter = chatAdapter;
        tvContent = bindView.findViewById(R.id.item_content);
    }

    @Override
    public void onBindData(List<ChatRoomMessage> list, ChatRoomMessage message, int position) {
        // Must run first: the time, isShowTime, name, role and avatar read below are all set by
        // it.
        super.onBindData(list, message, position);

        tvTime.setText(getMessageTime());
        tvTime.setVisibility(isShowTime ? View.VISIBLE : View.GONE);

        setItemNameColor(mContext);
        itemName.setText(getFromUser());
        tvContent.setText(message.getContent());

        GlideUtilsKt.loadRoundUserAvatar(ivThumb, mContext, getFromAvatar());
    }


}
