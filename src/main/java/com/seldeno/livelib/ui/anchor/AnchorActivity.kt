/*
 * Runs the broadcaster's live screen. It opens a camera preview through lsMediaCapture, offers
 * filter and beauty controls, and after a three-second countdown starts the RTMP push and joins
 * the NIM chat room. filterAdapter and liveDialog are lateinit and set in initView, so initView
 * must run before initListener, which attaches listeners to them. The push SDK reports back
 * through handleMessage, and chat traffic arrives through two NIM observers that are registered in
 * initView and removed in onDestroy. Leaving while live always goes through liveDialog, and
 * leaveType decides whether only the local push stops or the view model is asked to end the live
 * first.
 */
package com.seldeno.livelib.ui.anchor

import com.seldeno.lib.base.BaseJetPackActivity
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.netease.LSMediaCapture.Statistics
import com.netease.LSMediaCapture.lsLogUtil
import com.netease.LSMediaCapture.lsMediaCapture
import com.netease.LSMediaCapture.lsMessageHandler
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.vcloud.video.effect.VideoEffect
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.ChatAdapter
import com.seldeno.livelib.adapter.FilterAdapter
import com.seldeno.livelib.databinding.ActivityAnchorBinding
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.FilterModel
import com.seldeno.livelib.ui.audience.message.CustomAttachParser
import com.seldeno.livelib.utils.CountDownTimeUtil
import com.seldeno.livelib.utils.SharePreferenceUtil
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import com.seldeno.livelib.widget.LiveDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 主播页
 */
@AndroidEntryPoint(BaseJetPackActivity::class)
class AnchorActivity : Hilt_AnchorActivity<ActivityAnchorBinding>(), lsMessageHandler, CustomAdapt {
    /**
     * Only the stopLive request and its observed result are used from this view model.
     */
    private val viewModel: LiveViewModel by viewModels()

    /**
     * Filled from the DetailLiveModel extra. If that extra or its pushUrl is missing, it stays
     * empty and is passed as-is to initLiveStream.
     */
    private var mPushUrl = ""
    /**
     * Set only when the "data" extra is present. onDestroy checks isInitialized, but onLineStatus,
     * startAV and the stop-live call read it directly.
     */
    private lateinit var detailLiveModel: DetailLiveModel

    /**
     * Created once in initView. It is set to null after uninit in onDestroy, so any later stopAV
     * call does nothing.
     */
    private var mLSMediaCapture: lsMediaCapture? = null
    /**
     * Built once in initView with AV stream, RTMP format and QoS on, then handed to initLiveStream
     * on every startAV attempt.
     */
    private var mLiveStreamingPara: lsMediaCapture.LiveStreamingPara? = null
    /**
     * Set by a successful startLiveStreaming and again by SDK message 24. It gates the
     * leave-confirmation dialogs, prevents startAV from running twice and selects the teardown
     * branch in onDestroy.
     */
    private var m_liveStreamingOn = false //是否正在直播
    /**
     * Holds the boolean returned by initLiveStream. onDestroy reads it in its last teardown
     * branch.
     */
    private var m_liveStreamingInitFinished = false
    /**
     * True from the moment the preview starts, which tells onDestroy that the preview must be
     * stopped and destroyed.
     */
    private var m_startVideoCamera = false
    private var m_tryToStopLivestreaming = false
    /**
     * Read from the "userToken" extra and sent with the stop-live request.
     */
    private var userToken = ""
    /**
     * Every filter, strength and beauty call is guarded by this flag.
     */
    private var mUseFilter = true
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Passed to startVideoPreview. It is flipped in handleMessage on code 30, not in the lens
     * click handler.
     */
    private var isFrontCamera = true
    /**
     * Only one countdown exists at a time: the old one is cancelled before a new one is made, and
     * onDestroy cancels it too.
     */
    private var countDownTimer: CountDownTimeUtil? = null
    private var showBarrage = true
    private var userService: UserInfoService? = null
    /**
     * Set by whichever button opens liveDialog, and read in onLiveFinish to pick the exit path.
     */
    private var leaveType: Int = 0 //0 返回  1关闭直播

    /**
     * One dialog instance serves both the back and the exit confirmation. Its title and text are
     * replaced before each show.
     */
    private lateinit var liveDialog: LiveDialog

    override fun bindLayout(): ViewBinding = ActivityAnchorBinding.inflate(layoutInflater)

    override fun initView() {
        // Keeps the display awake for as long as the preview and push are running.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenUtil.init(this)
        // Sizes the preview as a 16:9 strip across the full width. For example, a 1080 px screen
        // gives 1080 * 9 / 16 = 607 px, because integer division drops the .5.
        val lp = mBind.videoLive.layoutParams
        lp.width = ScreenUtil.screenWidth
        lp.height = ScreenUtil.screenWidth * 9 / 16
        mBind.videoLive.layoutParams = lp
        // Registers the custom attachment parser before any room is entered, so incoming messages
        // carrying custom attachments are parsed by CustomAttachParser.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())

        // If the extra is absent, detailLiveModel stays uninitialized and mPushUrl stays empty.
        intent.getSerializableExtra("data")?.let {
            detailLiveModel = it as DetailLiveModel
            mPushUrl = detailLiveModel.pushUrl ?: ""
        }
        userService = ServiceManager.get(UserInfoService::class.java)
        intent.getStringExtra(("userToken"))?.let {
            userToken = it
        }

        setTitlePadding()
        m_liveStreamingOn = false
        m_tryToStopLivestreaming = false

        // Engine setup: SDK status messages are routed to this activity's handleMessage, logging
        // is at INFO and log upload is off.
        val para = lsMediaCapture.LsMediaCapturePara()
        para.context = applicationContext
        para.messageHandler = this@AnchorActivity
        para.logLevel = lsLogUtil.LogLevel.INFO
        para.setUploadLog(false) //不上传日志
        mLSMediaCapture = lsMediaCapture(para)

        mLiveStreamingPara = lsMediaCapture.LiveStreamingPara()
        mLiveStreamingPara?.streamType = lsMediaCapture.StreamType.AV //直播类型 音视频

        mLiveStreamingPara?.formatType = lsMediaCapture.FormatType.RTMP //推流格式限制为rtmp
        mLiveStreamingPara?.setQosOn(true)  //开启qos通路

        // Only the local preview starts here. Nothing is pushed until startAV runs after the
        // countdown.
        mLSMediaCapture!!.startVideoPreview(mBind.videoLive, isFrontCamera, mUseFilter, lsMediaCapture.VideoQuality.SUPER, true) //开启视频预览
        m_startVideoCamera = true

        if (mUseFilter) mLSMediaCapture!!.setFilterType(VideoEffect.FilterType.clean) //凝脂美颜

        // Filter choices offered in the strip. A click goes through the listener set in
        // initListener to setFilterType.
        val arrayList=ArrayList<FilterModel>()
        arrayList.add(FilterModel("关闭", VideoEffect.FilterType.none))
        arrayList.add(FilterModel("复古", VideoEffect.FilterType.brooklyn))
        arrayList.add(FilterModel("自然", VideoEffect.FilterType.nature))
        mBind.ryFilter.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        filterAdapter=FilterAdapter(this, arrayList)
        mBind.ryFilter.adapter=filterAdapter

        // Starts with filter strength and beauty level at zero, the same values swAll sets when it
        // is switched off.
        if (mUseFilter){
            mLSMediaCapture!!.setFilterStrength(0.0F)
            mLSMediaCapture!!.setBeautyLevel(0)
        }
        mBind.tvUserName.text = intent?.getStringExtra("name")
        Glide.with(this).load(intent?.getStringExtra("avatar")).error(R.color.color_E0E0).into(mBind.tvUserAvatar)
        mBind.ryChat.layoutManager=LinearLayoutManager(this)
        // Starts empty. pullChatHistory fills it once the room is entered, and messageObserver
        // appends live messages.
        chatAdapter= ChatAdapter(this, arrayListOf<ChatRoomMessage>(), 1)
        mBind.ryChat.adapter=chatAdapter
        liveDialog=LiveDialog()
        // Registered with true here and unregistered with false in onDestroy. The two observers
        // capture this activity, so each registration needs its matching removal.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(onLineStatus,true)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(messageObserver,true)
        mBind.ryChat.visibility=if (showBarrage)View.VISIBLE else View.GONE
    }

    /**
     *  沉浸式状态栏
     */
    private fun setTitlePadding() {
        // On Lollipop and later, lays content out under the system bars and hides the navigation
        // bar. The else branch changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            window.decorView
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_transparent)
        }
        // Content now extends under the status bar, so the toolbar and the right-hand column are
        // padded down by the status bar height.
        mBind.rlToolbar.setPadding(0, getStatusBarHeight(this), 0, 0)
        mBind.llRight.setPadding(0, getStatusBarHeight(this), 0, 0)
    }

    override fun initListener() {
        // While live, back asks for confirmation with leaveType 0. Otherwise the screen just
        // closes.
        mBind.itnBack.setOnClickListener {
            if (m_liveStreamingOn) {
                leaveType=0
                liveDialog.setTipContent("提示","直播过程中请勿长时间离开，直播结束时间5分钟后将自动关闭直播")
                liveDialog.show(supportFragmentManager, "live")
                return@setOnClickListener
            }
            finish()
        }
        // Streaming does not start on the click itself. It starts when the countdown finishes.
        mBind.btnStart.setOnClickListener {
            startCountDown()
        }
        mBind.ivLens.setOnClickListener {
            // isFrontCamera is not changed here. It flips when the SDK later sends message 30.
            mLSMediaCapture?.switchCamera()
        }
        mBind.ivBeauty.setOnClickListener {
            // Passing false makes this a toggle: the panel opens if hidden and closes if shown.
            showHiddenFilter(false)
        }

        mBind.seekFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (mUseFilter) {
                    Log.e("滤镜强度:", progress.toString())
                    // Progress is scaled by 100. For example, a progress of 50 becomes a filter
                    // strength of 0.5f.
                    val filterStrength =progress/100f
                    Log.e("滤镜强度转:", filterStrength.toString())
                    mLSMediaCapture!!.setFilterStrength(filterStrength)
                    mBind.tvSeekFilterValue.text=progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        mBind.seekBeauty.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // The raw progress is passed as the beauty level. For example, swAll sets it to 2.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mLSMediaCapture!!.setBeautyLevel(progress)
                mBind.tvSeekBeautyValue.text=progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // Tapping the preview can only close the panel, never open it.
        mBind.videoLive.setOnClickListener {
            showHiddenFilter(true)
        }
        // Both branches return true, so every touch on the panel is consumed.
        mBind.llFilter.setOnTouchListener { _, _ ->
            if (mBind.llFilter.isShown){
                true
            }else{
                true
            }
        }
        // A chosen filter type is applied only when filters are enabled. Strength is left at the
        // current seek bar value.
        filterAdapter.setOnFilterListener(object :FilterAdapter.OnFilterListener{
            override fun onFilterClick(type: VideoEffect.FilterType) {
                if (mUseFilter){
                    mLSMediaCapture?.setFilterType(type)
                }
            }

        })

        // Setting progress fires the seek bar listeners above, which apply the values to the
        // engine and update the labels. On gives strength 0.5f and beauty 2. Off gives zero for
        // both.
        mBind.swAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                mBind.seekFilter.progress=50
                mBind.seekBeauty.progress=2
            }else{
                mBind.seekFilter.progress=0
                mBind.seekBeauty.progress=0
            }
        }
        // Exit does nothing unless a live is running. It marks leaveType 1 so that confirming ends
        // the live on the server.
        mBind.itnExit.setOnClickListener {
            if (m_liveStreamingOn){
                leaveType=1
                liveDialog.setTipContent("结束直播提示","点击确认后将接结束直播，无法再次开启，是否确认？")
                liveDialog.show(supportFragmentManager,"live")
            }
        }
        // With leaveType 1, only the server request is sent here. The push stops and the screen
        // closes only when stopLive reports a result in observableViewModel. With leaveType 0, the
        // push stops at once and the screen finishes with result 1002 without calling the server.
        liveDialog.setOnLiveFinishListener(object : LiveDialog.OnLiveFinishListener{
            override fun onLiveFinish() {
                if (leaveType==1){
                    viewModel.toStopLive(userToken,detailLiveModel.uuid?:"")
                }else{
                    stopAV()
                    setResult(1002)
                    finish()
                }
            }

        })
        // Toggles chat list visibility and the barrage icon together, so the icon always matches
        // the list.
        mBind.ivBarrage.setOnClickListener {
            showBarrage=!showBarrage
            mBind.ryChat.visibility=if (showBarrage)View.VISIBLE else View.GONE
            mBind.ivBarrage.setImageResource(if (showBarrage)R.drawable.ic_barrage_live else R.drawable.ic_barrage_live_close)
        }
    }

    /**
     * If the panel is shown, it slides right by 1000 px over 300 ms and becomes GONE when the
     * slide ends. If hidden, it is made visible and slides back to 0, unless onlyHidden is true.
     * isShown also needs every ancestor to be visible.
     */
    private fun showHiddenFilter(onlyHidden:Boolean){
        if (mBind.llFilter.isShown){
            val objectAnimator=ObjectAnimator.ofFloat(mBind.llFilter,"translationX",0F,1000F)
            objectAnimator.interpolator=LinearInterpolator()
            objectAnimator.setDuration(300).start()
            objectAnimator.addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBind.llFilter.visibility=View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }else{
            if (!onlyHidden){
                mBind.llFilter.visibility=View.VISIBLE
                val objectAnimator=ObjectAnimator.ofFloat(mBind.llFilter,"translationX",1000F,0F)
                objectAnimator.interpolator=LinearInterpolator()
                objectAnimator.setDuration(300).start()
            }
        }
    }

    /**
     * The m_liveStreamingOn guard stops a second countdown from re-initialising a push that is
     * already running. enterRoom runs whether or not initLiveStream succeeded.
     */
    private fun startAV() {
        if (!m_liveStreamingOn) {
            //单线路推流
            m_liveStreamingInitFinished = mLSMediaCapture!!.initLiveStream(mLiveStreamingPara, mPushUrl)
            if (m_liveStreamingInitFinished) {
                mLSMediaCapture!!.startLiveStreaming()  //开始推流
                m_liveStreamingOn = true
            }
            //进入聊天室
            enterRoom()
        }
    }
    /**
     * 3000 ms total with 1000 ms ticks shown in tvCountDown. Cancelling first means only the
     * newest timer will call startAV.
     */
    private fun startCountDown(){
        mBind.tvCountDown.visibility=View.VISIBLE
        countDownTimer?.cancel()
        countDownTimer= CountDownTimeUtil(3000,1000, mBind.tvCountDown)
        countDownTimer?.start()
        countDownTimer?.addOnFinishListener(object :CountDownTimeUtil.OnFinishListener{
            override fun onFinished() {
                startAV()
            }
        })
    }
    // 推流 SDK 的状态消息码
    override fun handleMessage(msg: Int, obj: Any?) {
        when (msg) {
            0 -> Toast.makeText(this@AnchorActivity, "初始化失败", Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(this@AnchorActivity, "初始化视频推流失败", Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(this@AnchorActivity, "初始化音频推流失败", Toast.LENGTH_SHORT).show()
            3 -> Toast.makeText(this@AnchorActivity, "开始直播出错", Toast.LENGTH_SHORT).show()
            8 -> Toast.makeText(this@AnchorActivity, "网络错误", Toast.LENGTH_SHORT).show()
            // Besides the toasts, code 24 is the branch that marks the stream live and hides the
            // start button.
            24 -> {
                m_liveStreamingOn = true
                mBind.btnStart.visibility=View.GONE
                val objectAnimator=ObjectAnimator.ofFloat(mBind.btnStart,"alpha",1F,0F)
                objectAnimator.setDuration(500)
                objectAnimator.start()
            }
            30 -> isFrontCamera = !isFrontCamera
            // For code 35, obj is cast to Statistics. The video and audio send rates are summed
            // for display, so 800 and 64 show as "864KB/s". Codes not listed are ignored.
            35 -> {
                val statistics = obj as Statistics
                val videoRealSendBitRate: Int = statistics.videoRealSendBitRate
                val audioRealSendBitRate: Int = statistics.audioRealSendBitRate
                mBind.tvNetwork.visibility=View.VISIBLE
                mBind.tvNetwork.text = "${videoRealSendBitRate + audioRealSendBitRate}KB/s"
            }
            36 -> Toast.makeText(this@AnchorActivity, "网络差", Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    /**
     * A non-null result stops the push and finishes with result 1002, the same result the
     * back-confirm path sets. A non-null errorMsg only shows a toast, and the screen stays open.
     */
    override fun observableViewModel() {
        viewModel.stopLive.observe(this){ state->
            state.result?.run {
                stopAV()
                setResult(1002)
                finish()
            }
            state.errorMsg?.run {
                toast(this@AnchorActivity,this)
            }
        }
    }

    /**
     * Appends each message and scrolls to the last index. A null list is skipped.
     */
    private val messageObserver= Observer<List<ChatRoomMessage>> { t ->
         t?.forEach {
             chatAdapter.addMessage(it)
             mBind.ryChat.smoothScrollToPosition(chatAdapter.getMessageModelList().size-1)
         }
    }

    /**
     * Ignores status changes for other rooms. Only the network-broken and syncing states produce a
     * toast.
     */
    private val onLineStatus= Observer<ChatRoomStatusChangeData> {
        if (it?.roomId!=detailLiveModel.roomid)return@Observer
        when(it?.status){
            StatusCode.NET_BROKEN->Toast.makeText(this,"网络已断开",Toast.LENGTH_SHORT).show()
            StatusCode.SYNCING->Toast.makeText(this,"正在同步",Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    /**
     * Same rule as the back button: finish straight away when not live, otherwise confirm with
     * leaveType 0.
     */
    override fun onBackPressed() {
        if (!m_liveStreamingOn){
            finish()
            return
        }
        leaveType=0
        liveDialog.setTipContent("提示","直播过程中请勿长时间离开，直播结束时间5分钟后将自动关闭直播？")
        liveDialog.show(supportFragmentManager, "live")
    }

    /**
     * Removes both chat observers and leaves the room before anything else is torn down.
     */
    override fun onDestroy() {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(onLineStatus,false)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(messageObserver,false)
        if (::detailLiveModel.isInitialized) {
            detailLiveModel.roomid?.let { NIMClient.getService(ChatRoomService::class.java).exitChatRoom(it) }
        }
        countDownTimer?.cancel()
        // When live: stop the push, stop and destroy the preview, then uninit with false. When
        // only the preview ran: stop and destroy it, then uninit with true. Both branches null out
        // the engine.
        if (mLSMediaCapture != null && m_liveStreamingOn) {//uninit
            stopAV()
            if (m_startVideoCamera) {
                mLSMediaCapture!!.stopVideoPreview()
                releaseSenseEffect()
                mLSMediaCapture!!.destroyVideoPreview()
            }
            mLSMediaCapture!!.uninitLsMediaCapture(false)
            mLSMediaCapture = null
        } else if (mLSMediaCapture != null && m_startVideoCamera) {
            mLSMediaCapture!!.stopVideoPreview()
            releaseSenseEffect()
            mLSMediaCapture!!.destroyVideoPreview()
            mLSMediaCapture!!.uninitLsMediaCapture(true)
            mLSMediaCapture = null
        } else if (!m_liveStreamingInitFinished) {
            mLSMediaCapture!!.uninitLsMediaCapture(true)
        }
        if (m_liveStreamingOn) {
            m_liveStreamingOn = false
        }
        super.onDestroy()
    }

    /**
     * Stops only the push. The preview and the engine stay alive until onDestroy releases them.
     */
    private fun stopAV() {
        if (mLSMediaCapture != null) {
            mLSMediaCapture!!.stopLiveStreaming()
        }
    }

    /**
     * Reads the platform's status_bar_height dimen and falls back to 0 if the resource is not
     * found.
     */
    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        return result
    }

    /**
     * 进入聊天室
     */
    private fun enterRoom(){
        // Stores yxAccid under "user_name" in the "live_database" preferences before entering the
        // room.
        val sharePreferenceUtil = SharePreferenceUtil(this, "live_database")
        sharePreferenceUtil.putString("user_name", detailLiveModel.yxAccid)
        val roomId: String = detailLiveModel.roomid!!
        val enterChatRoomData= EnterChatRoomData(roomId)
        enterChatRoomData.nick=intent.getStringExtra("name")
        enterChatRoomData.avatar=intent.getStringExtra("avatar")
        // The name and avatar extras are asserted non-null here, although the nick and avatar
        // lines above accept null.
        val name = intent.getStringExtra("name")!!
        val avatar = intent.getStringExtra("avatar")!!
        // The extension carries userRole (defaulting to "0"), name and iconThumbnail along with
        // the enter request.
        val extension = HashMap<String, Any>()
        extension["userRole"] = detailLiveModel.userRole ?:"0"
        extension["name"]= name
        extension["iconThumbnail"] = avatar
        enterChatRoomData.extension = extension
        // Independent mode: the room's link addresses come from detailLiveModel.chatUrl, and login
        // uses yxAccid and yxToken instead of a prior NIM login.
        val callback = object :ChatRoomIndependentCallback{
            override fun getChatRoomLinkAddresses(roomId: String?, account: String?): MutableList<String> {
                return detailLiveModel.chatUrl!!
            }

        }
        enterChatRoomData.setIndependentMode(callback,detailLiveModel.yxAccid,detailLiveModel.yxToken)
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(enterChatRoomData, 1)
            .setCallback(object : RequestCallback<EnterChatRoomResultData?> {
                override fun onSuccess(enterChatRoomResultData: EnterChatRoomResultData?) {
                    Log.e("聊天:","进入成功")
                    // After a successful entry, history is loaded backwards from the current time.
                    pullChatHistory(System.currentTimeMillis(),true)
                }

                override fun onFailed(code: Int) {
                    Log.e("聊天:", "onFailed$code")
                }

                override fun onException(exception: Throwable) {
                    Log.e("聊天:", "onException" + exception.message)
                }
            })
    }

    /**
     * 拉取聊天列表
     */
    private fun pullChatHistory(time: Long, isFrist: Boolean) {
        // Asks for up to 50 messages older than time and reverses the returned order before
        // replacing the adapter data.
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(
            detailLiveModel.roomid,
            time,
            50, QueryDirectionEnum.QUERY_OLD
        )
            .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                override fun onSuccess(chatRoomMessages: List<ChatRoomMessage>?) {
                    chatRoomMessages?.let {
                        val list=it.reversed()
                        chatAdapter.updateData(list)
                        // Scrolls to the list size, which is one position past the last index.
                        mBind.ryChat.smoothScrollToPosition(chatAdapter.getMessageModelList().size)
                    }
                }

                override fun onFailed(code: Int) {
                    Log.e("聊天记录:", "失败$code")
                }

                override fun onException(exception: Throwable?) {
                    Log.e("聊天记录:", "错误" + exception?.message)
                }
            })
    }

    /**
     * Has an empty body. Both preview teardown paths in onDestroy call it between stopVideoPreview
     * and destroyVideoPreview.
     */
    private fun releaseSenseEffect() {}

    /**
     * For AutoSize's CustomAdapt, scaling is based on screen width, and getSizeInDp supplies the
     * 812 dp design width.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 812F
    }

}
