/*
 * Runs the audience screen of a live lesson. It reads lesson and user ids from the intent, asks
 * LiveViewModel for the lesson details, and from that result picks a guest, unpaid, waiting, live
 * or replay presentation over a GSY video player. It also enters a NetEase IM chat room and can
 * cast the video to a TV through the Lelink SDK. Other components reach it through RxBus events
 * and local broadcasts, which lead to chat sends, detail refreshes or closing the screen. Shared
 * fields such as roomId, userRole, detailModel and videoPath are written by these callbacks and
 * read by every message sender and by the casting code. onDestroy unwinds the chat observer, chat
 * room, casting SDK, receiver and player.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.base.BaseJetPackActivity
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.BrowserConfigBean
import com.hpplay.sdk.source.bean.MediaAssetBean
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.Constants
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.MyViewPagerAdapter
import com.seldeno.livelib.databinding.ActivityAudienceLiveBinding
import com.seldeno.livelib.databinding.ViewThumbLeaveBinding
import com.seldeno.livelib.lifecycle.RxBusObserver
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.ui.audience.message.CardAttachment
import com.seldeno.livelib.ui.audience.message.CustomAttachParser
import com.seldeno.livelib.ui.audience.message.ImageMessage
import com.seldeno.livelib.ui.audience.message.ShopAttachment
import com.seldeno.livelib.ui.audience.message.WithDrawAttachment
import com.seldeno.livelib.utils.RxBus
import com.seldeno.livelib.utils.SharePreferenceUtil
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import com.seldeno.livelib.widget.RewardDialog
import com.seldeno.livelib.widget.ServiceDialog
import com.seldeno.videoplayer.bottomsheet.TVScreenView
import com.seldeno.videoplayer.databinding.ViewShareTvBinding
import com.seldeno.videoplayer.screen.TVScreenManager
import com.seldeno.videoplayer.screen.callback.IUIUpdateListener
import com.seldeno.videoplayer.screen.dialog.QuiteScreenDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

@AndroidEntryPoint(BaseJetPackActivity::class)
class AudienceActivity : Hilt_AudienceActivity<ActivityAudienceLiveBinding>() {
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Stays empty until enterRoom runs, so any message sent before that uses the empty id.
     */
    private var roomId = ""
    private var productId = ""
    private var imagePath = ""
    private var userToken = ""
    /**
     * Written from each detail result; "1" or "2" marks a manager, and every outgoing chat message
     * carries it in its extension map.
     */
    private var userRole = "0"
    private var trainingUuid = ""
    private var videoPath = ""
    private lateinit var pagerAdapter: MyViewPagerAdapter
    private lateinit var fragments: MutableList<Fragment>
    private val tabList: MutableList<String> = ArrayList()
    /**
     * Created on first use by showQuiteDialog and reused after that, so its quit callback is
     * registered only once.
     */
    private var quiteDialog: QuiteScreenDialog? = null  //投屏停止弹窗

    private var userInfoService: UserInfoService? = null
    private lateinit var rxBusObserver: RxBusObserver
    private lateinit var thumbBinding: ViewThumbLeaveBinding
    private var detailModel: DetailLiveModel? = null
    /**
     * Only CHAT_LIVE_STATUS events change this, so on the first detail load it is still "0". It
     * maps as "0" waiting, "1" live and "2" ended.
     */
    private var roomLiveStatus = "0"
    private var userName = ""
    private var userAvatar = ""
    /**
     * Kept in step by the page listener so that inserting the courseware tab can keep the user on
     * the same page.
     */
    private var lastPageIndex = 0
    private lateinit var orientationUtils: OrientationUtils
    private lateinit var myReceiver: MyReceiver
    internal var isShareToTv = false
    private var shareUrl = Constants.SHARE_LIVE_URL
    private var isEnterRoom = false

    internal var bottomSheetBehavior: BottomSheetBehavior<TVScreenView>? = null
    /**
     * Height of the cast sheet, which fills the screen below a 16:9 video area; set in initView.
     */
    private var bottomSheetHeight = 0
    private var openBarrage = false

    /**
     * Ignores status changes from other rooms or null data. It only toasts on a broken network or
     * while syncing; observerNim switches it on and off.
     */
    private var onLineStatus: Observer<ChatRoomStatusChangeData> = Observer { t ->
        if (t == null || t.roomId != roomId) {
            return@Observer
        }
        when (t.status) {
            StatusCode.NET_BROKEN -> toast("网络已断开")
            StatusCode.SYNCING -> toast("正在同步")
            else -> {
            }
        }
    }

    /**
     * Receives UI updates from TVScreenManager once initTVScreen installs it.
     */
    private val mUIListener: IUIUpdateListener = AudienceUiListener(this)

    override fun bindLayout(): ActivityAudienceLiveBinding {
        return ActivityAudienceLiveBinding.inflate(layoutInflater)
    }

    /**
     * Sets up everything in a fixed order. The receiver, player and casting SDK come first. Next
     * the intent extras are read, then the tabs and fragments are built, then thumbBinding is
     * inflated and rxBusObserver is registered. The detail request must come after those, because
     * its observer and observerRxBus both use them.
     */
    override fun initView() {
        ScreenUtil.init(this@AudienceActivity)
        // Automatic rotation is off; rotation happens only when the fullscreen button calls
        // resolveByClick, and only into landscape.
        orientationUtils = OrientationUtils(this, mBind.videoReplay)
        orientationUtils.isEnable = false
        orientationUtils.setOnlyRotateLand(true)
        myReceiver = MyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("video_click_share_tv")
        intentFilter.addAction("video_click_share_btn")
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, intentFilter)
        mBind.videoReplay.onVideoPause()
        initVideoConfig()
        initTVScreen()
        userInfoService = ServiceManager.get(UserInfoService::class.java)
        intent.also {
            it.getStringExtra("uuid")?.let { s ->
                productId = s
            }
        }
        intent.also {
            it.getStringExtra("token")?.let { s ->
                userToken = s
            }
        }
        intent.also {
            it.getStringExtra("name")?.let { s ->
                userName = s
            }
        }
        intent.also {
            it.getStringExtra("avatar")?.let { s ->
                userAvatar = s
            }
        }
        intent.also {
            it.getStringExtra("trainingUuid")?.let { s ->
                trainingUuid = s
            }
        }
        tabList.apply {
            add("详情")
            add("互动")
            add("推荐")
        }
        fragments = mutableListOf()
        fragments.add(LiveDetailFragment())
        // roomId has not been set yet at this point, because it only becomes known after the
        // detail result reaches enterRoom.
        fragments.add(ChatAudienceFragment.instance(roomId,productId))
        fragments.add(SuggestFragment())
        pagerAdapter = MyViewPagerAdapter(supportFragmentManager, fragments)
        mBind.viewPager.adapter = pagerAdapter
        // A limit of 4 keeps every page alive, including the optional fourth courseware page, so
        // switching tabs does not recreate the chat fragment.
        mBind.viewPager.offscreenPageLimit = 4
        // setupWithViewPager rebuilds the tabs from the adapter, so setUpTab must follow it to
        // apply titles and custom views.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        setUpTab(tabList)
        rxBusObserver = RxBusObserver()
        lifecycle.addObserver(rxBusObserver)
        intent.also {
            it.getStringExtra("video_path")?.let { str ->
                videoPath = str
            }
        }

        // The parser is registered before the room is entered, so custom attachments such as shop,
        // card and withdraw messages can be read from the first message received.
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
        // Inflated without attaching; the status methods later hand its root to the player as an
        // overlay.
        thumbBinding = ViewThumbLeaveBinding.inflate(layoutInflater, mBind.videoReplay, false)
        //获取详细信息
        viewModel.getDetailInfo(userToken, productId, trainingUuid)
        observerNim(true)
        observerRxBus()
        val screenHeight = ScreenUtil.screenHeight
        ScreenUtil.getStatusBarHeight(this)
        val screenWidth = ScreenUtil.screenWidth
        // Integer division truncates the width step. For example, with a 1080 x 2340 screen: 1080
        // / 16 = 67, 67 * 9 = 603, so the sheet is 2340 - 603 = 1737 px tall.
        bottomSheetHeight = screenHeight - (screenWidth / 16 * 9)
        var lp: ViewGroup.LayoutParams = mBind.screenTv.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = bottomSheetHeight
        mBind.screenTv.layoutParams = lp
        bottomSheetBehavior = BottomSheetBehavior.from(mBind.screenTv)
        // The sheet cannot be dragged, so it only opens and closes through code: showBottomSheet,
        // clickClose and onConfigurationChanged.
        bottomSheetBehavior?.isDraggable = false
    }
    /**
     * Turns off auto rotation, auto fullscreen and the Wi-Fi prompt, so fullscreen only happens
     * through the button set in initListener.
     */
    private fun initVideoConfig() {
        GSYVideoOptionBuilder()
            .setRotateViewAuto(false)
            .setAutoFullWithSize(false)
            .setLockLand(false)
            .setNeedLockFull(false)
            .setShowFullAnimation(false)
            .setNeedShowWifiTip(false)
            .setVideoAllCallBack(SampleVideoCallBack())
            .setLockClickListener(VideoLockClickListener)
            .build(mBind.videoReplay)
        mBind.videoReplay.shrinkImageRes = R.drawable.ic_full_screen;
        mBind.videoReplay.enlargeImageRes = R.drawable.ic_full_screen;
    }
    /**
     * Binds the Lelink casting SDK with the listeners that the listener object and TVScreenManager
     * supply. Browsing for devices only starts later, in startTVScreenBrowse.
     */
    private fun initTVScreen() {
        TVScreenManager.getInstance().run {
            setUIListener(mUIListener)
            LelinkSourceSDK.getInstance().setBindSdkListener(bindListener)
                .setBrowseResultListener(browseListener)
                .setConnectListener(connectListener)
                .setSdkInitInfo(
                    applicationContext,
                    "YOUR_LELINK_APP_ID",
                    "YOUR_LELINK_APP_SECRET"
                )
                .bindSdk();
        }
    }
    /**
     * Each detail result is stored first, because isStartLive, startPlayUrl and the message
     * senders all read detailModel. For free courses the bottom bar is left alone; for paid ones
     * it is hidden when bought and shows the price bar when not. A guest sees the login overlay
     * and no room is entered. A logged-in user on an unpaid course gets the locked overlay and
     * returns early. Otherwise the chat room is entered and the overlay follows roomLiveStatus.
     */
    override fun observableViewModel() {
        viewModel.detailModel.observe(this) {
            detailModel = it
            userRole = it.userRole ?: "0"
            imagePath = it.imgPath3 ?: ""
            RxBus.getInstance().post(EventData(EventCode.CHAT_PRODUCT_ID, productId))
            if (it.freeStatus == 0) {
                if (it.isBuy == "1") {
                    mBind.llBottom.visibility = View.GONE
                    RxBus.getInstance().post(EventData(EventCode.CHAT_IS_BUY))
                } else {
                    mBind.llBottom.visibility = View.VISIBLE
                    // The price text is built only in the unpaid branch, because the bar is hidden
                    // once the course is bought.
                    setBottomSpanner(it)
                    RxBus.getInstance().post(EventData(EventCode.CHAT_NOT_BUY))

                }
            }
            if (userToken.isNullOrEmpty()) {
                //游客
                setLiveStatusShow(0)
                RxBus.getInstance().post(EventData(EventCode.CHAT_NOT_LOGIN))
                sendLoggedBroadcast(false)
            } else {
                mBind.ivReward.visibility = View.VISIBLE
                findViewById<View>(R.id.tv_reward_label)?.visibility = View.VISIBLE
                userInfoService?.setUserNimAccount(it.yxAccid)
                RxBus.getInstance().post(EventData(EventCode.CHAT_IS_LOGIN))
                RxBus.getInstance().post(EventData(EventCode.IS_SHOW_CARD, it.showCardBtn == 1))
                RxBus.getInstance().post(EventData(EventCode.IS_SHOW_PPT, it.showPptBtn == 1))
                userInfoService?.updateToken(userToken)
                if (it.showPptBtn == 1) {
                    // Guards against adding the courseware tab again, since a detail result
                    // arrives after every refresh. The base adapter holds three fragments, so a
                    // size of 4 means the tab is already there.
                    if (pagerAdapter.getFragments().size < 4) {
                        tabList.add(2, "课件")
                        pagerAdapter.addFragments(2, CoursewareFragment.getInstance(productId))
                        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
                        setUpTab(tabList)
                        // Index 2 was the recommend page. After the insert that page sits at 3, so
                        // the pager moves with it.
                        if (lastPageIndex == 2) {
                            mBind.viewPager.setCurrentItem(lastPageIndex + 1, false)
                        }
                    }
                }
                sendLoggedBroadcast(true)
                if (userRole == "1" || userRole == "2") {
                    //当前用户为管理员
                    RxBus.getInstance().post(EventData(EventCode.CHAT_USER_ROLE))
                    Intent().also { intent ->
                        intent.action = "user_is_manager"
                        intent.putExtra("isManager", true)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                }
                // In this early return DETAIL_INFO is posted here, because the post at the end of
                // the block is skipped.
                if (it.isBuy == "0" && it.freeStatus == 0) {
                    //未购买付费课程
                    setLiveStatusShow(1)
                    RxBus.getInstance().post(EventData(EventCode.DETAIL_INFO, it))
                    return@observe
                }
                enterRoom(it.roomid, it.chatUrl, it.yxAccid, it.yxToken)
                // detailModel was already replaced above. So when the status is "1", state 4
                // reaches startPlayUrl with the new URLs.
                setRoomLiveStatusShow(roomLiveStatus)
                if (roomLiveStatus == "2") {
                    //直播结束
                    thumbBinding.tvLiveHour.text = it.liveTrueHour
                    // A null click count shows "0人".
                    thumbBinding.tvLivePeople.text = it.clickCount ?: "0人"
                    val videoRecordUrl = it.videoRecordUrl
                    // The recording replaces videoPath only when its URL is not empty. Otherwise
                    // the ended overlay from state 3 stays in place.
                    if (!videoRecordUrl.isNullOrEmpty()) {
                        videoPath = videoRecordUrl
                        setLiveStatusShow(4)
                        mBind.videoReplay.setSpeedTagShow(true)
                        mBind.videoReplay.setUp(videoPath, false, it.title)
                        mBind.videoReplay.startPlayLogic()
                    }
                }
                if (roomLiveStatus == "1") {
                    //直播中
                    startPlayUrl(it)
                }
            }
            RxBus.getInstance().post(EventData(EventCode.DETAIL_INFO, it))
        }
        // This runs after a login: it saves the profile, updates the nick and avatar used in chat
        // extensions, and requests the details again with the new token.
        viewModel._UserInfo.observe(this) {
            userInfoService?.saveUserInfo(it.data)
            userAvatar = it.data.photo
            userName = it.data.nickName
            viewModel.getDetailInfo(userToken, productId, trainingUuid)
        }
    }

    /**
     * Setup styles tab 0 as selected (bold, 16sp, gold) and all other tabs as normal (14sp, dark
     * text). The same values are used by the tab listener in initListener, so the two must stay in
     * step.
     */
    private fun setUpTab(titles: MutableList<String>) {
        for (i in 0 until titles.size) {
            val title = titles[i]
            mBind.tabLayout.getTabAt(i)?.text = title
            mBind.tabLayout.getTabAt(i)?.setCustomView(R.layout.view_item_tab)
            mBind.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab)?.text = title
            val tab = mBind.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab)
            if (i == 0) {
                tab?.apply {
                    textSize = 16F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(this@AudienceActivity, R.color.color_c69c6d))
                }
            } else {
                tab?.apply {
                    textSize = 14F
                    setTextColor(ContextCompat.getColor(this@AudienceActivity, R.color.text_333))
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        mBind.tabLayout.setTabIndicatorFullWidth(false)
        mBind.tabLayout.setTabMode(TabLayout.MODE_FIXED)
    }

    /**
     * Sends a local broadcast with action "user_logged_status" and extra "isLogged"; other
     * components in the same process receive it.
     */
    private fun sendLoggedBroadcast(loggedStatus: Boolean) {
        Intent().also {
            it.action = "user_logged_status"
            it.putExtra("isLogged", loggedStatus)
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    override fun onStart() {
        super.onStart()
    }
    
    /**
     * Each subscription disposable goes to rxBusObserver, so rxBusObserver must be created and
     * registered before this runs, or the lateinit access throws. Each branch expects one payload
     * type. Apart from the shop branch, the casts are unchecked, so a payload of another type
     * throws here.
     */
    private fun observerRxBus() {
        RxBus.getInstance().tObservable(EventData::class.java)
            .subscribe(object : io.reactivex.Observer<EventData<*>> {
                override fun onSubscribe(d: Disposable) {
                    rxBusObserver.addDisposable(d)
                }

                override fun onNext(t: EventData<*>) {
                    when (t.code) {
                        EventCode.LOGIN_SUCCESS_INFO -> {
                            //刷新用户信息
                            updateUserInfo()
                        }
                        EventCode.CHAT_NORMAL_TEXT -> {
                            //发送普通消息
                            sendChatRoomMessage(t.data as String)
                        }
                        EventCode.CHAT_SHOP_MESSAGE -> {
                            //发送商品消息
                            if (t.data is ShopModel) {
                                val shopData = t.data as ShopModel
                                sendCustomMessage(ShopAttachment(shopData))
                            }
                        }
                        EventCode.PAY_LIVE_TYPE -> {
                            //支付结果
                            val code = t.data as Int
                            // A code of 0 counts as a successful payment and requests the details
                            // again, which then unlocks the room through observableViewModel.
                            if (code == 0) {
                                viewModel.getDetailInfo(userToken, productId, trainingUuid)
                            } else {
                                Toast.makeText(
                                    this@AudienceActivity,
                                    "支付失败",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        EventCode.CHAT_LIVE_STATUS -> {
                            //直播状态变化
                            val status = t.data as String
                            // Only a real change is handled, so repeated events with the same
                            // status do not rebuild the overlay. The ended state "2" also requests
                            // the details again so that the replay URL can be loaded.
                            if (roomLiveStatus != status) {
                                roomLiveStatus = status
                                setRoomLiveStatusShow(roomLiveStatus)
                                if (roomLiveStatus == "2") {
                                    viewModel.getDetailInfo(userToken, productId, trainingUuid)
                                }
                            }
                        }
                        EventCode.LIVE_DETAIL_NOTIFY -> {
                            //重新请求信息
                            viewModel.getDetailInfo(userToken, productId, trainingUuid)
                        }
                        EventCode.LIVE_BARRAGE_ADD -> {
                            //弹幕视图刷新
                            notifyBarrageView(t.data as ChatRoomMessage)
                        }
                        EventCode.CHAT_CLOSE -> {
                            finish()
                        }
                        EventCode.CHAT_IMAGE_MESSAGE -> {
                            //发送卡片或课件消息
                            val data = t.data as ImageMessage
                            sendCardCoursewareMessage(data.type, data.shopCardModel)
                        }
                        EventCode.CHAT_WITHDRAW_MESSAGE -> {
                            //发送撤回消息
                            val data = t.data as Long
                            sendWithDrawMessage(data)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    //Ignored
                }

                override fun onComplete() {
                    //Ignored
                }

            })
    }

    /**
     * Sets up the purchase bar. When isShowVipBar is "1" it shows the member price; otherwise it
     * shows the plain price line. For example, price "99" and originalPrice "199" give "( 99元 ¥199
     * )". The substring "¥199 " starts at index 6 and ends at 11, and gets 14dp strikethrough
     * text. A null price shows "0元", an original price of "0" shows only "( 99元 )", and a null
     * original price leaves tvPriceOld untouched.
     */
    private fun setBottomSpanner(it: DetailLiveModel) {
        val isMember = it.isShowVipBar == "1"
        val price = (it.price ?: "0") + "元"
        if (isMember) {
            mBind.llMember.visibility = View.VISIBLE
            mBind.tvPrice.text = price
            mBind.llPriceOld.visibility = View.GONE
        } else {
            mBind.llPriceOld.visibility = View.VISIBLE
            mBind.llMember.visibility = View.GONE
        }
        if (it.originalPrice != null) {
            if (it.originalPrice != "0") {
                val originPrice = "( $price ¥${it.originalPrice} )"
                val builder = SpannableString(originPrice)
                builder.setSpan(
                    AbsoluteSizeSpan(14, true),
                    originPrice.indexOf("¥${it.originalPrice} "),
                    originPrice.indexOf("¥${it.originalPrice} ") + "¥${it.originalPrice} ".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StrikethroughSpan(),
                    originPrice.indexOf("¥${it.originalPrice} "),
                    originPrice.indexOf("¥${it.originalPrice} ") + "¥${it.originalPrice} ".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBind.tvPriceOld.text = builder
            } else {
                mBind.tvPriceOld.text = "( $price )"
            }
        }
    }

    /**
     * Maps the room status string to an overlay state. For "0", a start time in the past means the
     * teacher is away (state 2); otherwise the locked cover (state 1) is shown. "1" maps to live
     * (4) and "2" to ended (3). Any other string changes nothing.
     */
    private fun setRoomLiveStatusShow(it: String) {
        when (it) {
            "0" -> {
                if (isStartLive()) {
                    setLiveStatusShow(2)
                } else {
                    setLiveStatusShow(1)
                }
            }
            "1" -> {
                //直播中
                setLiveStatusShow(4)
            }
            "2" -> {
                setLiveStatusShow(3)
            }
        }
    }

    /**
     * Compares the current time in milliseconds with liveTime. A missing model or start time falls
     * back to 0, so the live counts as already started.
     */
    private fun isStartLive(): Boolean {
        val currentTime = System.currentTimeMillis()
        val startTime = detailModel?.liveTime ?: 0L
        return currentTime > startTime
    }


    /**
     * Takes the latest token from UserInfoService (empty if the service is missing) and requests
     * the profile. That result reaches the _UserInfo observer, which then requests the details
     * again.
     */
    private fun updateUserInfo() {
        Log.e("token更新前" , "原来")
        userToken = userInfoService?.getUpdateToken() ?: ""
        Log.e("token更新啦" , "现在")
        viewModel.getUserInfo(userToken)
    }

    /**
     * Pass true to start watching chat room status and false to stop; onDestroy passes false.
     */
    private fun observerNim(isObserve: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(onLineStatus, isObserve)
    }

    /**
     * Builds an independent-mode entry request from the detail's IM account, token and address
     * list, and a null list becomes empty. A null roomid throws at the !! below, before anything
     * is sent. The extension map with role, display name and avatar uses the same keys as every
     * outgoing message.
     */
    private fun enterRoom(
        roomid: String?,
        chatUrl: List<String>?,
        account: String?,
        ytoken: String?
    ) {
        // The IM account is saved under "user_name" in the "live_database" preferences before the
        // room is entered.
        val sps = SharePreferenceUtil(this, "live_database")
        sps.putString("user_name", account)
        roomId = roomid!!
        val chatRoomData = EnterChatRoomData(roomid)
        chatRoomData.nick = userName
        chatRoomData.avatar = userAvatar
        val map = HashMap<String, Any>()
        map["userRole"] = userRole
        val name = detailModel?.roomUserName ?: userName
        map["name"] = name
        map["iconThumbnail"] = userAvatar
        chatRoomData.extension = map
        chatRoomData.setIndependentMode(ChatRoomLinkCallback(chatUrl.orEmpty()), account, ytoken)
        NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(chatRoomData, 1)
            .setCallback(object : RequestCallback<EnterChatRoomResultData?> {

                // On success other listeners get the room id through CHAT_ROOM_ID, and the member
                // nick and avatar are updated to match the display name. Failures are only logged,
                // so the room stays unentered.
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    Log.e("聊天:", "onSuccess" + param?.roomId)
                    isEnterRoom = true
                    RxBus.getInstance().post(EventData(EventCode.CHAT_ROOM_ID, roomId))
                    val name = detailModel?.roomUserName ?: userName
                    updateUserChatInfo(roomid, userAvatar, name)
                }

                override fun onFailed(code: Int) {
                    Log.e("聊天:", "onFailed$code")
                }

                override fun onException(exception: Throwable) {
                    Log.e("聊天:", "onException" + exception.message)
                }

            })
    }

    private fun updateUserChatInfo(roomid: String, userAvatar: String, yxname: String) {
        val roomMember = ChatRoomMemberUpdate()
        roomMember.nick = yxname
        roomMember.avatar = userAvatar
        NIMClient.getService(ChatRoomService::class.java).updateMyRoomRole(
            roomid,
            roomMember,
            false,
            LinkedHashMap()
        ).setCallback(UserChatInfoCallback())
    }


    /**
     * Chooses the source from the detail model. The pull URL is used for a live stream with the
     * speed control hidden. A non-empty recording URL overrides it and shows the speed control. If
     * both are missing, the previous videoPath is kept. When the model's liveStatus is 2, the
     * source is chosen but playback is not started.
     */
    private fun startPlayUrl(it: DetailLiveModel?) {
        it?.apply {
            val pullUrl = rtmpPullUrl
            if (pullUrl != null) {
                videoPath = pullUrl
                mBind.videoReplay.setSpeedTagShow(false)
            }
            val recordUrl = videoRecordUrl
            if (!recordUrl.isNullOrEmpty()) {
                videoPath = recordUrl
                mBind.videoReplay.setSpeedTagShow(true)
            }
        }

        if (detailModel?.liveStatus == 2) {
            return
        }
        mBind.videoReplay.setUp(videoPath, false, it?.title)
        mBind.videoReplay.startPlayLogic()
    }

    /**
     * Switches the overlay on the player. 0 is guest, 1 is locked or not yet started, 2 is teacher
     * away, 3 is ended and 4 is live. Every state except 4 loads the cover image and pauses the
     * shared GSY player, falling back to a drawable if loading fails. State 4 clears the overlay
     * and starts playback through startPlayUrl.
     */
    private fun setLiveStatusShow(status: Int) {
        when (status) {
            0 -> {
                //未登录状态
                if (isStartLive()) {
                    thumbBinding.ivVideoThumb.visibility = View.VISIBLE
                    Glide.with(this).load(imagePath)
                        .error(R.drawable.bg_shape_live)
                        .centerCrop()
                        .into(thumbBinding.ivVideoThumb)
                    thumbBinding.ivMask.visibility = View.VISIBLE
                    thumbBinding.rlLiveStatus.visibility = View.VISIBLE
                    thumbBinding.llTeacherLeave.visibility = View.GONE
                    thumbBinding.llToLogin.visibility = View.VISIBLE
                } else {
                    thumbBinding.ivVideoThumb.visibility = View.VISIBLE
                    Glide.with(this).load(imagePath)
                        .error(R.drawable.bg_shape_live)
                        .centerCrop()
                        .into(thumbBinding.ivVideoThumb)
                    thumbBinding.ivMask.visibility = View.GONE
                    thumbBinding.rlLiveStatus.visibility = View.GONE
                    thumbBinding.llTeacherLeave.visibility = View.GONE
                    thumbBinding.llToLogin.visibility = View.GONE
                }
                GSYVideoManager.instance().pause()
                mBind.videoReplay.setLiveStatusThumbView(thumbBinding.root)
            }
            1 -> {
                //未购买付费课程
                thumbBinding.ivVideoThumb.visibility = View.VISIBLE
                thumbBinding.ivMask.visibility = View.VISIBLE
                thumbBinding.llTeacherLeave.visibility = View.GONE
                thumbBinding.rlLiveStatus.visibility = View.VISIBLE
                thumbBinding.llToLogin.visibility = View.GONE
                thumbBinding.rlLiveStop.visibility = View.GONE
                Glide.with(this).load(imagePath)
                    .error(R.drawable.bg_shape_live)
                    .centerCrop()
                    .into(thumbBinding.ivVideoThumb)
                GSYVideoManager.instance().pause()
                mBind.videoReplay.setLiveStatusThumbView(thumbBinding.root)
            }
            2 -> {
                //老师暂时离开
                thumbBinding.ivVideoThumb.visibility = View.VISIBLE
                thumbBinding.ivMask.visibility = View.VISIBLE
                thumbBinding.llTeacherLeave.visibility = View.VISIBLE
                thumbBinding.rlLiveStatus.visibility = View.VISIBLE
                thumbBinding.ivTeacherLeave.visibility = View.VISIBLE
                thumbBinding.rlLiveStop.visibility = View.GONE
                thumbBinding.tvLeaveContent.text = "老师暂时离开，请等待…"
                thumbBinding.llToLogin.visibility = View.GONE
                Glide.with(this).load(imagePath)
                    .error(R.drawable.bg_shape_live)
                    .centerCrop()
                    .into(thumbBinding.ivVideoThumb)
                GSYVideoManager.instance().pause()
                mBind.videoReplay.setLiveStatusThumbView(thumbBinding.root)
            }
            3 -> {
                //直播结束
                thumbBinding.ivVideoThumb.visibility = View.VISIBLE
                thumbBinding.ivMask.visibility = View.VISIBLE
                thumbBinding.llTeacherLeave.visibility = View.GONE
                thumbBinding.ivTeacherLeave.visibility = View.GONE
                thumbBinding.rlLiveStatus.visibility = View.VISIBLE
                thumbBinding.rlLiveStop.visibility = View.VISIBLE
                thumbBinding.llToLogin.visibility = View.GONE
                Glide.with(this).load(imagePath)
                    .error(R.drawable.bg_shape_live)
                    .centerCrop()
                    .into(thumbBinding.ivVideoThumb)
                GSYVideoManager.instance().pause()
                mBind.videoReplay.setLiveStatusThumbView(thumbBinding.root)
            }
            4 -> {
                //直播中
                thumbBinding.rlLiveStop.visibility = View.GONE
                thumbBinding.ivVideoThumb.visibility = View.GONE
                thumbBinding.ivMask.visibility = View.GONE
                thumbBinding.llTeacherLeave.visibility = View.GONE
                thumbBinding.rlLiveStatus.visibility = View.GONE
                thumbBinding.llToLogin.visibility = View.GONE
                mBind.videoReplay.clearPlayThumbView()
                startPlayUrl(detailModel)
            }
        }
    }


    /**
     * The tab listener restyles tabs with the same values as setUpTab. clickClose must set the
     * sheet to hideable before asking for STATE_HIDDEN, because the behavior only accepts the
     * hidden state while hideable is true.
     */
    override fun initListener() {
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                lastPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBind.videoReplay.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
            mBind.videoReplay.startWindowFullscreen(this, true, true)
        }
        mBind.screenTv.setOnTVScreenListener(object : TVScreenView.OnTVScreenListener {
            override fun clickClose() {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }

        })
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = 16F
                    setTextColor(ContextCompat.getColor(this@AudienceActivity, R.color.color_c69c6d))
                    invalidate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 14F
                    setTextColor(ContextCompat.getColor(this@AudienceActivity, R.color.text_333))
                    invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //Ignored
            }
        })
        mBind.videoReplay.backButton.setOnClickListener {
            onBackPressed()
        }
        thumbBinding.btnLogin.setOnClickListener {
            Router.with(this)
                .host("app")
                .path("login")
                .forward()
        }
        mBind.llPriceOld.setOnClickListener {
            Router.with(this)
                .host("app")
                .path("pay")
                .putString("CourseUuidKey", productId)
                .putString("CourseTypeKey", detailModel?.productType.toString())
                .forward()
        }
        mBind.tvPrice.setOnClickListener {
            Router.with(this)
                .host("app")
                .path("pay")
                .putString("CourseUuidKey", productId)
                .putString("CourseTypeKey", detailModel?.productType.toString())
                .forward()
        }
        mBind.llControlMember.setOnClickListener {
            Router.with(this)
                .host("app")
                .path("MembersActivity")
                .putString("shopUuid",detailModel?.shopUuid)
                .forward()
        }
        mBind.llSchool.setOnClickListener {
            Router.with(this@AudienceActivity)
                .host("app")
                .path("shopActivity")
                .putString("ShopUuidKey", detailModel?.shopUuid)
                .forward()

        }
        mBind.llService.setOnClickListener {
            val url = detailModel?.shopQrCodeUrl
            url?.let {
                val dialog = ServiceDialog()
                dialog.setQrCodeUrl(it)
                dialog.show(supportFragmentManager, "service")
            }
        }
        // The reward dialog gets the token, a fixed type value of 13 and the lesson uuid; an empty
        // string is sent when details are missing.
        mBind.ivReward.setOnClickListener {
            val rewardDialog = RewardDialog()
            rewardDialog.setRewardParams(userToken, 13, detailModel?.uuid ?: "")
            rewardDialog.show(supportFragmentManager, "reward")
        }

    }
    /**
     * Sends a shop attachment as a custom message with the shared role, name and avatar extension.
     * The name is roomUserName when present, otherwise the local user name.
     */
    private fun sendCustomMessage(shopAttachment: ShopAttachment) {
        val customMessage =
            ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, shopAttachment)
        val map = HashMap<String, Any>()
        map["userRole"] = userRole
        val name = detailModel?.roomUserName ?: userName
        map["name"] = name
        map["iconThumbnail"] = userAvatar
        customMessage.remoteExtension = map
        NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(customMessage, false)
            .setCallback(CustomMessageCallback(customMessage))
    }

    /**
     * Sends a withdraw attachment with the given time value and the shared extension; the result
     * goes to WithdrawMessageCallback.
     */
    private fun sendWithDrawMessage(time: Long) {
        val withDraw = WithDrawAttachment(1, time)
        val withdrawMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, withDraw)
        val map = HashMap<String, Any>()
        map["userRole"] = userRole
        val name = detailModel?.roomUserName ?: userName
        map["name"] = name
        map["iconThumbnail"] = userAvatar
        withdrawMessage.remoteExtension = map
        NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(withdrawMessage, false)
            .setCallback(WithdrawMessageCallback(withdrawMessage))
    }


    /**
     * Sends a card or courseware attachment. On success, type 4 also shows a toast, and every type
     * posts CHAT_SEND_SUCCESS with the message. Failures and exceptions are dropped without
     * notice.
     */
    private fun sendCardCoursewareMessage(type: Int, shopCardModel: ShopCardModel) {
        val card = CardAttachment(type, shopCardModel)
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, card)
        val map = HashMap<String, Any>()
        map["userRole"] = userRole
        val name = detailModel?.roomUserName ?: userName
        map["name"] = name
        map["iconThumbnail"] = userAvatar
        message.remoteExtension = map
        NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(message, false)
            .setCallback(object : RequestCallback<Void?> {

                override fun onSuccess(param: Void?) {
                    if (type == 4) {
                        toast("已发送到互动区")
                    }
                    RxBus.getInstance().post(EventData(EventCode.CHAT_SEND_SUCCESS, message))
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable) {

                }
            })
    }

    /**
     * The text is shown in the barrage before the send is confirmed, so it appears even if the
     * send later fails.
     */
    private fun sendChatRoomMessage(msgContent: String) {
        val textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msgContent)
        val map = HashMap<String, Any>()
        map["userRole"] = userRole
        val name = detailModel?.roomUserName ?: userName
        map["name"] = name
        map["iconThumbnail"] = userAvatar
        textMessage.remoteExtension = map
        notifyBarrageView(textMessage)
        NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(textMessage, false)
            .setCallback(ChatRoomMessageCallback(textMessage))
    }

    private fun setBarrageView() {
    }

    private fun notifyBarrageView(chatRoomMessage: ChatRoomMessage) {
    }

    /**
     * Handles two local broadcasts, share and cast to TV, registered in initView and unregistered
     * in onDestroy.
     */
    private inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "video_click_share_btn" -> {
                    // Fullscreen is left first so that the share dialog opens in portrait.
                    if (mBind.videoReplay.isIfCurrentIsFullscreen) {
                        orientationUtils.backToProtVideo()
                    }
                    val bundle = Bundle()
                    bundle.putInt("produceType", 10)
                    bundle.putString("shareUrl", "")
                    bundle.putString("logo", detailModel?.imgPath2)
                    bundle.putString("title", detailModel?.title)
                    bundle.putString("desc", detailModel?.introduce)
                    bundle.putSerializable("productUuid", productId)
                    (Router.with("bottomShareAndLink")
                        .putAll(bundle)
                        .navigate() as DialogFragment)
                        .show(supportFragmentManager, "sharelink")
                }
                "video_click_share_tv" -> {
                    setTVThumb()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        if (mBind.videoReplay.isIfCurrentIsFullscreen) {
            orientationUtils.backToProtVideo()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops watching chat status, leaves the room (with an empty id if it was never entered),
     * stops casting and releases the receiver and player.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationUtils.releaseListener()
        observerNim(false)
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
        stopTVScreen()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver)
        mBind.videoReplay.release()
    }

    /**
     * Casts videoPath to the device that TVScreenManager has selected. It then pauses local
     * playback and shows the cast controls. It is internal so that code outside this class in the
     * module can call it.
     */
    internal fun startPush() {
        val playerInfo = LelinkPlayerInfo()
        playerInfo.url = videoPath
        playerInfo.type = 102
        val assetBean = MediaAssetBean()
        assetBean.name = ""
        assetBean.duration = mBind.videoReplay.duration
        playerInfo.mediaAsset = assetBean
        playerInfo.setLelinkServiceInfo(TVScreenManager.getInstance().selectInfo)
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo)
        showTVScreenView()
    }

    private fun showTVScreenView() {
        // This local binding hides the thumbBinding field; it is the cast control overlay, not the
        // status overlay.
        val thumbBinding = ViewShareTvBinding.inflate(layoutInflater, mBind.videoReplay, false)
        mBind.videoReplay.onVideoPause()
        mBind.videoReplay.setPlayThumbView(thumbBinding.root)
        thumbBinding.tvQuiteDevice.setOnClickListener {
            //断开连接
            showQuiteDialog()
        }
        thumbBinding.tvSwitchDevice.setOnClickListener {
            //切换设备
            showBottomSheet()
        }
        thumbBinding.tvHowTv.setOnClickListener {

            //How Tv
            Router.with(this)
                .host("app")
                .path("WebViewActivity")
                .putString("web_url", detailModel?.screenGuide ?: "")
                .putString("web_title","如何投屏")
                .forward()
        }
    }

    /**
     * Opens the device sheet and starts browsing over every discovery channel the config offers.
     */
    private fun showBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        startTVScreenBrowse()
    }

    private fun startTVScreenBrowse() {
        val bean = BrowserConfigBean()
        bean.useLelink = true
        bean.useDlna = true
        bean.useBLE = true
        bean.useSonic = true
        LelinkSourceSDK.getInstance().startBrowse(bean)
    }

    private fun stopTVScreen() {
        LelinkSourceSDK.getInstance().stopBrowse()
        LelinkSourceSDK.getInstance().unBindSdk()
    }

    /**
     * The dialog is built once. Quitting stops remote play, disconnects the selected device,
     * resumes the local video, clears the cast overlay and resets isShareToTv.
     */
    private fun showQuiteDialog() {
        if (quiteDialog == null) {
            quiteDialog = QuiteScreenDialog()
            quiteDialog!!.addOnQuiteCallback(object : QuiteScreenDialog.OnQuiteCallback {
                override fun notQuite() {
                    quiteDialog?.dismiss()
                }

                override fun quite() {
                    quiteDialog?.dismiss()
                    //停止投屏
                    LelinkSourceSDK.getInstance().stopPlay()
                    LelinkSourceSDK.getInstance().disconnect(TVScreenManager.getInstance().selectInfo)
                    mBind.videoReplay.onVideoResume()
                    mBind.videoReplay.clearPlayThumbView()
                    isShareToTv = false
                }
            })
            quiteDialog?.show(supportFragmentManager, "quite")
        } else {
            quiteDialog!!.show(supportFragmentManager, "quite")
        }
    }

    /**
     * The player only receives the configuration change while it is playing. The cast sheet is
     * always hidden, because its height was worked out for portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mBind.videoReplay.isInPlayingState) {
            mBind.videoReplay.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Leaves fullscreen first. While casting, it shows the cast controls again. Otherwise it needs
     * storage and both location permissions: if any is denied, all three are requested with code
     * 100; if all are granted, the device sheet opens.
     */
    private fun setTVThumb() {
        if (mBind.videoReplay.isIfCurrentIsFullscreen) {
            mBind.videoReplay.onBackFullscreen()
        }
        if (!isShareToTv) {
            if ((PackageManager.PERMISSION_DENIED
                    == ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
                || PackageManager.PERMISSION_DENIED
                == ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                || PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 100
                )
            } else {
                showBottomSheet()
            }
        } else {
            showTVScreenView()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any request code is accepted. The sheet opens when the first result, storage in the
        // order setTVThumb requests, is granted.
        if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showBottomSheet()
        }
    }
}
