/*
 * Renders the detail screen of one live session and turns its buttons into follow, subscribe, pay,
 * share and shop navigation. Its data arrives over RxBus rather than as arguments. A DETAIL_INFO
 * event fills mDetailLiveModel and calls setDetailInfo, which lays out the text, the start-time
 * line, a per-second countdown, the buy button, the teacher block and an embedded web page. A
 * CHAT_PRODUCT_ID event supplies the product id that the buy, pay and share actions send. Follow
 * and subscribe requests go through LiveViewModel, whose LiveData results post LIVE_DETAIL_NOTIFY
 * back onto RxBus and show a toast.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.base.BaseJetPackFragment
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.just.agentweb.AgentWeb
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.Constants
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.FragmentDetailLiveBinding
import com.seldeno.livelib.databinding.ViewDetailBottomBinding
import com.seldeno.livelib.lifecycle.RxBusObserver
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.utils.RxBus
import com.seldeno.livelib.utils.SpannableUtils
import com.seldeno.livelib.utils.Timestamp
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import com.seldeno.livelib.widget.ServiceDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseJetPackFragment::class)
class LiveDetailFragment : Hilt_LiveDetailFragment<FragmentDetailLiveBinding>() {

    /**
     * Scoped to this fragment through viewModels(); its two LiveData fields are observed in
     * observableViewModel.
     */
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Set only by DETAIL_INFO events; each later event replaces it and redraws the whole page.
     */
    private lateinit var mDetailLiveModel: DetailLiveModel
    /**
     * Empty until a CHAT_PRODUCT_ID event arrives; the buy, pay and share actions send whatever
     * value it holds at tap time.
     */
    private var produceId = ""
    private var userToken = ""
    /**
     * Starts from Constants.SHARE_LIVE_URL; the invite click appends query parameters to it.
     */
    private var shareUrl = Constants.SHARE_LIVE_URL
    private var liveStatus = 0
    /**
     * Bound to the same root view as mBind, so llPrice, llSchool and llService are looked up
     * inside this fragment's own layout.
     */
    private lateinit var bottomBinding: ViewDetailBottomBinding
    private var userInfoService: UserInfoService? = null
    /**
     * Receives the Disposable of the RxBus subscription and of each countdown, and is registered
     * on the fragment lifecycle in initView.
     */
    private lateinit var rxBusObserver: RxBusObserver

    override fun bindLayout(): ViewBinding {
        return FragmentDetailLiveBinding.inflate(layoutInflater)
    }

    /**
     * rxBusObserver has to be assigned before any subscription in this class starts, since both
     * onSubscribe callbacks call addDisposable on the lateinit field.
     */
    override fun initView() {
        bottomBinding = ViewDetailBottomBinding.bind(mBind.root)
        // Looked up once; if it is null, every token read below falls back to an empty string
        // through the safe calls.
        userInfoService = ServiceManager.get(UserInfoService::class.java)
        rxBusObserver = RxBusObserver()
        lifecycle.addObserver(rxBusObserver)
    }

    /**
     * Scans the running app processes for the entry whose pid matches this process and returns its
     * name; returns null for a null context or when no entry matches.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    override fun observableViewModel() {
        // Receives every EventData posted on the bus; codes other than the two handled below are
        // ignored.
        RxBus.getInstance().tObservable(EventData::class.java)
            .subscribe(object : io.reactivex.Observer<EventData<*>> {
                override fun onSubscribe(d: Disposable) {
                    rxBusObserver.addDisposable(d)
                }

                override fun onNext(t: EventData<*>) {
                    when (t.code) {
                        EventCode.DETAIL_INFO -> {
                            // Code 1000 must carry a DetailLiveModel, or the cast throws. The
                            // click listeners read mDetailLiveModel, so a tap does nothing until
                            // this event has arrived.
                            mDetailLiveModel = t.data as DetailLiveModel
                            setDetailInfo()
                        }
                        EventCode.CHAT_PRODUCT_ID -> {
                            // The cast throws if this code carries a non-String payload. The user
                            // token is re-read from userInfoService at the same moment.
                            produceId = t.data as String
                            userToken = userInfoService?.updateToken ?: ""
                        }
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

        // Result of subscribeLive: each value posts LIVE_DETAIL_NOTIFY on the bus and then toasts
        // its message, or an empty string when it has none.
        viewModel._subscriberLiveData.observe(viewLifecycleOwner, {
            RxBus.getInstance().post(EventData(EventCode.LIVE_DETAIL_NOTIFY));
            requireContext().toast(it.message.orEmpty())
        })

        // Result of collectionShop: a non-null result broadcasts LIVE_DETAIL_NOTIFY, and isCancel
        // equal to false (not null) shows the follow-success toast. Any errorMsg is toasted as
        // well, so one result can raise two toasts.
        viewModel._collectionLiveData.observe(viewLifecycleOwner, {
            if (it.result != null) {
                RxBus.getInstance().post(EventData(EventCode.LIVE_DETAIL_NOTIFY));
            }
            if (it.isCancel == false) {
                requireContext().toast("关注成功")
            }
            it.errorMsg?.apply { requireContext().toast(this) }
        })
    }

    /**
     * Rebuilds the page from mDetailLiveModel and runs again on every DETAIL_INFO event.
     */
    private fun setDetailInfo() {
        mBind.tvTitle.text = mDetailLiveModel.title
        mBind.tvContent.setText(mDetailLiveModel.introduce.orEmpty())
        mBind.clTeacherRoot.tvTeacherName.text = mDetailLiveModel.teacherName
        mBind.clTeacherRoot.tvTeacherDesc.text = mDetailLiveModel.teacherIntroduce
        setStarTimeSannable()
        mBind.countdownRoot.tvSubscribe.text =
            String.format(getString(R.string.format_subscribe), mDetailLiveModel.buyCount ?: "0")
        liveStatus = (mDetailLiveModel.liveStatus ?: 0)
        //计算开始时间到目前时间的时间差,进行倒计时
        val startTime = mDetailLiveModel.liveTime ?: 0L
        val presentTime = System.currentTimeMillis()
        // Compares whole seconds, so the countdown appears only if a full second boundary still
        // lies ahead. For example, a start of 10_000_500 ms and a current time of 10_000_000 ms
        // give 10000 − 10000 = 0, and the start-time text is shown instead.
        if (startTime / 1000 - presentTime / 1000 > 0) {
            mBind.countdownRoot.countdownRoot.visibility = View.VISIBLE
            mBind.tvLiveStartTime.visibility = View.GONE
            // Passes the remaining milliseconds; rxCountDown truncates them to whole seconds.
            rxCountDown(startTime - presentTime)
        } else {
            mBind.countdownRoot.countdownRoot.visibility = View.GONE
            mBind.tvLiveStartTime.visibility = View.VISIBLE
        }
        // Set in both branches, so the text is ready when the countdown completes and reveals it.
        mBind.tvLiveStartTime.text =
            Timestamp.transToString(mDetailLiveModel.liveTime ?: 0L, "MM月dd日 HH:mm")

        mBind.countdownRoot.btnBuy.visibility = View.VISIBLE
        mBind.countdownRoot.btnInvite.visibility = View.VISIBLE

        setBuyButton()
        setTeacherData()

        setWebView()
    }

    /**
     * A freeStatus of 0 shows the purchase labels, and any other value shows the reservation
     * labels. In both cases isBuy "1" gives the red outlined style, and anything else gives the
     * filled style.
     */
    private fun setBuyButton() {
        if (mDetailLiveModel.freeStatus == 0) {
            mBind.countdownRoot.btnBuy.text = if (mDetailLiveModel.isBuy == "1") "已购买" else "购买"
            mBind.countdownRoot.btnBuy.setTextColor(if (mDetailLiveModel.isBuy == "1") ContextCompat.getColor(
                requireContext(),
                R.color.color_red
            ) else ContextCompat.getColor(requireContext(), R.color.white_50)
            )
            mBind.countdownRoot.btnBuy.setBackgroundResource(if (mDetailLiveModel.isBuy == "1") R.drawable.bg_shape_bount_outline else R.drawable.bg_shape_buy)
        } else {
            mBind.countdownRoot.btnBuy.text = if (mDetailLiveModel.isBuy == "1") "已预约" else "预约"
            mBind.countdownRoot.btnBuy.setTextColor(if (mDetailLiveModel.isBuy == "1") ContextCompat.getColor(
                requireContext(),
                R.color.color_red
            ) else ContextCompat.getColor(requireContext(), R.color.white_50)
            )
            mBind.countdownRoot.btnBuy.setBackgroundResource(if (mDetailLiveModel.isBuy == "1") R.drawable.bg_shape_bount_outline else R.drawable.bg_shape_buy)
        }
    }

    /**
     * Embeds a web view into llParent at full width, wrapping its height, with a 20 dp bottom
     * margin. It then loads descUrl, or an empty URL when that is null.
     */
    private fun setWebView() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2px(20F))
        AgentWeb.with(this)
            .setAgentWebParent(mBind.llParent, layoutParams)
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(mDetailLiveModel.descUrl.orEmpty())
    }

    /**
     * Loads the shop logo as the teacher avatar and falls back to icon_user_avatar on error. It
     * then styles the follow control: isFocus "1" gives the followed style and label, and anything
     * else gives the follow prompt.
     */
    private fun setTeacherData() {
        Glide.with(requireActivity())
            .load(mDetailLiveModel.shopLogo.orEmpty())
            .error(R.drawable.icon_user_avatar)
            .into(mBind.clTeacherRoot.ivTeacherThumb)

        mBind.clTeacherRoot.llCollection.setBackgroundResource(if (mDetailLiveModel.isFocus == "1") R.drawable.bg_shape_collectioned else R.drawable.bg_shape_collection)
        mBind.clTeacherRoot.tvCollection.setTextColor(if (mDetailLiveModel.isFocus == "1") ContextCompat.getColor(
            requireContext(),
            R.color.color_666
        ) else ContextCompat.getColor(requireContext(), R.color.white_50)
        )
        mBind.clTeacherRoot.tvCollection.text =
            if (mDetailLiveModel.isFocus == "1") "已关注" else "关注ta"
    }

    /**
     * Builds the start-time line from format_start_time and colors the inserted date with
     * color_BC9456. Here a null liveTime falls back to the current time, while setDetailInfo uses
     * 0.
     */
    private fun setStarTimeSannable() {
        val startTime =
            String.format(
                getString(R.string.format_start_time), Timestamp.transToString(
                    mDetailLiveModel.liveTime ?: System.currentTimeMillis(),
                    " MM-dd HH:mm "
                )
            )
        val findTime = Timestamp.transToString(
            mDetailLiveModel.liveTime ?: System.currentTimeMillis(),
            " MM-dd HH:mm "
        )
        val spannableString = SpannableString(startTime)
        // findTime is the same string that was substituted into the format, so indexOf finds where
        // the colored span starts, provided format_start_time has a placeholder for it.
        val start = startTime.indexOf(findTime)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_BC9456
                )
            ), start, start + findTime.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBind.countdownRoot.tvStartTime.text = spannableString
    }

    /**
     * Ticks once per second on an io thread, delivers each tick on the main thread, and renders
     * the remaining days, hours, minutes and seconds.
     */
    private fun rxCountDown(tempTime: Long) {
        val count = tempTime / 1000
        // Emits the values 1 through count, the first immediately and then one per second, so
        // there are count ticks in all.
        Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    rxBusObserver.addDisposable(d)
                }

                override fun onNext(t: Long) {
                    // Seconds left after tick t; the last tick (t = count) shows zero. For
                    // example, count 90061 and t 1 leave 90060 seconds, which is 1 day, 1 hour, 1
                    // minute and 0 seconds, shown as 01天 01时 01分 00秒.
                    var temp = count - t
                    val day = temp / (24 * 3600)
                    temp -= day * 24 * 3600

                    val hour = temp / 3600
                    temp -= hour * 3600

                    val minute = temp / 60
                    temp -= minute * 60

                    mBind.countdownRoot.tvCountDay.text =
                        SpannableUtils.absoluteSizeText("${(if (day < 10) "0$day" else day)}天", "天", 12)
                    mBind.countdownRoot.tvCountHour.text =
                        SpannableUtils.absoluteSizeText("${(if (hour < 10) "0$hour" else hour)}时", "时", 12)
                    mBind.countdownRoot.tvCountMin.text =
                        SpannableUtils.absoluteSizeText("${(if (minute < 10) "0$minute" else minute)}分", "分", 12)
                    mBind.countdownRoot.tvCountSeconds.text =
                        SpannableUtils.absoluteSizeText("${(if (temp < 10) "0$temp" else temp)}秒", "秒", 12)
                }

                override fun onError(e: Throwable) {
                }

                // After the final tick, the countdown block is swapped for the start-time text.
                override fun onComplete() {
                    mBind.countdownRoot.countdownRoot.visibility = View.GONE
                    mBind.tvLiveStartTime.visibility = View.VISIBLE
                }
            })
    }

    override fun initListener() {
        // Without a token, this routes to the login page. With a token, it asks collectionShop to
        // toggle the follow, passing whether the shop is already followed.
        mBind.clTeacherRoot.llCollection.setOnClickListener {
            if (userInfoService?.updateToken.isNullOrEmpty()) {
                Router.with(this)
                    .host("app")
                    .path("login")
                    .forward()
            } else {
                if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
                viewModel.collectionShop(
                    userInfoService?.updateToken.orEmpty(),
                    mDetailLiveModel.shopUuid.orEmpty(),
                    mDetailLiveModel.isFocus == "1"
                )
            }
        }

        mBind.countdownRoot.btnInvite.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            shareUrl = "$shareUrl?productUuid=${produceId}&F_OS=android&referUuid="
            val bundle = Bundle().apply {
                putInt("produceType", 10)
                putString("shareUrl", "")
                putString("logo", mDetailLiveModel.imgPath2)
                putString("title", mDetailLiveModel.title)
                putString("desc", mDetailLiveModel.introduce)
                putSerializable("productUuid", produceId)
            }
            // The router result is cast to DialogFragment and shown as a child dialog; the cast
            // throws if the route yields anything else.
            val dialog =
                Router.with("bottomShareAndLink")
                    .putAll(bundle)
                    .navigate() as DialogFragment
            dialog.show(childFragmentManager, "sharelink")
        }

        mBind.countdownRoot.btnBuy.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            // A free session not yet reserved is subscribed through the view model, and a paid one
            // not yet bought opens the pay page. isBuy "1", or a freeStatus other than 0 or 1,
            // does nothing.
            if (mDetailLiveModel.freeStatus == 1 && mDetailLiveModel.isBuy == "0") {
                viewModel.subscribeLive(userInfoService?.updateToken.orEmpty(), produceId)
            }
            if (mDetailLiveModel.freeStatus == 0 && mDetailLiveModel.isBuy == "0") {
                Router.with(requireContext())
                    .host("app")
                    .path("pay")
                    .putString("CourseUuidKey", produceId)
                    .putString("CourseTypeKey", "${mDetailLiveModel.productType}")
                    .forward()
            }
        }

        // Opens the pay page with the same keys as the paid branch of btnBuy, but without checking
        // freeStatus or isBuy.
        bottomBinding.llPrice.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            Router.with(requireContext())
                .host("app")
                .path("pay")
                .putString("CourseUuidKey", produceId)
                .putString("CourseTypeKey", "${mDetailLiveModel.productType}")
                .forward()
        }

        // Both llSchool and the teacher avatar open the shop page for shopUuid.
        bottomBinding.llSchool.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            Router.with(requireContext())
                .host("app")
                .path("shopActivity")
                .putString("ShopUuidKey", mDetailLiveModel.shopUuid)
                .forward()
        }

        mBind.clTeacherRoot.ivTeacherThumb.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            Router.with(requireContext())
                .host("app")
                .path("shopActivity")
                .putString("ShopUuidKey", mDetailLiveModel.shopUuid)
                .forward()
        }

        bottomBinding.llService.setOnClickListener {
            if (!::mDetailLiveModel.isInitialized) return@setOnClickListener
            // The dialog is shown only when the model carries a QR code URL.
            if (mDetailLiveModel.shopQrCodeUrl != null) {
                ServiceDialog().apply {
                    setQrCodeUrl(mDetailLiveModel.shopQrCodeUrl!!)
                }.show(childFragmentManager, "service")
            }
        }
    }

}
