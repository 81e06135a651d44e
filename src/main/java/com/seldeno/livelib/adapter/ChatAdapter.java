/*
 * Renders a chat-room message list in a RecyclerView. getItemViewType turns each ChatRoomMessage
 * into one of nine row kinds, based on the message type, the custom attachment's JSON "type"
 * field, whether the sender equals the user_name stored in preferences, and the mType given at
 * construction. onCreateViewHolder inflates a layout per kind, and onBindViewHolder fills it from
 * the remote extension map (name, avatar, role) and the attachment JSON, parsed with Gson. The
 * list is shared by reference with the caller; the add, update and remove methods post matching
 * notifications, and avatar long presses report to an OnChatContentListener using the manager flag
 * and last touch-down kept in fields.
 */
package com.seldeno.livelib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.netease.LSMediaCapture.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.lib.utils.GlideUtilsKt;
import com.seldeno.livelib.R;
import com.seldeno.livelib.model.ShopCardModel;
import com.seldeno.livelib.model.ShopModel;
import com.seldeno.livelib.ui.preview.ImagePreviewCardActivity;
import com.seldeno.livelib.utils.ChatRoomNotificationHelper;
import com.seldeno.livelib.utils.SharePreferenceUtil;
import com.seldeno.livelib.utils.SpannableUtils;
import com.seldeno.livelib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    /**
     * Set through setChatContentListener and possibly null; every call site checks it before use.
     */
    private OnChatContentListener chatContentListener;
    /**
     * Backing list held by reference from the constructor, so the caller's list and the rows
     * change together; adapter positions index straight into it.
     */
    private final List<ChatRoomMessage> messageModelList;
    private final SharePreferenceUtil mSharePreferenceUtil;
    /**
     * Copy of the latest ACTION_DOWN on any avatar, made in the touch listeners. It is shared by
     * all rows, so it holds whichever avatar was pressed last, and long-press callbacks pass it on
     * so the receiver knows where the finger went down.
     */
    private MotionEvent mEvent;
    /**
     * Layout mode fixed at construction. With 0 there are separate sent and received layouts, card
     * rows and visible notices; any other value uses the anchor layouts for incoming text and
     * products and hides notices.
     */
    private int mType = 0;
    private final Context mContext;
    /**
     * View-type codes. getItemViewType returns the same numbers as literals (1 to 9), so changing
     * a value here needs the matching literal changed too.
     */
    private static final int CHAT_TEXT_FROM = 1;
    private static final int CHAT_TEXT_TO = 2;
    private static final int CHAT_SHOP_FROM = 3;
    private static final int CHAT_SHOP_TO = 4;
    private static final int CHAT_NOTIFICATION = 5;
    private static final int CHAT_OTHER_TYPE = 6;
    private static final int CHAT_OTHER = 7;
    private static final int CHAT_IMAGE_FROM = 8;
    private static final int CHAT_IMAGE_TO = 9;
    /**
     * Set by setIsManager; the long-press handlers fire withdraw and ban callbacks only while this
     * is true.
     */
    private boolean isManager = false;
    /**
     * Refreshed from preferences on every getItemViewType call and compared against senders in the
     * long-press handlers, which relies on RecyclerView asking for a view type before it binds a
     * row.
     */
    private String mUserId;

    /**
     * Opens the live_database preferences store, the source of the current user's account used in
     * sender checks.
     */
    public ChatAdapter(Context mContext, List<ChatRoomMessage> messageModelList, int type) {
        this.mContext = mContext;
        this.messageModelList = messageModelList;
        this.mType = type;
        mSharePreferenceUtil = new SharePreferenceUtil(mContext, "live_database");
    }

    /**
     * Replaces the contents in place (clear, then addAll on the shared list) and redraws every
     * row, since any position may have moved.
     */
    public void updateData(List<ChatRoomMessage> data) {
        messageModelList.clear();
        messageModelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Prepends older history. Inserting at index 0 shifts existing rows down by data.size(); for
     * example, 5 rows plus 3 history messages moves the old first row to position 3.
     */
    public void addMessages(List<ChatRoomMessage> data) { //消息记录加前面
        int size = messageModelList.size();
        messageModelList.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    /**
     * Only posts the removal notification and leaves the list untouched, so the caller must
     * already have removed the entry; otherwise the item count and RecyclerView disagree.
     */
    public void removeMessage(int positon) { //消息删除
        notifyItemRemoved(positon);
    }

    /**
     * Appends and notifies the last index; for example, a list of 4 becomes 5 and position 4 is
     * reported as inserted.
     */
    public void addMessage(ChatRoomMessage data) { //消息加后面
        messageModelList.add(data);
        notifyItemInserted(messageModelList.size() - 1);
    }

    /**
     * position must lie in 0..size, as List.add requires, and the same index is used for the
     * notification.
     */
    public void addMessage(int position,ChatRoomMessage data) { //消息插入到指定位置
        messageModelList.add(position,data);
        notifyItemInserted(position);
    }

    /**
     * Rebinds every row after the flag changes; the handlers read isManager when the press
     * happens, not when they are attached.
     */
    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
        notifyItemRangeChanged(0, messageModelList.size());
    }

    /**
     * Returns the live backing list, so edits made through it change what the adapter draws
     * without any notification.
     */
    public List<ChatRoomMessage> getMessageModelList() {
        return messageModelList;
    }

    /**
     * Text gives 2 only when mType is 0 and the sender is the current user, else 1; notifications
     * give 5. Custom attachments are parsed as JSON: type 0 gives 4 or 3 by the same sender rule,
     * and types 3 and 4 give 9 or 8 only when mType is 0. Type 1, other types, a missing type, bad
     * JSON or mType not 0 fall to 6. Location gives 7; image, audio, video, file and anything else
     * give 6. Example: {"type":0} from another account with mType 0 gives 3.
     */
    @Override
    public int getItemViewType(int position) {
        ChatRoomMessage bean = messageModelList.get(position);
        Log.e("消息类型",bean.getMsgType().getSendMessageTip());
        // Read on each call so this comparison and the later long-press checks use the account
        // currently stored.
        mUserId = mSharePreferenceUtil.getStringValue("user_name", "");
        boolean isSelfSend = bean.getFromAccount().equals(mUserId);
        switch (bean.getMsgType()) {
            case text://文本消息
                return mType == 0 && isSelfSend ? 2 : 1;
            case notification://通知类
                return CHAT_NOTIFICATION;
            case image://图片消息
                return 6;
            case custom:
                String attachStr = bean.getAttachStr();
                // A null or empty attachment skips parsing and reaches the fallback code 6.
                if (attachStr != null && !TextUtils.isEmpty(attachStr)) {
                    try {
                        JSONObject sendJson = new JSONObject(attachStr);
                        if (sendJson.has("type")) {
                            switch (sendJson.getInt("type")) {
                                case 0://商品卡片
                                    return mType == 0 && isSelfSend ? 4 : 3;
                                case 1://撤回消息
                                    // A withdrawn message leaves the switch and returns 6, so it
                                    // uses the notification layout, where onBindViewHolder shows
                                    // the withdraw notice if the attachment also has a data
                                    // object.
                                    break;
                                case 3://图片卡片
                                case 4://视频卡片
                                    // Image and video cards get card rows only when mType is 0;
                                    // otherwise the break leads to 6.
                                    if (mType == 0) return isSelfSend ? 9 : 8;
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 6;
            case audio: //音频消息
            case video://视频消息
            case file: //文件消息
                return 6;
            case location: //地理位置消息
                return 7;
        }
        return 6;
    }

    /**
     * Codes 5 and 6 share the notification layout and holder, and 7 has its own notice layout.
     * Codes 1 and 3 choose between receive layouts and anchor layouts by mType. The holder class
     * chosen here is what the instanceof chain in onBindViewHolder dispatches on.
     */
    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewOwn = null;
        ChatViewHolder ownHolder = null;
        switch (viewType) {
            case CHAT_NOTIFICATION:
            case CHAT_OTHER_TYPE:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_notification, parent, false);
                ownHolder = new ChatNotificationViewHolder(viewOwn);
                return ownHolder;
            case CHAT_TEXT_TO:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_text_send, parent, false);
                ownHolder = new ChatTextViewHolder(viewOwn);
                return ownHolder;
            case CHAT_TEXT_FROM:
                // mType is checked again for the holder because the anchor layout holds different
                // views than the receive layout.
                viewOwn = LayoutInflater.from(mContext).inflate(mType == 0 ? R.layout.item_chat_text_receive : R.layout.item_chat_anchor_text, parent, false);
                if (mType == 0) {
                    ownHolder = new ChatTextViewHolder(viewOwn);
                } else {
                    ownHolder = new ChatTextAnchorViewHolder(viewOwn);
                }
                return ownHolder;
            case CHAT_SHOP_TO:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_shop_send, parent, false);
                ownHolder = new ChatShopViewHolder(viewOwn);
                return ownHolder;
            case CHAT_SHOP_FROM:
                viewOwn = LayoutInflater.from(mContext).inflate(mType == 0 ? R.layout.item_chat_shop_receive : R.layout.item_chat_anchor_shop, parent, false);
                if (mType == 0) {
                    ownHolder = new ChatShopViewHolder(viewOwn);
                } else {
                    ownHolder = new ChatShopAnchorViewHolder(viewOwn);
                }
                return ownHolder;
            // Codes 8 and 9 share a holder class but differ in layout, so the same bind code
            // serves both sides.
            case CHAT_IMAGE_FROM:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_card_receive, parent, false);
                ownHolder = new ChatCardViewHolder(viewOwn);
                return ownHolder;
            case CHAT_IMAGE_TO:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_card_send, parent, false);
                ownHolder = new ChatCardViewHolder(viewOwn);
                return ownHolder;
            case CHAT_OTHER:
                viewOwn = LayoutInflater.from(mContext).inflate(R.layout.item_chat_other, parent, false);
                ownHolder = new ChatOtherViewHolder(viewOwn);
                return ownHolder;
        }
        return ownHolder;
    }

    /**
     * Fills a row by holder class, because holders are made per layout rather than per message.
     * Branches with an avatar read name, iconThumbnail and userRole from the remote extension map;
     * the name falls back to the sender account and the avatar falls back to a fixed default
     * image.
     */
    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Avatar load options: cache everything on disk, show the default avatar while loading and
        // on error, crop to center, round corners by 10 px, and skip the fade.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_user_avatar)
                .placeholder(R.drawable.icon_user_avatar)
                .centerCrop()
                .transforms(new CenterCrop(), new RoundedCorners(10))
                .dontAnimate();//加载成功之前占位图;
        ChatRoomMessage bean = messageModelList.get(position);
        if (holder instanceof ChatTextViewHolder) {
            ChatTextViewHolder textHolder = (ChatTextViewHolder) holder;
            // Needs the same position as the list index so the gap to the previous message is
            // measured correctly.
            changeTimeVisible(textHolder, bean, position);
            textHolder.tvContent.setText(bean.getContent());
            String imgPath = "";
            String name = bean.getFromAccount();
            String userRole = "";
            if(bean.getRemoteExtension() != null){
                // Each key appears once in a map, so every field ends with the single value
                // present or keeps its default.
                for (Map.Entry<String, Object> entry : bean.getRemoteExtension().entrySet()) {
                    if (entry.getKey().equals("name")) {
                        name = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("iconThumbnail")) {
                        imgPath = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("userRole")){
                        if(entry.getValue() instanceof String){
                            userRole = (String) entry.getValue();
                        } else {
                            // userRole can arrive as a String or a number. Numbers become their
                            // decimal text, so the "1" comparison works for both; for example,
                            // Integer 1 becomes "1".
                            userRole = String.valueOf(((Integer) entry.getValue()).intValue());
                        }
                    }
                }
            }

            // Role "1" gets its own name color and every other role, including none, gets the
            // default. Both colors are set because recycled views keep the previous row's color.
            if (userRole.equals("1")){
                textHolder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_B77610));
            } else {
                textHolder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
            }
            textHolder.tvName.setText(name);
            if (imgPath.isEmpty()){
                imgPath = "https://assets.example/images/default/df_user.png";
            }
            Glide.with(mContext).load(imgPath).apply(options).into(textHolder.ivThumb);
            // Records the touch-down so the long-press callback can report where the press began.
            // MotionEvent.obtain copies the event because the system recycles the original after
            // dispatch, and returning false lets long-click detection continue.
            textHolder.ivThumb.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        mEvent = MotionEvent.obtain(motionEvent);
                    }
                    return false;
                }
            });

            // Copied to an effectively final local for use inside the anonymous listener.
            String finalUserRole = userRole;
            textHolder.ivThumb.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Reads the position at press time rather than the bound one, since rows shift
                    // when history is prepended; NO_POSITION means the row is leaving, and the
                    // press is consumed with no action.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) return true;
                    // For the user's own messages, only withdraw is offered, and only on sent
                    // layouts. For other senders, the ban callback fires unless their role is "1".
                    // Both paths need isManager and a listener.
                    if (bean.getFromAccount().equals(mUserId)) {
                        // Re-derives the view type for the current adapter position to confirm the
                        // row is one of the sent (TO) layouts.
                        int itemViewType = getItemViewType(currentPosition);
                        if ((itemViewType == CHAT_TEXT_TO ||
                                itemViewType == CHAT_IMAGE_TO ||
                                itemViewType == CHAT_SHOP_TO)) { //管理员可撤回自己发送的消息（文字、图片、商品）
                            if (isManager) {
                                if (chatContentListener != null) {
                                    chatContentListener.onWithDraw(bean.getFromAccount(), mEvent, currentPosition, bean.getTime(), holder.itemView);
                                }
                            }
                        }
                    } else {//不是自己的身份的话只能禁言他人或踢出他人
                        if (!finalUserRole.equals("1")) {
                            if (isManager) {
                                if (chatContentListener != null) {
                                    chatContentListener.onBannedTouch(bean.getFromAccount(), mEvent, currentPosition, holder.itemView);
                                }
                            }
                        }
                    }
                    // Consumes the long press, so the gesture is not handled further for this
                    // avatar.
                    return true;
                }
            });
        } else if (holder instanceof ChatTextAnchorViewHolder) {
            // Anchor text rows put "name：content" in one TextView with the name prefix colored;
            // only the name is taken from the extension map.
            ChatTextAnchorViewHolder viewHolder = (ChatTextAnchorViewHolder) holder;
            String name = bean.getFromAccount();
            if(bean.getRemoteExtension() != null){
                for (Map.Entry<String, Object> entry : bean.getRemoteExtension().entrySet()) {
                    if (entry.getKey().equals("name")) {
                        name = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("iconThumbnail")) {
                        String imgPath = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("userRole")){
                        String userRole;
                        if(entry.getValue() instanceof String){
                            userRole = (String) entry.getValue();
                        } else {
                            userRole = String.valueOf(((Integer) entry.getValue()).intValue());
                        }
                    }
                }
            }
            // Example: name Host and content hi give "Host：hi", with "Host：" drawn in the
            // highlight color.
            String content = name + "：" + bean.getContent();
            String colorSubText = name + "：";
            CharSequence spannable = SpannableUtils.INSTANCE.colorText(content, colorSubText, ContextCompat.getColor(mContext, R.color.color_e66d42));
            viewHolder.tvChatContent.setText(spannable);
        } else if (holder instanceof ChatNotificationViewHolder) {
            // Custom messages land here when getItemViewType gave code 6.
            ChatNotificationViewHolder viewHolder = (ChatNotificationViewHolder) holder;
            if(bean.getMsgType() == MsgTypeEnum.custom){
                String attachStr = bean.getAttachStr();
                try {
                    JSONObject sendJson = new JSONObject(attachStr);
                    // getJSONObject throws JSONException when data is absent, so that case, like
                    // an unparsable attachStr, reaches the catch and shows the unsupported notice.
                    if(sendJson.getJSONObject("data") != null){
                        // Type 1 shows the withdraw notice; any other type shows the unsupported
                        // notice.
                        if(sendJson.getInt("type") == 1){
                            Log.e("撤回消息：",sendJson.toString());
                            viewHolder.tvNotification.setVisibility(View.VISIBLE);
                            viewHolder.tvNotification.setText("助教撤回了一条消息");
                        } else {
                            viewHolder.tvNotification.setVisibility(View.VISIBLE);
                            viewHolder.tvNotification.setText("暂不支持此类型消息");
                        }

                    }else {
                        viewHolder.tvNotification.setVisibility(View.VISIBLE);
                        viewHolder.tvNotification.setText("暂不支持此类型消息");
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    viewHolder.tvNotification.setVisibility(View.VISIBLE);
                    viewHolder.tvNotification.setText("暂不支持此类型消息");
                }
            } else if(bean.getMsgType() == MsgTypeEnum.notification){
                // For server notifications, the text is built by ChatRoomNotificationHelper, but
                // the view ends hidden for both mType values.
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) bean.getAttachment();
                viewHolder.tvNotification.setText(ChatRoomNotificationHelper.getNotificationText(attachment));
                if (mType != 0){
                    viewHolder.tvNotification.setVisibility(View.GONE);
                } else {
                    NotificationType notificationType = attachment.getType();
                    if (notificationType == NotificationType.ChatRoomMemberBlackAdd || notificationType == NotificationType.ChatRoomMemberBlackRemove) {//拉黑或取消拉黑通知

                    } else if (notificationType == NotificationType.ChatRoomManagerAdd || notificationType == NotificationType.ChatRoomManagerRemove){//设为管理或撤出管理消息通知

                    } else if (notificationType == NotificationType.ChatRoomMyRoomRoleUpdated) {//聊天室身份变更

                    } else if (notificationType == NotificationType.ChatRoomInfoUpdated) {//该账号的聊天室信息更新

                    }
                    viewHolder.tvNotification.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvNotification.setVisibility(View.VISIBLE);
                viewHolder.tvNotification.setText("暂不支持此类型消息");
            }

            // Applied after every branch so nothing in this layout shows when mType is not 0. For
            // mType 0 each branch sets visibility itself, which matters because holders are
            // recycled.
            if (mType != 0){
                viewHolder.tvNotification.setVisibility(View.GONE);
            }
        } else if (holder instanceof ChatOtherViewHolder) {
            ChatOtherViewHolder viewHolder = (ChatOtherViewHolder) holder;
            // Location messages (code 7) show this fixed notice; it is hidden when mType is not 0.
            if (mType != 0) viewHolder.tvNotification.setVisibility(View.GONE);
            viewHolder.tvNotification.setText("欢迎来到直播间！直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。请大家注意财产安全，谨防网络诈骗");
        } else if (holder instanceof ChatShopAnchorViewHolder) {
            // Anchor product rows show the sender name with a fixed suffix, plus the product image
            // and title from the attachment's data object.
            ChatShopAnchorViewHolder viewHolder = (ChatShopAnchorViewHolder) holder;
            String name = bean.getFromAccount();
            if(bean.getRemoteExtension() != null){
                for (Map.Entry<String, Object> entry : bean.getRemoteExtension().entrySet()) {
                    if (entry.getKey().equals("name")) {
                        name = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("iconThumbnail")) {
                        String imgPath = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("userRole")){
                        if(entry.getValue() instanceof String){
                            String userRole = (String) entry.getValue();
                        } else {
                            String.valueOf(((Integer) entry.getValue()).intValue());
                        }
                    }
                }
            }

            viewHolder.tvName.setText(name + "发布了一条商品");
            String attachStr = bean.getAttachStr();
            // A missing data object or bad JSON is ignored, and the image and title are left
            // unchanged.
            if (attachStr != null && !TextUtils.isEmpty(attachStr)) {
                try {
                    JSONObject sendJson = new JSONObject(attachStr);
                    if (sendJson.getJSONObject("data") != null) {
                        Gson gson = new Gson();
                        ShopModel shopModel = gson.fromJson(sendJson.getJSONObject("data").toString(), ShopModel.class);
                        Glide.with(mContext).load(shopModel.getImgPath()).centerCrop().into(viewHolder.ivShopThumb);
                        viewHolder.tvTitle.setText(shopModel.getTitle());
                    }
                } catch (JSONException ignored) {

                }
            }
        } else if (holder instanceof ChatCardViewHolder) {
            ChatCardViewHolder viewHolder = (ChatCardViewHolder) holder;
            changeTimeVisible(viewHolder, bean, position);
            String imgPath = "";
            String name = bean.getFromAccount();
            String userRole = "";
            if(bean.getRemoteExtension() != null){
                for (Map.Entry<String, Object> entry : bean.getRemoteExtension().entrySet()) {
                    if (entry.getKey().equals("name")) {
                        name = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("iconThumbnail")) {
                        imgPath = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("userRole")){
                        if(entry.getValue() instanceof String){
                            userRole = (String) entry.getValue();
                        } else {
                            userRole = String.valueOf(((Integer) entry.getValue()).intValue());
                        }
                    }
                }
            }

            viewHolder.tvName.setText(name);
            if (imgPath.isEmpty()){
                imgPath = "https://assets.example/images/default/df_user.png";
            }
            Glide.with(mContext).load(imgPath).apply(options).into(viewHolder.ivThumb);
            if (userRole.equals("1")){
                viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_B77610));
            } else {
                viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
            }

            viewHolder.ivThumb.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        mEvent = MotionEvent.obtain(motionEvent);
                    }
                    return false;
                }
            });
            String finalUserRole = userRole;
            // Applies the same withdraw and ban rules as the text rows but returns false, so the
            // long press is reported as not consumed; a row that is leaving gets no action.
            viewHolder.ivThumb.setOnLongClickListener(view -> {
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return false;
                if (bean.getFromAccount().equals(mUserId)) {
                    int itemViewType = getItemViewType(currentPosition);
                    if ((itemViewType == CHAT_TEXT_TO ||
                            itemViewType == CHAT_IMAGE_TO ||
                            itemViewType == CHAT_SHOP_TO)) { //管理员可撤回自己发送的消息（文字、图片、商品）
                        if (isManager) {
                            if (chatContentListener != null) {
                                chatContentListener.onWithDraw(bean.getFromAccount(), mEvent, currentPosition, bean.getTime(), viewHolder.itemView);
                            }
                        }
                    }
                } else {//不是自己的身份的话只能禁言他人或踢出他人
                    if (!finalUserRole.equals("1")) {
                        if (isManager) {
                            if (chatContentListener != null) {
                                chatContentListener.onBannedTouch(bean.getFromAccount(), mEvent, currentPosition, viewHolder.itemView);
                            }
                        }
                    }
                }
                return false;
            });

            // Card data is parsed into ShopCardModel. A card without elValue gets no size, image
            // or click handler.
            String attachStr = bean.getAttachStr();
            if (attachStr != null && !TextUtils.isEmpty(attachStr)) {
                try {
                    JSONObject sendJson = new JSONObject(attachStr);
                    if (sendJson.getJSONObject("data") != null) {
                        Gson gson = new Gson();
                        ShopCardModel shopCardModel = gson.fromJson(sendJson.getJSONObject("data").toString(), ShopCardModel.class);
                        if (shopCardModel != null && shopCardModel.getElValue() != null) {
                            // The card is 213 dp wide, converted to pixels by AutoSizeUtils, and
                            // its height follows the source aspect ratio elWidth/elHeight. Example
                            // at 2 px per dp: the width is 426 px, and a 1080x1920 source gives a
                            // scale of 0.5625 and a height of 757.33, which the cap cuts to 757. A
                            // 1920x1080 source gives 239.6, cast to 239.
                            int width = 213;
                            double elWidth = shopCardModel.getElWidth();
                            double elHeight = shopCardModel.getElHeight();
                            int contentWidth = AutoSizeUtils.dp2px(this.mContext, (float) width);

                            double scale = elWidth / elHeight;
                            double contentHeight = contentWidth / scale;
                            // Integer arithmetic: the product is formed before dividing and the
                            // result truncates, so 426 * 16 = 6816 and 6816 / 9 = 757.
                            double maxHeight = contentWidth * 16 / 9;
                            if (contentHeight > maxHeight) {
                                contentHeight = maxHeight;
                            }
                            // The layout params are set on each bind, so a recycled card takes the
                            // size of its new image.
                            ViewGroup.LayoutParams params = viewHolder.itemContent.getLayoutParams();
                            params.width = contentWidth;
                            params.height = (int) contentHeight;
                            viewHolder.itemContent.setLayoutParams(params);
                            GlideUtilsKt.loadThumb(viewHolder.itemContent, this.mContext, shopCardModel.getElValue());
                            // Tapping opens the full-screen preview with this single image at
                            // index 0.
                            viewHolder.itemContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> strings = new ArrayList<>();
                                    strings.add(shopCardModel.getElValue());
                                    ImagePreviewCardActivity.Companion.toPreviewImage(mContext, strings, 0);
                                }
                            });
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } else if (holder instanceof ChatShopViewHolder) {
            ChatShopViewHolder viewHolder = (ChatShopViewHolder) holder;
            changeTimeVisible(viewHolder, bean, position);
            String imgPath = "";
            String name = bean.getFromAccount();
            String userRole = "";
            if(bean.getRemoteExtension() != null){
                for (Map.Entry<String, Object> entry : bean.getRemoteExtension().entrySet()) {
                    if (entry.getKey().equals("name")) {
                        name = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("iconThumbnail")) {
                        imgPath = (String) entry.getValue();
                    }

                    if (entry.getKey().equals("userRole")){
                        if(entry.getValue() instanceof String){
                            userRole = (String) entry.getValue();
                        } else {
                            userRole = String.valueOf(((Integer) entry.getValue()).intValue());
                        }
                    }
                }
            }

            viewHolder.tvName.setText(name);
            if (imgPath.isEmpty()){
                imgPath = "https://assets.example/images/default/df_user.png";
            }
            Glide.with(mContext).load(imgPath).apply(options).into(viewHolder.ivThumb);
            String attachStr = bean.getAttachStr();
            if (attachStr != null && !TextUtils.isEmpty(attachStr)) {
                try {
                    JSONObject sendJson = new JSONObject(attachStr);
                    // A missing data object or malformed JSON is ignored, so the image, title and
                    // buy handler are not set on this bind.
                    if (sendJson.getJSONObject("data") != null) {
                        Gson gson = new Gson();
                        ShopModel shopModel = gson.fromJson(sendJson.getJSONObject("data").toString(), ShopModel.class);
                        Glide.with(mContext).load(shopModel.getImgPath()).centerCrop().into(viewHolder.ivShopThumb);
                        viewHolder.tvShopTitle.setText(shopModel.getTitle());
                        // Routes by productType through the component router on host "app". Each
                        // case puts the keys its target page reads, and an unknown type shows a
                        // toast.
                        viewHolder.itemShopBuy.setOnClickListener(view -> {
                            Navigator navigator = Router.with(mContext).host("app");
                            switch (shopModel.getProductType()) {
                                case "1":
                                case "1002":
                                case "1001":
                                    navigator.putString("CourseUuidKey", shopModel.getProductUuid());
                                    navigator.putString("CourseTypeKey", shopModel.getProductType());
                                    navigator.putString("ReceiveCouponUuid", "");
                                    // Only "1", "1002" and "1001" reach this line, choosing
                                    // VideoPlayDetailsActivity, AudioDetailsShowActivityActivity
                                    // or VideoSpecialColumnDetailsActivity.
                                    navigator.path(shopModel.getProductType().equals("1002") ? "AudioDetailsShowActivityActivity" : shopModel.getProductType().equals("1001") ? "VideoSpecialColumnDetailsActivity" : shopModel.getProductType().equals("1") ? "VideoPlayDetailsActivity" : "").forward();
                                    break;
                                case "2":
                                    navigator.putString("ChapterTitle", shopModel.getTitle());
                                    navigator.putString("ChapterImagUrl", shopModel.getImgPath());
                                    // Both ColumnUuidKey and CourseUuidKey carry the product uuid
                                    // for this target.
                                    navigator.putString("ColumnUuidKey", shopModel.getProductUuid());
                                    navigator.putString("CourseUuidKey", shopModel.getProductUuid());
                                    navigator.putString("CourseTypeKey", shopModel.getProductType());
                                    navigator.putString("ReceiveCouponUuid", "");
                                    navigator.path("AudioPlayDetailsActivity").forward();
                                    break;
                                case "8":
                                    navigator.putString("CourseUuidKey", shopModel.getProductUuid());
                                    navigator.putString("CourseTypeKey", shopModel.getProductType());
                                    navigator.putString("ReceiveCouponUuid", "");
                                    navigator.path("ListenBookDetailActivity").forward();
                                    break;
                                case "1012"://线下课程列表
                                    navigator.putString("PlanUuidKey", shopModel.getProductUuid());
                                    navigator.putString("ReceiveCouponUuid", "");
                                    navigator.path("OfflineDetailActivity").forward();
                                    break;
                                case "15"://跳转训练营详情
                                    navigator.putString("productUuid", shopModel.getProductUuid());
                                    navigator.path("TrainingDetailActivity").forward();
                                    break;
                                default:
                                    Toast.makeText(mContext, "暂不支持此类型", Toast.LENGTH_SHORT).show();
                                    break;
                            }

                        });
                    }
                } catch (JSONException ignored) {

                }
            }

            // Same touch-down capture as the text rows; returning false keeps long-click detection
            // running.
            viewHolder.ivThumb.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        mEvent = MotionEvent.obtain(motionEvent);
                    }
                    return false;
                }
            });
            String finalUserRole = userRole;
            // Applies the same withdraw and ban rules as the other avatars and returns false, so
            // the press counts as not consumed.
            viewHolder.ivThumb.setOnLongClickListener(view -> {
                        int currentPosition = viewHolder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) return false;
                        if (bean.getFromAccount().equals(mUserId)) {
                            int itemViewType = getItemViewType(currentPosition);
                            if ((itemViewType == CHAT_TEXT_TO ||
                                    itemViewType == CHAT_IMAGE_TO ||
                                    itemViewType == CHAT_SHOP_TO)) { //管理员可撤回自己发送的消息（文字、图片、商品）
                                if (isManager) {
                                    if (chatContentListener != null) {
                                        chatContentListener.onWithDraw(bean.getFromAccount(), mEvent, currentPosition, bean.getTime(), viewHolder.itemView);
                                    }
                                }
                            }
                        } else {//不是自己的身份的话只能禁言他人或踢出他人
                            if (!finalUserRole.equals("1")) {
                                if (isManager) {
                                    if (chatContentListener != null) {
                                        chatContentListener.onBannedTouch(bean.getFromAccount(), mEvent, currentPosition, viewHolder.itemView);
                                    }
                                }
                            }
                        }
                        return false;
                    }
            );
        }
    }

    /**
     * Shows a time label above text, shop and card rows when the message is first in the list or
     * more than 10 minutes after the previous one; otherwise the label is hidden so recycled rows
     * lose old labels. Times are milliseconds reduced to whole seconds. Example: 1,000,000 ms then
     * 1,601,000 ms gives 1000 s and 1601 s, a gap of 601, so the label shows; a gap of exactly 600
     * hides it. The three blocks differ only in the holder cast.
     */
    private void changeTimeVisible(ChatViewHolder holder, ChatRoomMessage bean,int position) {
        if (holder instanceof ChatTextViewHolder){
            String chatTime = "";
            // The previous item is whatever row comes before, notices included. A negative gap,
            // where the previous message is newer, also hides the label.
            if (position >= 1) {
                ChatRoomMessage previousBean = messageModelList.get(position - 1);
                long preDate = previousBean.getTime()/1000;
                long currentDate = bean.getTime()/1000;
                long difTime = currentDate - preDate;
                //时间间隔大于10分钟时显示时间，聊天时间差大于10分钟显示该时间
                if (difTime > 10 * 60) {
                    chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
                }
            } else {
                chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
            }
            if (!TextUtils.isEmpty(chatTime)) {
                ChatTextViewHolder viewHolder = (ChatTextViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(chatTime);
            } else {
                ChatTextViewHolder viewHolder = (ChatTextViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.GONE);
            }
        }

        if (holder instanceof ChatShopViewHolder){
            String chatTime = "";
            if (position >= 1) {
                ChatRoomMessage previousBean = messageModelList.get(position - 1);
                long preDate = previousBean.getTime()/1000;
                long currentDate = bean.getTime()/1000;
                long difTime = currentDate - preDate;
                // 如果聊天间距大于10分钟就要显示时间
                if (difTime > 10 * 60) {
                    chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
                }
            } else {
                chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
            }
            if (!TextUtils.isEmpty(chatTime)) {
                ChatShopViewHolder viewHolder = (ChatShopViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(chatTime);
            } else {
                ChatShopViewHolder viewHolder = (ChatShopViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.GONE);
            }
        }

        if (holder instanceof ChatCardViewHolder){
            String chatTime = "";
            if (position >= 1) {
                ChatRoomMessage previousBean = messageModelList.get(position - 1);
                long preDate = previousBean.getTime()/1000;
                long currentDate = bean.getTime()/1000;
                long difTime = currentDate - preDate;
                // 如果聊天间距大于10分钟就要显示时间
                if (difTime > 10 * 60) {
                    chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
                }
            } else {
                chatTime = TimeUtils.sk_time_long_to_chat_time_str(bean.getTime()/1000);
            }
            if (!TextUtils.isEmpty(chatTime)) {
                ChatCardViewHolder viewHolder = (ChatCardViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(chatTime);
            } else {
                ChatCardViewHolder viewHolder = (ChatCardViewHolder) holder;
                viewHolder.tvTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageModelList.size();
    }

    /**
     * Common base so one adapter type can hold every row holder; onBindViewHolder tells them apart
     * with instanceof.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Replaces any earlier listener; passing null stops callbacks, since every call site checks
     * for null.
     */
    public void setChatContentListener(OnChatContentListener chatContentListener) {
        this.chatContentListener = chatContentListener;
    }

    /**
     * 计算PopWindow展示的位置
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @return window显示位置的坐标
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Screen size comes from ScreenUtil after init with the anchor's context, and the content
        // view is measured unconstrained to get its natural size. x is the anchor's left plus the
        // window width; y is the screen height minus the anchor's top plus the window height.
        // Example: anchor at (100, 800), screen height 1920 and a 300x200 window give (400, 1320).
        ScreenUtil.init(anchorView.getContext());
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtil.screenHeight;
        final int screenWidth = ScreenUtil.screenWidth;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        final int spaceBelow = screenHeight - anchorLoc[1] - anchorHeight;
        windowPos[0] = anchorLoc[0] + windowWidth;
        windowPos[1] = screenHeight - anchorLoc[1] + windowHeight;
        return windowPos;
    }


    /**
     * Callbacks for manager actions started by long-pressing an avatar. token is the sender
     * account, motionEvent is the copied touch-down, and position is the adapter position read at
     * press time.
     */
    public interface OnChatContentListener {
        /**
         * Also receives the message's getTime value and the row view to anchor any popup.
         */
        void onWithDraw(String token, MotionEvent motionEvent, int position,long dataTime, View anchorView);//是否可以撤回消息

        void onBannedTouch(String token, MotionEvent motionEvent, int position, View anchor);//禁言或踢出
    }

    /**
     * Holder for sent text rows and, when mType is 0, received ones. Both layouts must provide
     * tv_time, item_name, item_content and iv_thumb, looked up once here.
     */
    class ChatTextViewHolder extends ChatViewHolder {
        public TextView tvTime;
        public TextView tvName;
        public TextView tvContent;
        public ImageView ivThumb;

        public ChatTextViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvName = view.findViewById(R.id.item_name);
            tvContent = view.findViewById(R.id.item_content);
            ivThumb = view.findViewById(R.id.iv_thumb);
        }
    }

    class ChatTextAnchorViewHolder extends ChatViewHolder {
        public TextView tvChatContent;

        public ChatTextAnchorViewHolder(View view) {
            super(view);
            tvChatContent = view.findViewById(R.id.tv_chat_content);
        }
    }

    /**
     * Holder for sent products and, when mType is 0, received ones; itemShopBuy carries the
     * routing click.
     */
    class ChatShopViewHolder extends ChatViewHolder {
        public TextView tvTime;
        public TextView tvName;
        public ImageView ivThumb, ivShopThumb;
        public TextView tvShopTitle;
        private LinearLayout itemShopBuy;

        public ChatShopViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvName = view.findViewById(R.id.item_name);
            ivThumb = view.findViewById(R.id.iv_thumb);
            ivShopThumb = view.findViewById(R.id.item_image);
            tvShopTitle = view.findViewById(R.id.item_shop_title);
            itemShopBuy = view.findViewById(R.id.item_shop_buy);
        }
    }

    /**
     * Anchor product row with no avatar or time label; the name view is tv_user_name.
     */
    class ChatShopAnchorViewHolder extends ChatViewHolder {
        public TextView tvName;
        public TextView tvTitle;
        public ImageView ivShopThumb;

        public ChatShopAnchorViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_user_name);
            ivShopThumb = view.findViewById(R.id.item_image);
            tvTitle = view.findViewById(R.id.item_shop_title);
        }
    }

    /**
     * Shared by codes 8 and 9; itemContent is the card image, sized at bind time.
     */
    class ChatCardViewHolder extends ChatViewHolder {
        public TextView tvTime;
        public TextView tvName;
        public ImageView ivThumb, itemContent;

        public ChatCardViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.item_name);
            tvTime = view.findViewById(R.id.tv_time);
            itemContent = view.findViewById(R.id.item_content);
            ivThumb = view.findViewById(R.id.iv_thumb);
        }
    }

    /**
     * Holder for codes 5 and 6, which share the notification layout.
     */
    class ChatNotificationViewHolder extends ChatViewHolder {
        public TextView tvNotification;

        public ChatNotificationViewHolder(View view) {
            super(view);
            tvNotification = view.findViewById(R.id.tv_notification);
        }
    }

    /**
     * Holder for location messages (code 7), which show the fixed notice.
     */
    class ChatOtherViewHolder extends ChatViewHolder {
        public TextView tvNotification;

        public ChatOtherViewHolder(View view) {
            super(view);
            tvNotification = view.findViewById(R.id.tv_notification);
        }
    }
}
