/*
 * Shows a bottom share dialog built from arguments that showShareDialog packs: product id and
 * type, share link, which share rows to show, and an optional title, description and thumbnail.
 * onCreate copies the arguments into fields, onStart docks the window at the bottom, and
 * onCreateView inflates the layout, hides rows missing from tabs, starts the share-info request
 * when a product type is set, and wires the listeners. The request and the click handlers share
 * the share fields: a successful response overwrites them, and handlers read them at tap time. The
 * WeChat, moments and copy actions each post an event and then dismiss.
 */
package com.seldeno.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import coil.load
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.databinding.DialogShareBottomCompentBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.ShareLinkBean
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.FileUtils
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.CallbackParam
import com.seldeno.lib.net.safeApiCall
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * @Des: 分享dialog（1微信 2朋友圈 3本地 4链接）
 */
class ShareComponentDialog : DialogFragment() {

    private lateinit var mBind: DialogShareBottomCompentBinding
    /**
     * Row numbers follow the list below; when null, setTabsLayout hides all four rows.
     */
    private var tabs: ArrayList<Int>? = null
    //1微信：微信分享
    //2朋友圈：朋友圈分享
    //3本地：本地下载
    //4链接：复制链接

    private var productUuid: String = ""
    /**
     * Also picks the productType value that courseTypes sends to the server.
     */
    private var produceType: Int = -1 //-1时不请求分享信息
    private var current: Int = -1
    //分享所需参数
    internal var shareTitle: String = "" //分享标题
    internal var shareContent: String = "" //分享描述文案
    internal var shareImagePath: String = "" //分享图片地址
    private var shareUrl: String = "" //分享链接地址
    /**
     * Filled in onCreate from produceType and sent as productType in getShareLinkData.
     */
    private var courseTypes: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)

        // Without arguments every field keeps its default, so no rows show and no request is made.
        arguments?.let {
            produceType = it.getInt("produceType", -1)
            productUuid = it.getString("productUuid", "")
            current = it.getInt("current", -1)

            it.getIntegerArrayList("tabs")?.let { lis ->
                tabs = lis
            }

            shareTitle = it.getString("title") ?: ""
            shareContent = it.getString("desc") ?: ""
            shareImagePath = it.getString("thumb") ?: ""
            // Two list or course types are mapped to their parent type before the request; any
            // other value, including -1, is sent unchanged, e.g. produceType 7 gives "7".
            if (produceType == EeumType.ProductType.每日听见_列表.type) {
                courseTypes = EeumType.ProductType.每日听见.type.toString()
            } else if (produceType == EeumType.ProductType.视频专栏_课程.type) {
                courseTypes = EeumType.ProductType.视频专栏.type.toString()
            } else {
                courseTypes = produceType.toString()
            }

            shareUrl = it.getString("shareUrl", "")
        }

    }

    override fun onStart() {
        super.onStart()
        //window配置
        dialog!!.apply {
            val window = window!!
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.5f // 背景透明
            params.windowAnimations = R.style.BottomDialogAnim //dialog进场动画
            window.attributes = params
            window.setLayout(params.width, params.height)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = DialogShareBottomCompentBinding.inflate(inflater, container, false)
        // Must follow the inflate above, since it reads mBind.
        setTabsLayout()
        // The request is asynchronous; the view is returned before it ends, and until then taps
        // use the argument values.
        if (produceType != -1) {
            getShareLinkData()
        }
        initListener()
        return mBind.root
    }

    /**
     * Each row is shown only when its number is in tabs, e.g. tabs [1, 4] shows only WeChat and
     * the link row.
     */
    private fun setTabsLayout() {
        mBind.rlWechat.visibility = if(tabs?.contains(1) == true) View.VISIBLE else View.GONE
        mBind.rlMoments.visibility = if(tabs?.contains(2) == true) View.VISIBLE else View.GONE
        mBind.rlLocal.visibility = if(tabs?.contains(3) == true) View.VISIBLE else View.GONE
        mBind.rlLink.visibility = if(tabs?.contains(4) == true) View.VISIBLE else View.GONE
    }
    private fun initListener() {
        // Swaps the row panel for a link preview filled from the current share fields; the image
        // falls back to the app logo if it can't load.
        mBind.rlLink.setOnClickListener {
            mBind.rlShare.visibility = View.INVISIBLE
            mBind.rlShareLink.visibility = View.VISIBLE
            mBind.tvLinkTitle.text = shareTitle
            mBind.tvContent.text = shareContent
            mBind.ivShareAlbum.load(shareImagePath) {
                error(R.mipmap.ic_app_logo)
            }

        }
        mBind.tvLinkCancel.setOnClickListener {
            dismiss()
        }
        mBind.cancleShareRl.setOnClickListener {
            dismiss()
        }
        // The 0 and 1 passed to shareWeixin match the WeChat and moments rows, and the posted
        // event type repeats the row number.
        mBind.rlWechat.setOnClickListener {
            AppShareUtils.shareWeixin(activity, 0 ,shareUrl, shareTitle, shareContent, shareImagePath)
            postShareEvent(1)
            dismiss()
        }
        mBind.rlLocal.setOnClickListener {
        }
        // Copies shareUrl, which only the arguments set; the server response never changes it.
        mBind.tvCopyLink.setOnClickListener {
            FileUtils.copyContentToClipboard(shareUrl, context)
            context?.toast("链接已复制到剪贴板")
            postShareEvent(4)
            dismiss()
        }
        mBind.rlMoments.setOnClickListener {
            AppShareUtils.shareWeixin(activity, 1, shareUrl, shareTitle, shareContent, shareImagePath)
            postShareEvent(2)
            dismiss()
        }
        mBind.llLinkWechat.setOnClickListener {
            AppShareUtils.shareWeixin(activity, 0 ,shareUrl, shareTitle, shareContent, shareImagePath)
            postShareEvent(1)
            dismiss()
        }
        mBind.llLinkMoments.setOnClickListener {
            AppShareUtils.shareWeixin(activity, 1, shareUrl, shareTitle, shareContent, shareImagePath)
            postShareEvent(2)
            dismiss()
        }

    }

    /**
     * Sends product id, mapped type and the cached token, with an empty string when no token is
     * cached.
     */
    private fun getShareLinkData() {
        val struct = mutableMapOf<String, String>()
        struct["productUuid"] = productUuid
        struct["productType"] = courseTypes
        struct["token"] = AppCache.getAppCache().getToken() ?: ""
        // Tied to the fragment lifecycle, so the request is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {

            val result: ResultWrapper<BaseObjModel<ShareLinkBean>> =
                safeApiCall(Dispatchers.IO) {
                    RetrofitClient.getInstance()!!.create(ApiService::class.java)
                        .getShareLink(struct)
                }
            when (result) {
                is ResultWrapper.Success -> {
                    // Only non-null fields replace the current values; null data or a failed call
                    // leaves the argument values in place.
                    result.value.data?.let {
                        //分享信息
                        it.title?.let {
                            shareTitle = it
                        }
                        it.introduce?.let {
                            shareContent = it
                        }
                        it.thumbnail?.let {
                            shareImagePath = it
                        }
                    }
                }

                else -> {
                }
            }
        }
    }
    /**
     * Posts to the default EventBus with the tapped row's number and this dialog's productUuid.
     */
    private fun postShareEvent(type: Int) {
        EventBus.getDefault().post(EventData(5007, CallbackParam().apply {
            this.type = type
            productUuid = this@ShareComponentDialog.productUuid
        }))
    }

    companion object {
        /**
         * Only non-null title, desc and imgUrl are stored, so onCreate reads the missing ones as
         * empty strings.
         */
        fun showShareDialog(
            manager: FragmentManager,
            productUuid: String,
            productType: Int?,
            current: Int?,
            shareUrl: String,
            tabs: ArrayList<Int>,
            title: String? = null,
            desc: String? = null,
            imgUrl: String? = null,
        ) {
            val dialogFragment = ShareComponentDialog()
            val bundle = Bundle()
            bundle.putString("productUuid" , productUuid)
            // A null productType becomes -1, which skips the share-info request.
            bundle.putInt("produceType", productType?:-1)
            // A null current is stored as 1, not -1.
            bundle.putInt("current", current?:1)
            bundle.putString("shareUrl", shareUrl)//分享需要的链接
            bundle.putIntegerArrayList("tabs", tabs)
            if (title != null) {
                bundle.putString("title", title)
            }
            if (desc != null) {
                bundle.putString("desc", desc)
            }
            if (imgUrl != null) {
                bundle.putString("thumb", imgUrl)
            }
            dialogFragment.arguments = bundle
            dialogFragment.show(manager, "share")
        }
    }
}
