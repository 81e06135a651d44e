/*
 * Shows a bottom-anchored dialog that lists rewards in a three-column grid and starts a WeChat
 * payment when one is tapped. The caller passes the token, product type and live id through
 * setRewardParams. onCreateView then asks LiveViewModel for the list, and the observer either
 * fills the adapter or toasts the error. Tapping an item sends an order request with those same
 * values, turns the returned wechatinfo JSON into a PayReq, hands it to the WeChat API and closes
 * the dialog. onStart sizes the window to the full display width with a wrapped height.
 */
package com.seldeno.livelib.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.RewardAdapter
import com.seldeno.livelib.databinding.ViewDialogRewardBinding
import com.seldeno.livelib.model.RewardModel
import com.seldeno.livelib.model.WeChatInfoModel
import com.seldeno.livelib.model.WeChatModel
import com.seldeno.livelib.net.state.LiveService
import com.seldeno.livelib.utils.IMEIUtils
import com.seldeno.livelib.utils.ScreenUtils
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(DialogFragment::class)
class RewardDialog : Hilt_RewardDialog() {

    private lateinit var bind: ViewDialogRewardBinding
    private var liveUuid = ""
    private var userToken = ""
    private var userInfoService: UserInfoService? = null
    private val viewModel by viewModels<LiveViewModel>()

    /**
     * Used when setRewardParams is not called; it is sent both with the list request and with each
     * order.
     */
    private var productType = 13

    private lateinit var mAdapter: RewardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
        // Initialised here, before onStart reads the status bar height through ScreenUtil.
        ScreenUtil.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = ViewDialogRewardBinding.inflate(layoutInflater, container, false)
        userInfoService = ServiceManager.get(UserInfoService::class.java)

        bind.ryReward.layoutManager = GridLayoutManager(context, 3)
        mAdapter = RewardAdapter(requireContext(), mutableListOf())
        bind.ryReward.adapter = mAdapter

        //设置列表 边距
        requireContext().dividerBuilder()
            .size(AutoSizeUtils.dp2px(requireContext(), 15f), 0)
            .build().addTo(bind.ryReward)



        // The list request reads userToken and productType as they stand at this point, so
        // setRewardParams must run before the view is created; otherwise the empty token and the
        // default type are sent.
        viewModel.getRewordList(userToken, productType)


        bind.tvClose.setOnClickListener {
            dismiss()
        }


        //item点击事件
        mAdapter.setOnItemClickListener(object : RewardAdapter.OnItemClickListener {
            override fun onItemClick(model: RewardModel, position: Int) {
                getWeChatPay(model)
            }
        })
        //观察者
        observableViewModel()

        return bind.root
    }


    /**
     * Builds the order form from the dialog's current parameters plus the tapped item's
     * productUuid, with payType fixed at "0". safeApiCall runs the request on Dispatchers.IO, and
     * the result is handled back in lifecycleScope.
     */
    private fun getWeChatPay(
        model: RewardModel,
    ) {
        val map = mutableMapOf<String, String>()
        map["token"] = userToken
        map["liveUuid"] = liveUuid
        map["productUuid"] = model.productUuid.toString()
        map["productType"] = productType.toString()
        map["payType"] = "0"
        map["equipid"] = IMEIUtils.getUniqueIdentificationCode(requireContext())

        lifecycleScope.launch {
            // Any result other than Success falls to the toast below, and the dialog stays open so
            // another item can be tried.
            when (val result = safeApiCall(Dispatchers.IO) {
                RetrofitClient.getInstance()!!.create(LiveService::class.java).getWeChatInfo(map)
            }) {
                is ResultWrapper.Success -> {
                    val weChatModel: WeChatModel? = result.value
                    // wechatinfo arrives as a JSON string inside the response, so it is parsed a
                    // second time. A null string gives a null model, and then every PayReq field
                    // below stays null.
                    val weChatInfoModel =
                        Gson().fromJson(weChatModel?.wechatinfo, WeChatInfoModel::class.java)

                    val req: PayReq = PayReq()
                    req.appId = weChatInfoModel?.appId
                    req.partnerId = weChatInfoModel?.partnerId
                    req.prepayId = weChatInfoModel?.prepayId
                    req.nonceStr = weChatInfoModel?.nonceStr
                    req.timeStamp = weChatInfoModel?.timeStamp
                    req.packageValue = weChatInfoModel?.packageX
                    req.sign = weChatInfoModel?.paySign
                    req.extData = "app data"
                    Log.e("支付appid", weChatInfoModel?.appId ?: "")

                    // The WeChat API is created with the app id taken from the server response.
                    // The dialog is dismissed right after sending, without waiting for the payment
                    // outcome.
                    WXAPIFactory.createWXAPI(context, weChatInfoModel?.appId ?: "")
                        .sendReq(req)

                    dismiss()
                }
                else -> {
                    context?.toast("生成订单错误")
                }
            }
        }
    }

    private fun observableViewModel() {
        viewModel.rewardState.observe(this) {
            // A state can carry a list, an error message or both, and each part that is present is
            // applied on its own.
            it.result?.let { dataList ->
                mAdapter.updateDatas(dataList as MutableList<RewardModel>)
            }

            it.errorMsg?.let { msg ->
                context?.toast(msg)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        val top: Int = ScreenUtil.getStatusBarHeight(requireContext())
        val marginTop = ScreenUtils.getScreenWidth(requireActivity()) / 16
        val availableHeight: Int = ScreenUtils.getAvailableScreenHeight(requireActivity())
        //设置对话框弹出高度范围：Gravity.BOTTOM底部弹出
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.dimAmount = 0.0f //背景灰度
        layoutParams.windowAnimations = R.style.BottomDialogAnim
        // The attributes are applied before setLayout so that gravity, zero dimming and the
        // animation are in place. setLayout then sets the width to the display's pixel width and
        // keeps the WRAP_CONTENT height.
        window.attributes = layoutParams;
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.setLayout(
            dm.widthPixels,
            dialog!!.window!!.attributes.height
        ) // 设置宽度、高度
    }

    /**
     * Stores the values used by the list request in onCreateView and by every later order, so it
     * has to be called before the dialog is shown.
     */
    fun setRewardParams(
        token: String, productType: Int, liveUuid: String
    ) {
        this.userToken = token
        this.productType = productType
        this.liveUuid = liveUuid
    }

}
