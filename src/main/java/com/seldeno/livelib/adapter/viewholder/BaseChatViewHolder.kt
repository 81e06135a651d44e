/*
 * Base row for one chatroom message. setDateToView fills the public fields that subclasses read:
 * the sender check, the time label and whether to show it, and the name, avatar and role. Each
 * subclass therefore calls super first and then binds its views from those fields.
 */
package com.seldeno.livelib.adapter.viewholder

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.base.custom.BaseCustomView
import com.seldeno.livelib.utils.SharePreferenceUtil
import com.seldeno.livelib.utils.TimeUtils

/**
 * 聊天基础类
 */
abstract class BaseChatViewHolder<BIND : ViewBinding>(mContext: Context) :
        BaseCustomView<BIND, ChatRoomMessage>(mContext) {

    var isFromMe = false //是不是当前账户

    var isManager = false //当前账户是不是管理员

    var isShowTime = false //是否显示时间轴

    var userName = "" //用户名称

    var userAvatar = "https://cdn.example/images/default/df_user.png" //用户头像

    private val defaultUserAvatar = userAvatar //默认用户头像

    var userRole = "0" //用户角色

    var messageTime = "" //消息时间轴

    private var mData: List<ChatRoomMessage>? = null

    override fun setDateToView(item: ChatRoomMessage?, data: List<ChatRoomMessage>, position: Int) {
        mData = data
        val userAccid = SharePreferenceUtil(getContext(), "live_database")
                .getStringValue("user_name", "")
        isFromMe = (item?.fromAccount ?: "") == userAccid

        changeTimeVisible(data, position)

        // Keys missing from the extension fall back to the defaults above.
        userName = ""
        userAvatar = defaultUserAvatar
        userRole = "0"
        // name and iconThumbnail are cast to String. userRole may be a String or an Int, and an
        // Int is turned into its decimal text, so 1 becomes "1".
        item?.remoteExtension?.forEach {
            val key = it.key
            val value = it.value
            if (key == "name") userName = value as String
            if (key == "iconThumbnail") userAvatar = value as String
            if (key == "userRole") userRole = if (value is String) value else (value as Int).toString()
        }

    }

    protected fun changeTimeVisible(data: List<ChatRoomMessage>, position: Int) {
        val createTime = getItem()?.time ?: 0

        // Message time is in milliseconds, so dividing by 1000 hands seconds to the formatter.
        messageTime = TimeUtils.sk_time_long_to_chat_time_str(createTime.div(1000))

        // 与上一条消息间隔超过10分钟才显示时间
        isShowTime = if (position > 0) {
            // For example, a previous message at 1,000,000 ms and this one at 1,700,000 ms differ
            // by 700,000, which is above 600,000, so the time shows. The first row never shows it.
            createTime - data[position - 1].time > 600000
        } else {
            false
        }
    }

    fun setIsManager(isManager: Boolean) {
        this.isManager = isManager
    }

    /**
     * 弹窗
     */
    protected fun showPopWindow() {
    }
}
