/*
 * Shows a bottom dialog that lists shop cards in a two-column staggered grid and fills the screen
 * below a 16:9 video area. Callers must pass the token and id through getShopData before the view
 * is created, because onCreateView hands them to LiveViewModel.getShopCardList and then observes
 * cardListState to fill the adapter and the count label. A local broadcast with the action
 * dismiss_card_dialog closes the dialog from elsewhere. Its receiver is registered in onCreateView
 * and unregistered in onDestroyView. Width, height, gravity and animation are applied in onStart,
 * once the dialog window exists.
 */
package com.seldeno.livelib.widget

import androidx.fragment.app.DialogFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.CardListAdapter
import com.seldeno.livelib.databinding.ViewDialogCardBinding
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.utils.ScreenUtils
import com.seldeno.livelib.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names DialogFragment as the real superclass, and Hilt generates
 * Hilt_CardListDialog between the two so this fragment can receive injection.
 */
@AndroidEntryPoint(DialogFragment::class)
class CardListDialog : Hilt_CardListDialog() {

    private lateinit var bind: ViewDialogCardBinding
    private lateinit var shopListAdapter: CardListAdapter
    private var cardListDialogListener: OnCardListDialogListener? = null
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Both values start empty and are read once, in onCreateView; only getShopData sets them.
     */
    private var userToken: String = ""
    private var productId: String = ""
    /**
     * Closes the dialog when the local broadcast action dismiss_card_dialog arrives and ignores
     * any other action or a null intent.
     */
    private inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                if (action == "dismiss_card_dialog") {
                    dismiss()
                }
            }
        }
    }

    private lateinit var myReceiver: MyReceiver

    interface OnCardListDialogListener {
        fun sendShopMessage(shopModel: ShopModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置窗口是否可以通过加入返回键来取消
        setCancelable(true)
        //设置窗口样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
        //网易云录屏工具初始化
        ScreenUtil.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = ViewDialogCardBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        val view: View = bind.root
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
        // Starts with an empty string in the count slot; a non-empty result replaces it, so an
        // empty result keeps this placeholder text.
        bind.tvCardCount.text = String.format(getString(R.string.format_card_list), "")

        //动态注册广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("dismiss_card_dialog")
        myReceiver = MyReceiver()
        // Registration happens only while a context is attached, and it is paired with the
        // unregister call in onDestroyView.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(myReceiver, intentFilter)
        }

        //双排瀑布流布局
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bind.ryShop.layoutManager = layoutManager
        shopListAdapter = CardListAdapter(requireContext(), mutableListOf())
        bind.ryShop.adapter = shopListAdapter
        //获取讲解列表
        viewModel.getShopCardList(userToken, productId)
        //观察回调
        viewModel.cardListState.observe(this) { result ->
            result.result?.let {
                if (it.isNotEmpty()) {
                    bind.tvCardCount.text =
                        String.format(getString(R.string.format_card_list), it.size)
                }
                // The adapter gets every non-null result, including an empty one, while the count
                // label changes only for non-empty lists.
                shopListAdapter.updateDatas(it as MutableList<ShopCardModel>)
            }        }

        bind.tvClose.setOnClickListener {
            dismiss()
        }
        return view;
    }


    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        // The height is the available screen height minus a 16:9 video height found with integer
        // division; a width of 1080 gives 1080/16 = 67, times 9 = 603, so 2000 available pixels
        // leave a dialog 1397 pixels tall.
        val wl = window.attributes
        //设置对话框宽度铺满屏幕
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        // 获取状态栏高度
        val statusBarHeight = ScreenUtil.getStatusBarHeight(requireContext())
        // 计算视频播放的高度
        val height = ScreenUtils.getScreenWidth(requireActivity()) / 16 * 9
        // 高度为可用屏幕高度减去视频高度
        wl.height =
            (ScreenUtils.getAvailableScreenHeight(requireActivity()) - (height));
        wl.gravity = Gravity.BOTTOM
        wl.dimAmount = 0f //设置边框透明度。范围：0-1;0表示没有变暗，1表示全变暗。
        wl.windowAnimations = R.style.BottomDialogAnim
        window.attributes = wl

        // setLayout sets the width again to the display's pixel width and reuses the height just
        // stored in the window attributes.
        val metric = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metric)
        // 让dialog的width等于屏幕的宽度，高度已经在上面定义好了 所以传height就行
        window.setLayout(metric.widthPixels, dialog!!.window!!.attributes.height)
    }

    /**
     * Call this before the dialog's view is created; a later call changes the fields but triggers
     * no new request.
     */
    fun getShopData(token: String, liveUuid: String) {
        userToken = token
        productId = liveUuid
    }

    fun setOnCardListDialogListener(cardListDialogListener: OnCardListDialogListener) {
        this.cardListDialogListener = cardListDialogListener
    }

    /**
     * Unregistering before the view goes away matches the registration done for each new view in
     * onCreateView.
     */
    override fun onDestroyView() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(myReceiver) }
        super.onDestroyView()
    }

}
