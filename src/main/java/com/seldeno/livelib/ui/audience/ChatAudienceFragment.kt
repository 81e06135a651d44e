/*
 * Shows the audience side of a live room's chat: history comes from the NIM chat-room service,
 * live messages from an SDK receive observer, and locally sent ones from the RxBus, all shown in a
 * RecyclerView through ChatAdapter. Messages whose remote extension has userRole 1 or 2 are also
 * kept in a separate manager list, so the view can switch to showing only those; while that mode
 * is on, a temporary list collects every message so the full view can be restored. Room and member
 * lookups decide whether the input bar is shown or replaced by a muted notice. Managers get a
 * panel to mute everyone, mute one member or withdraw a message. Most state changes arrive as
 * RxBus events after the view is built, including the room id, the token and the login state.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.base.BaseJetPackFragment
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.MemberOption
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.ChatAdapter
import com.seldeno.livelib.adapter.EmojiAdapter
import com.seldeno.livelib.databinding.FragmentAudienceChatBinding
import com.seldeno.livelib.databinding.ViewChatBottomBinding
import com.seldeno.livelib.event.EmojiMessahe
import com.seldeno.livelib.lifecycle.RxBusObserver
import com.seldeno.livelib.utils.EmojiKeyboard
import com.seldeno.livelib.utils.EomjiSource
import com.seldeno.livelib.utils.RxBus
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import com.seldeno.livelib.widget.BannedPop
import com.seldeno.livelib.widget.BannerListDialog
import com.seldeno.livelib.widget.CardListDialog
import com.seldeno.livelib.widget.recyclerview.AdjustLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

/**
 * Hilt generates Hilt_ChatAudienceFragment on top of BaseJetPackFragment; the type argument is the
 * binding that bindLayout inflates and that the rest of the class reaches as mBind.
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class ChatAudienceFragment : Hilt_ChatAudienceFragment<FragmentAudienceChatBinding>() {
    /**
     * Handed to ChatAdapter when it is built; the auto-scroll calls below use its size to find the
     * last row.
     */
    lateinit var messageModelList:MutableList<ChatRoomMessage>
    /**
     * Holds messages whose remote extension has userRole 1 or 2, plus the local location message
     * added after the first history load. The adapter shows this list while only-manager mode is
     * on. Live messages are appended to it and older history pages are inserted at its front.
     */
    private lateinit var messageManagerList:MutableList<ChatRoomMessage>
    lateinit var chatAdapter: ChatAdapter
    lateinit var emojiKeyboard: EmojiKeyboard
    /**
     * Looked up from the component ServiceManager in initView; every use goes through ?. and falls
     * back to an empty string for the account or the token.
     */
    var userInfoService: UserInfoService? = null
    private lateinit var emojiAdapter: EmojiAdapter
    private lateinit var chatBind: ViewChatBottomBinding
    private lateinit var rxBusObserver: RxBusObserver
    /**
     * Starts as the roomId argument and is replaced whenever a CHAT_ROOM_ID event arrives; every
     * SDK call in this class is scoped to it.
     */
    var mRoomId = ""
    /**
     * Sent with the token to the view model and the card dialog for muting, withdrawing and shop
     * data.
     */
    var produceId = ""
    private var userToken = ""  //用户token
    /**
     * Cleared after the first successful room-info fetch; the isFirst parameter of pullChatHistory
     * shadows this field inside that method.
     */
    private var isFirst = true
    /**
     * Set to true only by a CHAT_USER_ROLE event and never set back to false in this class. While
     * it is true, the input bar stays usable during a room-wide mute.
     */
    var isManager = false
    /**
     * Adapter position of the last message a withdraw was requested for; it stays -1 until the
     * first request.
     */
    var lastWithDrawIndex = -1

    /**
     * Time of the oldest message in the latest history page. In only-manager mode, pull-to-refresh
     * loads older messages from this time.
     */
    private var lastManagerTime:Long = 0 //刷新时的时间戳
    /**
     * Room-wide mute state from the latest room-info fetch. getUserInfo reads it, which is why
     * getRoomInfo stores it before calling getUserInfo.
     */
    private var isMute = false
    /**
     * While this is true, the adapter shows the manager list and every incoming message is also
     * appended to tempMessageList.
     */
    private var onlySeeManager = false
    /**
     * Created only when only-manager mode is switched on. Every access is guarded by
     * onlySeeManager, because reading a lateinit before it is set throws.
     */
    private lateinit var tempMessageList:MutableList<ChatRoomMessage>

    /**
     * Scoped to this fragment; it carries the withdraw and banned results that observableViewModel
     * watches, and it runs the mute-all and withdraw requests.
     */
    private val viewModel: LiveViewModel by viewModels()


    companion object {
        // Stores both ids in the arguments Bundle so initView can read them back; the system keeps
        // fragment arguments when it recreates the fragment.
        fun instance(roomId: String, productId: String): ChatAudienceFragment {
            val interactionFragment = ChatAudienceFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("productId", productId)
            interactionFragment.arguments = bundle
            return interactionFragment
        }
    }

    override fun bindLayout(): ViewBinding {
        return FragmentAudienceChatBinding.inflate(layoutInflater)
    }

    /**
     * Reads the arguments, builds both adapters and the emoji keyboard, and turns off the refresh
     * gestures. If there are no arguments, the ids stay empty until RxBus events supply them.
     */
    override fun initView() {
        arguments?.let {
            it.getString("roomId")?.let {
                mRoomId = it
            }
            it.getString("productId")?.let {
                produceId = it
            }
        }
        // The bottom input bar is bound from the same root view, so its views must be part of the
        // fragment layout.
        chatBind = ViewChatBottomBinding.bind(mBind.root)
        userInfoService = ServiceManager.get(UserInfoService::class.java)
        messageModelList = mutableListOf()
        messageManagerList = mutableListOf()
        chatAdapter =
            ChatAdapter(requireContext(), messageModelList, 0)
        val layoutManager = AdjustLinearLayoutManager(requireContext())
        layoutManager.setMillisecondsPerInch(0.2f);
        layoutManager.setScrollType(1)
        mBind.ryChat.layoutManager =layoutManager
        mBind.ryChat.setHasFixedSize(true)
        mBind.ryChat.adapter = chatAdapter
        //展示自定义表情
        val emojiList = EomjiSource.getLists()
        emojiAdapter = EmojiAdapter(emojiList, requireContext())
        // Eight emoji per grid row.
        chatBind.ryEmoji.layoutManager = GridLayoutManager(requireContext(), 8)
        chatBind.ryEmoji.adapter = emojiAdapter
        // EmojiKeyboard gets the input field, the emoji and more panels with their buttons, the
        // root container and the chat list. The fragment later calls hideChatBottom and
        // hideMoreAndShowDialog on it to collapse those panels.
        emojiKeyboard = EmojiKeyboard(requireActivity(),
            chatBind.etSend, chatBind.rlEmoji,
            chatBind.ivCamera,
            chatBind.llMorePanel,
            chatBind.ivMorePanel,
            mBind.rlChatRoot,
            mBind.ryChat
        )
        // Gathers the disposables of the two RxBus subscriptions made in observableViewModel. It
        // is attached to the fragment lifecycle rather than the view lifecycle.
        rxBusObserver = RxBusObserver()
        lifecycle.addObserver(rxBusObserver)
        // Pull-down refresh starts disabled, so the refresh listener set in initListener fires
        // only if refresh is enabled again.
        mBind.refreshLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        mBind.refreshLayout.setEnableAutoLoadMore(false)//是否在列表不满一页时候开启上拉加载功能
        mBind.refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        mBind.refreshLayout.setEnableNestedScroll(false)//是否启用嵌套滚动
        mBind.refreshLayout.setEnableScrollContentWhenLoaded(false)//是否在加载完成时滚动列表显示新的内容
        // Nested scrolling is off on the list as well as on the refresh layout.
        mBind.ryChat.isNestedScrollingEnabled = false

    }

    /**
     * Swaps the chat list, input bar, role switch and root container against the empty view
     * llEmpty; the CHAT_NOT_LOGIN and CHAT_IS_LOGIN events drive it.
     */
    private fun setShowChatLayout(show: Boolean) {
        chatBind.clBottom.visibility = if (show) View.VISIBLE else View.GONE
        mBind.ryChat.visibility = if (show) View.VISIBLE else View.GONE
        mBind.llEmpty.visibility = if (show) View.GONE else View.VISIBLE
        mBind.rlSwitch.visibility = if (show) View.VISIBLE else View.GONE
        mBind.rlChatRoot.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Wires three kinds of input: view-model results, two RxBus streams and the NIM receive
     * observer. The observer is registered here and removed in onDestroyView, so each view
     * creation adds exactly one registration.
     */
    override fun observableViewModel() {
        viewModel.apply {
            // Withdraw results are handled by ObservableListenerSetup, which gets this fragment.
            withDrawData.observeState(viewLifecycleOwner, ObservableListenerSetup(this@ChatAudienceFragment))
            // Any banned result is only shown as a toast with its message.
            _IsBanned.observe(viewLifecycleOwner, androidx.lifecycle.Observer<BaseResult> {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            })
        }
        // Each EventData posted on the bus lands in onNext. The subscription is handed to
        // rxBusObserver in onSubscribe, and onComplete and onError do nothing.
        RxBus.getInstance().tObservable(EventData::class.java).subscribe(object : io.reactivex.Observer<EventData<*>> {
            override fun onSubscribe(d: Disposable) {
                rxBusObserver.addDisposable(d)
            }
            override fun onNext(t: EventData<*>) {
                when (t.code) {
                    EventCode.CHAT_SEND_SUCCESS -> {//添加聊天消息
                        // The data is cast without a check, so whoever posts CHAT_SEND_SUCCESS
                        // must pass a ChatRoomMessage.
                        val message = t.data as ChatRoomMessage
                        // In only-manager mode, the full history goes on growing in
                        // tempMessageList so it can be restored later.
                        if (onlySeeManager) tempMessageList.add(message)
                        // Messages with userRole 1 or 2 go into the manager list and are shown in
                        // either mode; other messages are shown only while the full list is
                        // visible. Example: a message with userRole 3 that arrives in only-manager
                        // mode is added to tempMessageList but not to the adapter.
                        if (message.remoteExtension != null && !message.remoteExtension.isNullOrEmpty()) {
                            var isManager = false //是否为管理员消息
                            message.remoteExtension.forEach {
                                if (it.key == "userRole") {
                                    if (it.value.toString() == "1" || it.value.toString() == "2") {
                                        isManager = true
                                        messageManagerList.add(message)
                                    }
                                }

                            }
                            if (!isManager) {
                                if (!onlySeeManager) {
                                    chatAdapter.addMessage(message)
                                }
                            } else {
                                chatAdapter.addMessage(message)
                            }
                        } else {
                            if (!onlySeeManager) {
                                chatAdapter.addMessage(message)
                            }
                        }
                        // Jumps to the newest row unless the user is dragging the list, so reading
                        // older messages is not interrupted.
                        if (mBind.ryChat.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                            mBind.ryChat.scrollToPosition(messageModelList.size - 1)
                        }
                    }
                    EventCode.CHAT_LIVE_UPDATE -> {//刷新房间信息
                        getRoomInfo()
                    }
                    EventCode.CHAT_BANNED_ADD -> {//刷新个人禁言状态
                        getUserInfo()
                    }
                    EventCode.CHAT_BANNED_REMOVE -> {//刷新个人禁言状态
                        getUserInfo()
                    }
                    EventCode.CHAT_NOT_LOGIN -> {//隐藏聊天布局
                        setShowChatLayout(false)
                    }
                    EventCode.CHAT_IS_LOGIN -> {//显示聊天布局
                        setShowChatLayout(true)
                    }
                    // A new room id fetches room info and the first history page before now;
                    // passing true replaces the adapter contents.
                    EventCode.CHAT_ROOM_ID ->{//更新房间id
                        mRoomId = t.data as String
                        getRoomInfo()
                        pullChatHistory((System.currentTimeMillis()),true)
                    }
                    EventCode.CHAT_PRODUCT_ID -> {//更新token
                       // Reads a fresh token from the user service; an absent service gives an
                       // empty token.
                       userToken = userInfoService?.getUpdateToken()?: ""
                    }
                    // Becoming a manager shows the more-panel button and tells the adapter, which
                    // can then offer manager actions on rows.
                    EventCode.CHAT_USER_ROLE ->{//设置为管理员
                        isManager = true
                        chatBind.ivMorePanel.visibility = View.VISIBLE
                        chatAdapter.setIsManager(true)
                    }
                    // Switching on copies the rows currently shown into tempMessageList and shows
                    // the manager list; switching off gives tempMessageList back to the adapter.
                    // The data is cast without a check, so the sender must pass a Boolean.
                    EventCode.CHAT_SEE_MANAGER ->{//是否只看管理员
                        onlySeeManager = t.data as Boolean
                        if (onlySeeManager) {
                            tempMessageList = mutableListOf()
                            tempMessageList.addAll(messageModelList)
                            chatAdapter.updateData(messageManagerList)
                            val scrollPosition = messageManagerList.size - 1
                            mBind.ryChat.scrollToPosition(scrollPosition)
                        } else {
                            chatAdapter.updateData(tempMessageList)
                            val scrollPosition = messageModelList.size - 1
                            mBind.ryChat.scrollToPosition(scrollPosition)
                        }
                    }
                    EventCode.CHAT_IS_BUY ->{//显示底部栏
                        chatBind.llBottom.visibility = View.VISIBLE
                        mBind.rlSwitch.visibility = View.VISIBLE
                    }
                    EventCode.CHAT_NOT_BUY ->{//隐藏底部栏
                        chatBind.llBottom.visibility = View.GONE
                        mBind.rlSwitch.visibility = View.GONE
                    }
                    EventCode.IS_SHOW_CARD ->{//是否显示卡片列表
                        val isShow = t.data as Boolean
                        // INVISIBLE keeps the card button's space in the layout, while GONE
                        // elsewhere removes it.
                        chatBind.llCardList.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
                    }
                }
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

        })
        // Each emoji picked in the grid arrives here as an EmojiMessahe and is inserted at the
        // cursor's end position.
        RxBus.getInstance().tObservable(EmojiMessahe::class.java).subscribe(object : io.reactivex.Observer<EmojiMessahe> {
            override fun onSubscribe(d: Disposable) {
                rxBusObserver.addDisposable(d)
            }

            override fun onNext(t: EmojiMessahe) {
                val loc = chatBind.etSend.selectionEnd
                chatBind.etSend.text.insert(loc, t.emojiStr)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        })
        // The true argument registers the observer; the matching call with false is in
        // onDestroyView.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(messageObserver, true)
    }

    /**
     * 发送撤回消息
     */
    internal fun sendWthDrawMessage(time:Long) {
        // The message time is the key here: every manager entry, and every temp entry when
        // only-manager mode is on, with the same time is dropped. CHAT_WITHDRAW_MESSAGE is then
        // posted on the bus with that time; the adapter list is not changed in this method.
        messageManagerList.removeAll { m -> m.time == time }
        if (onlySeeManager) tempMessageList.removeAll { m -> m.time == time }
        RxBus.getInstance().post(EventData(EventCode.CHAT_WITHDRAW_MESSAGE, time))
    }


    /*
        自定义接受消息
     */
    private val messageObserver: Observer<List<ChatRoomMessage>> = object : Observer<List<ChatRoomMessage>> {
            // Runs for each batch of incoming messages. Notifications may post mute or room-update
            // events, a custom message of type 1 removes a withdrawn message, and text is also
            // posted for the barrage. After those checks, every message, notifications included,
            // takes the same display path as a locally sent one.
            override fun onEvent(messages: List<ChatRoomMessage>?) {
                messages?.forEach {
                    if (it.msgType == MsgTypeEnum.notification) {
                        // Every notification's attachment is cast to the chat-room notification
                        // type.
                        val notificationAttachment = it.attachment as ChatRoomNotificationAttachment
                        val notificationType = notificationAttachment.type
                        // === on enum constants compares identity, which for enums gives the same
                        // result as ==.
                        if (notificationType === NotificationType.ChatRoomMemberMuteAdd) {
                            //禁言
                            for (account in notificationAttachment.targets) {
                                Log.e("禁言", account)
                                val myAccount = userInfoService?.getUserNimAccount() ?: ""
                                Log.e("账号", myAccount)
                                if (account == (userInfoService?.getUserNimAccount() ?: "")) {
                                    RxBus.getInstance().post(EventData<Any>(EventCode.CHAT_BANNED_ADD))
                                }
                            }
                        }
                        if (notificationType === NotificationType.ChatRoomMemberMuteRemove) {
                            //解除禁言
                            for (account in notificationAttachment.targets) {
                                if (account == (userInfoService?.getUserNimAccount() ?: "")) {
                                    RxBus.getInstance().post(EventData<Any>(EventCode.CHAT_BANNED_REMOVE))
                                }
                            }
                        }
                        // Room info changes and room-wide mute or unmute all post
                        // CHAT_LIVE_UPDATE, which fetches the room info again.
                        if (notificationType === NotificationType.ChatRoomInfoUpdated ||
                            notificationType === NotificationType.ChatRoomRoomMuted ||
                            notificationType === NotificationType.ChatRoomRoomDeMuted) {
                            RxBus.getInstance().post(EventData<Any>(EventCode.CHAT_LIVE_UPDATE))
                        }
                    }
                    if (it.msgType == MsgTypeEnum.custom) { //自定义消息
                        if (it.attachStr != null) {
                            // Expects attachStr to hold a JSON object with an integer type field
                            // and, for type 1, a data object that carries msgTimetag.
                            val jsonElement: JsonElement = JsonParser.parseString(it.attachStr)
                            val customMessage = jsonElement.asJsonObject
                            val typeElement: JsonElement = customMessage["type"]
                            val type: Int = typeElement.getAsInt()
                            if (type == 1) { //为撤回消息
                                val dataElement: JsonElement = customMessage["data"]
                                val dataEntity: JsonObject = dataElement.asJsonObject
                                val time = dataEntity["msgTimetag"].asLong
                                // 需要进行删除数据
                                chatAdapter.messageModelList.let { list ->
                                    if (list.isNotEmpty()) {
                                        // Walks backwards so that removing index i does not shift
                                        // the indices still to be visited; each removal notifies
                                        // the adapter of that row only. Example: with row times
                                        // [5, 7, 7] and time 7, i=2 and then i=1 are removed,
                                        // leaving [5].
                                        for (i in chatAdapter.messageModelList.size - 1 downTo 0) {
                                            val item = chatAdapter.messageModelList[i]
                                            if (item.time == time) {
                                                chatAdapter.messageModelList.removeAt(i)
                                                chatAdapter.notifyItemRemoved(i)
                                            }
                                        }
                                    }
                                }
                                // The manager list and the temp list are cleaned by the same time
                                // key, so switching modes does not bring the withdrawn message
                                // back.
                                messageManagerList.removeAll { m -> m.time == time }
                                if (onlySeeManager) tempMessageList.removeAll { m -> m.time == time }
                            }
                        }
                    }
                    // Text messages are also posted as LIVE_BARRAGE_ADD, in addition to being
                    // listed below.
                    if (it.msgType == MsgTypeEnum.text) {
                        RxBus.getInstance().post(EventData(EventCode.LIVE_BARRAGE_ADD, it))
                    }
                    if (onlySeeManager) tempMessageList.add(it)
                    // Here the extension values are compared as they are, while the send and
                    // history paths compare value.toString().
                    if (it.remoteExtension != null && !it.remoteExtension.isEmpty()) {
                        var isManager = false //是否为管理员消息
                        for ((key, value) in it.remoteExtension) {
                            if (key == "userRole") {
                                if (value == "1" || value == "2") {
                                    isManager = true
                                    messageManagerList.add(it)
                                }
                            }
                        }
                        if (!isManager) {
                            if (!onlySeeManager) {
                                chatAdapter.addMessage(it)
                            }
                        } else {
                            chatAdapter.addMessage(it)
                        }

                    } else {
                        if (!onlySeeManager) {
                            chatAdapter.addMessage(it)
                        }
                    }
                    // Notifications are added to the list but never trigger the auto-scroll.
                    if (mBind.ryChat.scrollState != RecyclerView.SCROLL_STATE_DRAGGING && it.msgType != MsgTypeEnum.notification) {
                        mBind.ryChat.scrollToPosition(messageModelList.size - 1)
                    }
                }
            }
        }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // Fetches only the current user's member record; if the account is absent, the request
        // carries a list with one empty string. The result sets the input bar for a personal mute,
        // with the room-wide isMute from getRoomInfo taken into account.
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembersByIds(
            mRoomId,
            listOf(userInfoService?.getUserNimAccount() ?: "")
        )
            .setCallback(
                object : RequestCallback<List<ChatRoomMember?>?> {
                    override fun onSuccess(param: List<ChatRoomMember?>?) {
                        if (param != null) {
                            //判断是否全员禁言
                            if (param.isNotEmpty()) {
                                // No room-wide mute: the personal isMuted flag alone decides
                                // focusability, button state and whether the banned notice
                                // replaces the input field.
                                if (!isMute) {
                                    chatBind.etSend.clearFocus()
                                    chatBind.etSend.isFocusable = !param[0]!!.isMuted
                                    chatBind.etSend.isFocusableInTouchMode = !param[0]!!.isMuted
                                    emojiKeyboard.hideChatBottom()
                                    chatBind.ivCamera.isEnabled = !param[0]!!.isMuted
                                    chatBind.ivMorePanel.isEnabled = !param[0]!!.isMuted
                                    chatBind.tvBannedContent.text = "禁言中"
                                    chatBind.etSend.visibility = if (param[0]!!.isMuted) View.GONE else View.VISIBLE
                                    chatBind.llBan.visibility = if (param[0]!!.isMuted) View.VISIBLE else View.GONE
                                } else {
                                    // Room-wide mute: managers keep their input as it is. For
                                    // everyone else, input is always hidden, and the label tells a
                                    // personal mute apart from a room-wide one.
                                    if (!isManager) {
                                        chatBind.etSend.clearFocus()
                                        chatBind.etSend.isFocusable = false
                                        chatBind.etSend.isFocusableInTouchMode = false
                                        emojiKeyboard.hideChatBottom()
                                        Log.e("个人禁言", param[0]!!.isMuted.toString())
                                        chatBind.ivCamera.isEnabled =
                                            !param[0]!!.isMuted && !isMute
                                        chatBind.ivMorePanel.isEnabled =
                                            !(param[0]!!.isMuted || isMute)
                                        chatBind.tvBannedContent.text =
                                            if (param[0]!!.isMuted) "禁言中" else "全员禁言中"
                                        chatBind.etSend.visibility = View.GONE
                                        chatBind.llBan.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailed(code: Int) {



                    }

                    override fun onException(exception: Throwable?) {

                    }

                }
            )
    }
    /**
     * 获取直播间信息
     */
    private fun getRoomInfo()
    {
        // Posts liveStatus from the room extension as CHAT_LIVE_STATUS, applies the room-wide mute
        // to the input bar and the manager toggle, stores isMute, and then calls getUserInfo so
        // that a personal mute is applied on top.
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(mRoomId)
            .setCallback(object : RequestCallback<ChatRoomInfo?> {
                override fun onSuccess(param: ChatRoomInfo?) {
                    param?.let {
                        it.getExtension()?.let {
                            var hashMap = it
                            if (hashMap != null && hashMap.containsKey("liveStatus")) {
                                // The extension value is cast to String, so liveStatus must be
                                // stored as a string.
                                val liveStatus = hashMap["liveStatus"] as String
                                RxBus.getInstance().post(EventData(EventCode.CHAT_LIVE_STATUS, liveStatus))
                            }
                        }
                    }
                    //进行全员禁言
                    if (param?.isMute!!)
                    {
                        // Managers keep their input bar during a room-wide mute; for them only the
                        // toggle's label and icon change.
                        if (!isManager)
                        {
                            chatBind.etSend.clearFocus()
                            emojiKeyboard.hideChatBottom()
                            chatBind.ivCamera.isEnabled = false
                            chatBind.ivMorePanel.isEnabled = false
                            chatBind.tvBannedContent.text = "全员禁言中"
                            chatBind.etSend.visibility = View.GONE
                            chatBind.llBan.visibility = View.VISIBLE
                        }
                        // The toggle offers the opposite of the current room state: unmute while
                        // the room is muted, mute while it is open.
                        chatBind.tvManagerBanned.text = "解除禁言"
                        chatBind.ivManagerBanned.setImageResource(R.drawable.ic_close_banned_all)
                    }
                    else{
                        chatBind.tvManagerBanned.text = "开启禁言"
                        chatBind.ivCamera.isEnabled = true
                        chatBind.ivMorePanel.isEnabled = true
                        chatBind.ivManagerBanned.setImageResource(R.drawable.ic_open_banned_add)
                        // Room not muted: the buttons are enabled again for everyone and
                        // non-managers get the input field back. getUserInfo below may hide it
                        // again if this user is muted personally.
                        if (isManager != true)
                        {
                            chatBind.etSend.visibility = View.VISIBLE
                            chatBind.llBan.visibility = View.GONE
                        }
                    }
                    // Stored before getUserInfo runs so that its callback sees the new room-wide
                    // state.
                    isMute = param?.isMute!!
                    getUserInfo()
                    isFirst = false
                }

                override fun onFailed(code: Int) {
                    Log.e("房间信息", "失败$code")
                }

                override fun onException(exception: Throwable?) {
                    val message = exception?.message?:""
                    Log.e("房间信息", message)
                }
            })
    }

    /**
     * 获取聊天记录
     */
    private fun pullChatHistory(time: Long, isFirst:Boolean) {
        // Asks for 20 messages older than time. They are reversed into oldest-first order before
        // use. With isFirst true the page replaces the adapter contents and a location message is
        // added after it; with false, in full mode, the page is added through addMessages and the
        // refresh animation is ended.
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(mRoomId, time, 20, QueryDirectionEnum.QUERY_OLD).setCallback(object : RequestCallback<List<ChatRoomMessage>?> {
            override fun onSuccess(param: List<ChatRoomMessage>?) {
                param?.let {
                    val messageList = it.reversed()
                    // First load in full mode replaces the rows. A later page in full mode is
                    // added, or ends the refresh with no more data when it is empty. In
                    // only-manager mode, a later page only ends the refresh, and its manager
                    // messages are collected below.
                    if (isFirst && !onlySeeManager) {
                       chatAdapter.updateData(messageList)
                    } else {
                       if (!isFirst && !onlySeeManager) {
                          if (messageList.isNotEmpty()) {
                              chatAdapter.addMessages(messageList)
                              mBind.refreshLayout.finishRefresh(true)
                          } else{
                              // Empty page: the refresh finishes as successful after 200 ms and is
                              // marked as having no more data.
                              mBind.refreshLayout.finishRefresh(200,true,true)
                          }

                       } else {
                            mBind.refreshLayout.finishRefresh(true)
                       }
                    }
                    // Only the first load scrolls, to the last row of the page it loaded.
                    if (isFirst)  mBind.ryChat.scrollToPosition(messageList.size - 1)
                    // The oldest message of this page becomes the anchor for the next only-manager
                    // refresh.
                    messageList.firstOrNull()?.let { lastManagerTime = it.time }
                    // On the first load, manager messages are appended in order; on later pages
                    // each one is inserted at index 0 in turn. Example: with [c] already held, an
                    // older page [a, b] gives [b, a, c].
                    messageList.forEach { m ->
                        if (m.remoteExtension != null && !m.remoteExtension.isNullOrEmpty()) {
                            m.remoteExtension?.forEach { (key, value) ->
                                if (key == "userRole") {
                                    if (value.toString() == "1" || value.toString() == "2") {
                                        if (isFirst) messageManagerList.add(m)
                                        else messageManagerList.add(0,m)
                                    }
                                }
                            }
                        }
                    }
                    if(isFirst)
                    {
                        // A location message at 0.0, 0.0 is built locally and added to both the
                        // adapter and the manager list, so it shows in both modes; it is never
                        // sent.
                        val message = ChatRoomMessageBuilder.createChatRoomLocationMessage(mRoomId, 0.0, 0.0,"ChatRoomMessageBuilder")
                        chatAdapter.addMessage(message)
                        messageManagerList.add(message)
                    }
                }
            }
            // Only refresh loads end the refresh animation on failure, since the first load has
            // none running.
            override fun onFailed(code: Int) {
                Log.e("聊天记录:", "失败$code")
                if (!isFirst) mBind.refreshLayout.finishRefresh(false)
            }

            override fun onException(exception: Throwable?) {
                Log.e("聊天记录:", "错误" + exception?.message)
                if (!isFirst) mBind.refreshLayout.finishRefresh(false)
            }

        })
    }

    override fun initListener() {
        mBind.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val timestamp = System.currentTimeMillis()
                // The anchor is the oldest row in the adapter, or, in only-manager mode,
                // lastManagerTime, which falls back to the first row's time while it is still 0.
                // With an empty adapter nothing is loaded and the refresh is not finished here.
                if (chatAdapter.messageModelList.isNotEmpty()) {
                    val time: Long = if (onlySeeManager) {
                        Log.e("刷新时的时间戳", "$lastManagerTime")
                        if (lastManagerTime==0L) lastManagerTime  = chatAdapter.messageModelList[0].time
                        lastManagerTime
                    } else {
                        chatAdapter.messageModelList[0].time
                    }
                    pullChatHistory(time, false)
                    Log.e("刷新:", "找到了")
                } else {
                    Log.e("刷新:", "找不到")
                }
            }
        })
        chatBind.etSend.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                //点击发送
                EditorInfo.IME_ACTION_SEND -> {
                    if (chatBind.etSend.text.toString().isNotEmpty()) {
                        // The text is not sent from here; it goes out on the bus as
                        // CHAT_NORMAL_TEXT, and the field is then cleared and the panels closed.
                        RxBus.getInstance().post(EventData(EventCode.CHAT_NORMAL_TEXT, chatBind.etSend.text.toString()))
                        chatBind.etSend.setText("")
                        chatBind.etSend.clearFocus()
                        emojiKeyboard.hideChatBottom()
                    }
                }
                else -> {

                }
            }
            // Returning true consumes every editor action, including those other than send.
            true
        }
        // The send button in the emoji panel follows the same steps as the keyboard's send action.
        chatBind.btnSendEmoji.setOnClickListener {
            if (chatBind.etSend.text.toString().isNotEmpty()) {
                RxBus.getInstance().post(EventData(EventCode.CHAT_NORMAL_TEXT, chatBind.etSend.text.toString()))
                chatBind.etSend.setText("")
                chatBind.etSend.clearFocus()
                emojiKeyboard.hideChatBottom()
            }
        }

        chatBind.ivDeleteEmoji.setOnClickListener {
            if (chatBind.etSend.text.toString().isNotEmpty()) {
                val loc = chatBind.etSend.selectionStart
                // Deletes up to two characters before the cursor; maxOf keeps the start at 0.
                // Example: with the cursor at 1, the range 0..1 is deleted.
                chatBind.etSend.text.delete(maxOf(loc - 2, 0), loc)
            }

        }
        mBind.sbRole.setOnCheckedChangeListener(CheckedChangeListener)
        mBind.tvLogin.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the login page through the component router, at host app and path login.
                Router.with(this@ChatAudienceFragment).host("app").path("login").forward()
            }
        })
        chatBind.llToggleBan.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                emojiKeyboard.hideMoreAndShowDialog()
                // Passes the current room-wide isMute together with the token and the product id.
                // The room state on screen changes again when the mute notification arrives and
                // posts CHAT_LIVE_UPDATE.
                viewModel.muteAll(userInfoService?.getUpdateToken()?: "", produceId, isMute)
            }
        })
        chatBind.llShopList.setOnClickListener(ShopButtonClickListener(this))
        //商品列表
        chatBind.llCardList.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                emojiKeyboard.hideMoreAndShowDialog()
                val dialog = CardListDialog()
                dialog.getShopData(userInfoService?.getUpdateToken()?: "", produceId)
                dialog.show(childFragmentManager,"shop")
            }

        })
        //禁言列表
        chatBind.llBanList.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                emojiKeyboard.hideMoreAndShowDialog()
                val dialog = BannerListDialog()
                dialog.setRoomId(mRoomId)
                dialog.show(childFragmentManager,"banned")
                // The listener is set after show, and BannedListCancelListener gets no reference
                // to this fragment.
                dialog.setOnBannedListDialogListener(BannedListCancelListener())
            }
        })
        // Long-press and similar row actions reach this fragment through ChatContentListener,
        // which gets this fragment and can call the initBannedPop overloads.
        chatAdapter.setChatContentListener(ChatContentListener(this))
    }

    /**
     * Shows the manager popup for a row with a ChatRoomMember. Its mute item switches that
     * member's mute on or off, and its withdraw item asks the view model to withdraw the message
     * at position. The popup always opens 66 dp to the right of the anchor view; event must not be
     * null, because of the !! below.
     */
    internal fun initBannedPop(roomMember: ChatRoomMember, event:MotionEvent?, position:Int,view:View, isSend:Boolean,isRight:Boolean = false)
    {
        val pop = BannedPop(requireContext(),isSend ,false)
        pop.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val reHeight = mBind.ryChat.measuredWidth

        val recyclerHeight = mBind.ryChat.measuredHeight
        val screenWidth = ScreenUtil.screenWidth
        val screenHeight = ScreenUtil.screenHeight
        val rawX = event!!.rawX
        val rawY = event.rawY
        val half = screenHeight / 3
        val lacation = if(rawX > screenWidth / 2) 1 else -1
        val vLocation = if(rawY < half) -1 else if (rawY == half.toFloat()) 0 else 1
        pop.addOnClickItemListener(object : BannedPop.OnClickItemListener {
            override fun onClickItem() {
                muteRoomMember(roomMember)
            }

            override fun widthDraw() {
                // position indexes messageModelList, so it must be the row's position in that
                // list; the sender account and the row time identify the message in the withdraw
                // request.
                val item = messageModelList[position]
                lastWithDrawIndex = position//记录那个撤回
                val account = item.fromAccount
                if (!TextUtils.isEmpty(account)) {
                    viewModel.withDrawMessage(userInfoService?.getUpdateToken()?:"", produceId, item.fromAccount,item.time.toString())
                }
                else
                {
                    Log.d("账号为空", "空账号")
                }
            }

        })
        val padingWith = ScreenUtil.dip2px(66.toFloat())
        pop.showAsDropDown(view,padingWith ,0,0)
    }

    /**
     * The same popup for rows known only by an account string. Here the mute item only ever mutes,
     * and the horizontal offset depends on which half of the screen was touched.
     */
    internal fun initBannedPop(roomMember: String, event:MotionEvent?, position:Int,view:View, isSend:Boolean,isRight:Boolean = false)
    {
        val pop = BannedPop(requireContext(),isSend ,isRight)
        pop.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val reHeight = mBind.ryChat.measuredWidth

        val recyclerHeight = mBind.ryChat.measuredHeight
        val screenWidth = ScreenUtil.screenWidth
        val screenHeight = ScreenUtil.screenHeight
        val rawX = event!!.rawX
        val rawY = event.rawY
        val half = screenHeight / 3
        // A touch in the left half, or exactly on the middle, gives 1; any other touch gives 0.
        val lacation = if(rawX <= (screenWidth/2)) 1 else 0
        val vLocation = if(rawY < half) -1 else if (rawY == half.toFloat()) 0 else 1
        pop.addOnClickItemListener(object : BannedPop.OnClickItemListener {
            override fun onClickItem() {
                muteRoomMember(roomMember)
            }

            override fun widthDraw() {
                val item = messageModelList[position]
                lastWithDrawIndex = position//记录那个撤回
                val account = item.fromAccount
                if (!TextUtils.isEmpty(account)) {
                    viewModel.withDrawMessage(userInfoService?.getUpdateToken()?:"", produceId, item.fromAccount,item.time.toString())
                }
                else
                {
                    Log.d("账号为空", "空账号")
                }
            }

        })
        val padingWith = ScreenUtil.dip2px(66.toFloat())
        // Example at density 3 on a 1080 px wide screen: 66 dp is 198 px and 56 dp is 168 px, so a
        // left-half touch gives an offset of 198 and a right-half touch gives 1080 - 198 - 168 =
        // 714.
        pop.showAsDropDown(view,if(lacation == 1) padingWith else screenWidth - padingWith - ScreenUtil.dip2px(56.toFloat()),0,0)
    }
    /**
     * 禁言某人
     */
    private fun muteRoomMember(member: String)
    {
        // This overload always asks for mute (true), whatever the member's current state.
        val option = MemberOption(mRoomId,member)
        NIMClient.getService(ChatRoomService::class.java).markChatRoomMutedList(true, option).setCallback(object : RequestCallback<ChatRoomMember?> {
            override fun onSuccess(param: ChatRoomMember?) {
                Toast.makeText(requireContext(), "操作成功", Toast.LENGTH_SHORT).show()
            }

            override fun onFailed(code: Int) {
                requireContext().toast(code.toString())
            }

            override fun onException(exception: Throwable?) {
                exception?.message?.let {
                    requireContext().toast(it)

                }
            }
        })
    }

    /**
     * 禁言某人
     */
    private fun muteRoomMember(member: ChatRoomMember)
    {
        // Either a permanent or a temporary mute counts as muted, and the request asks for the
        // opposite, so the item switches the member's state.
        val mute = (member.isMuted || member.isTempMuted)//true 已经禁言
        val option = MemberOption(mRoomId,member.account)
        NIMClient.getService(ChatRoomService::class.java).markChatRoomMutedList(!mute, option).setCallback(object : RequestCallback<ChatRoomMember?> {
            override fun onSuccess(param: ChatRoomMember?) {
               Toast.makeText(requireContext(), "操作成功", Toast.LENGTH_SHORT).show()
            }

            override fun onFailed(code: Int) {
                // context? is used here so that a callback arriving after the fragment has
                // detached shows nothing instead of throwing.
                context?.toast(code.toString())
            }

            override fun onException(exception: Throwable?) {
                exception?.message?.let { context?.toast(it) }
            }
        })
    }

    internal fun  sendCustomMessage(type:Int,chatRoomMessage: Any?)
    {
        // Posts the payload on the bus as CHAT_SHOP_MESSAGE, whatever the type argument is.
        RxBus.getInstance().post(EventData(EventCode.CHAT_SHOP_MESSAGE,chatRoomMessage))
    }
    override fun onDestroyView() {
        // Removes the receive observer before the view is destroyed, so onEvent no longer reaches
        // mBind after that.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(messageObserver, false)
        super.onDestroyView()
    }
}
