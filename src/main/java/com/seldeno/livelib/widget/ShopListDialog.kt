/*
 * Shows a bottom-anchored dialog that loads a shop list through LiveViewModel and renders it in a
 * RecyclerView with a divider between rows. getShopData must run before the view is created,
 * because onCreateView passes the stored token and product id to getShopList. The observed
 * LiveData fills the adapter and the count label. onStart then pins the window to the bottom at
 * full width, with no dimming, and a height computed from the screen size. Picking a row closes
 * the dialog and hands the chosen ShopModel to the registered listener, if there is one.
 */
package com.seldeno.livelib.widget

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.ShopListAdapter
import com.seldeno.livelib.databinding.ViewDialogShopListBinding
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.utils.ScreenUtils
import com.seldeno.livelib.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ShopListDialog : Hilt_ShopListDialog() {

    /**
     * Written only by getShopData and read once, in onCreateView, so later calls do not trigger a
     * refetch.
     */
    private var userToken = ""
    private var productId = ""

    private lateinit var bind: ViewDialogShopListBinding

    private val viewModel: LiveViewModel by viewModels()

    private lateinit var shopListAdapter: ShopListAdapter

    private var shopListDialogListener: OnShopListDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this and setCanceledOnTouchOutside(false) in onCreateView, the back key closes the
        // dialog but a tap outside it does not.
        isCancelable = true
        // 设置Dialog的样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
        ScreenUtil.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = ViewDialogShopListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        val view = bind.root
        dialog?.setCanceledOnTouchOutside(false)
        // Shows the count template with an empty value until the first non-empty list arrives.
        bind.tvShopCount.text = String.format(getString(R.string.format_shop_list), ("").toString())
        viewModel.getShopList(token = userToken, productId = productId)
        bind.ryShop.layoutManager = LinearLayoutManager(requireContext())
        bind.ryShop.addItemDecoration(
            DividerItemDecoration(
                requireContext(), LinearLayoutManager.VERTICAL
            )
        )
        shopListAdapter = ShopListAdapter(requireContext(), arrayListOf())
        bind.ryShop.adapter = shopListAdapter
        viewModel._ShopList.observe(viewLifecycleOwner, Observer {
            // An empty result leaves the count label unchanged, while the adapter below still
            // receives every emission.
            if (it != null && it.isNotEmpty()) {
                bind.tvShopCount.text =
                    String.format(getString(R.string.format_shop_list), it.size)
            }
            shopListAdapter.updateDatas(it as MutableList<ShopModel>)
        })

        clickLayout()

        return view
    }

    override fun onStart() {
        super.onStart()
        //获得window对象及布局参数
        val window = dialog!!.window!!
        val params = window.attributes
        //调节灰色背景透明度[0-1]，默认0.5f
        params.dimAmount = 0f
        //设置dialog宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置dialog的位置在底部
        params.gravity = Gravity.BOTTOM
        //设置dialog进入、退出的动画
        params.windowAnimations = R.style.BottomDialogAnim
        window.attributes = params

        ScreenUtil.getStatusBarHeight(requireContext())
        val windowHeight = ScreenUtils.getAvailableScreenHeight(requireActivity())
        //设置dialog高度为可用屏幕高度减去按屏幕宽度16:9计算的高度
        params.height = windowHeight - (ScreenUtils.getScreenWidth(requireActivity()) / 16 * 9)

        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Applies the display width and the height just set on the attributes as the final window
        // size.
        dialog!!.window!!.setLayout(
            dm.widthPixels,
            dialog!!.window!!.attributes.height
        )

    }

    fun getShopData(token: String, productId: String) {
        this.userToken = token
        this.productId = productId
    }

    private fun clickLayout() {
        bind.tvClose.setOnClickListener {
            dismiss()
        }

        shopListAdapter.setOnSendShopListener(object : ShopListAdapter.OnSendShopListener {
            override fun sendShop(item: ShopModel, position: Int) {
                // The dialog closes first, and the item is forwarded only when a listener has been
                // set.
                dismiss()
                shopListDialogListener?.let {
                    it.sendShopMessage(item)
                }
            }
        })
    }

    fun setOnShopListDialogListener(shopListDialogListener: OnShopListDialogListener) {
        this.shopListDialogListener = shopListDialogListener
    }

    interface OnShopListDialogListener {
        fun sendShopMessage(shopModel: ShopModel)
    }
}
