/*
 * Shows a full-screen bottom dialog for sharing a product or a shop, either as poster images in a
 * swipeable banner or as a link card. onCreate reads the Bundle arguments set by the
 * showShareDialog overloads into fields, and onCreateView uses those fields to work out the share
 * URL, which buttons to show and whether to request posters or open the link panel directly. The
 * dialog passes itself to fetchPosterData, fetchShareLinkData, createPosterBitmap and
 * createShareBitmap inside lifecycleScope. The internal fields (bitmapList, shareUrl, shareTitle
 * and so on) and the drawImg, drawTxt and setUserPhoto helpers are reachable from those calls. The
 * page listener keeps currentPosition in step with the banner, and the image-share buttons use it
 * to pick which bitmap to send.
 */
package com.seldeno.app.ui.dialog

import android.Manifest.permission
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import coil.load

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.databinding.DialogShareBitmapBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.MySchoolApiClient
import com.seldeno.app.networkrequest.ShopApiClient
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.OneselfSchoolBean
import com.seldeno.app.networkrequest.model.ShareDataBean
import com.seldeno.app.networkrequest.model.SharePosterDataBean
import com.seldeno.app.ui.adapter.poster.SharePosterAdapter
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.DimenUtils
import com.seldeno.app.utils.FileUtils
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.Constants
import com.seldeno.livelib.utils.toast
import com.youth.banner.listener.OnPageChangeListener
import com.zhuolong.bitmaphelper.BitmapHelperFactory
import com.zhuolong.bitmaphelper.shape.BitmapShapeOption

import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.json.JSONObject

/**
 * Arguments must be set before show, because onCreate reads every mode-deciding field from them
 * and onCreateView depends on those values.
 */
class ShareAndLinkDialog : DialogFragment() {
    /**
     * Built from bitmapList in onCreateView, and only while the fragment is attached.
     */
    private lateinit var mAdapter: SharePosterAdapter
    internal lateinit var mbind: DialogShareBitmapBinding
    /**
     * Stays null unless the arguments carry "tabs". Codes 1 to 4 select the WeChat, Moments,
     * local-save and link buttons in setTabsLayout.
     */
    private var tabs: ArrayList<Int>? = null


    /**
     * A non-zero value makes getPosterData add the shopUuid from the matching user info to the
     * request.
     */
    internal var userType = 0

    /**
     * Defaults to 1 when the argument is missing, as with the shop-only overload. It also decides
     * courseTypes and whether the dialog opens in short-video link mode.
     */
    private var produceType = 1
    private var productUuid = ""
    private var companyUuid = ""
    /**
     * -1 means "not given" and is sent to getShareUrl as an empty string.
     */
    private var current = -1

    /**
     * Index of the selected banner page, starting at 0 and updated by onPageSelected. The WeChat,
     * Moments and save buttons index bitmapList with it.
     */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle) // 设置Dialog样式
        // Every key has a default, so overloads that omit keys leave empty strings, 1 or -1
        // behind.
        arguments?.let {
            produceType = it.getInt("produceType", 1)
            productUuid = it.getString("productUuid", "")
            companyUuid = it.getString("companyUuid", "")
            shopUuid = it.getString("shopUuid", "")
            current = it.getInt("current", -1)
            shareTitle = it.getString("title", "")
            shareContent = it.getString("desc", "")
            shareImagePath = it.getString("logo", "")
            val tabraw=it.getIntegerArrayList("tabs")
            // A missing list leaves tabs null, so the tab check in onCreateView skips
            // setTabsLayout.
            if (tabraw != null) {
                tabs=tabraw
            }
            shareUrl =it.getString("shareUrl", "")
            // List variants are sent as their parent type. When produceType equals the type of
            // 视频专栏_课程, courseTypes becomes the 视频专栏 type as text; any other value, e.g. 5, becomes
            // "5".
            if (produceType == EeumType.ProductType.每日听见_列表.type) {
                courseTypes = (EeumType.ProductType.每日听见.type).toString()
            } else if (produceType == EeumType.ProductType.视频专栏_课程.type) {
                courseTypes = (EeumType.ProductType.视频专栏.type).toString()
            } else {
                courseTypes = (produceType).toString()
            }
        }
        userType = SharedPreferencesUtil.getInt("user_type", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbind = DialogShareBitmapBinding.inflate(layoutInflater, container, false)


        // 按 9:16 海报比例计算 banner 两侧留白
        val heights =
            SystemUtils.getScreenHeight(activity) - SystemUtils.getStatusHeight(activity) - AutoSizeUtils.dp2px(activity, 223f)
        val bannerWith = SystemUtils.getScreenWidth(activity)
        val maxWidth = heights * 9 / 16

        val padding = (bannerWith - maxWidth - AutoSizeUtils.dp2px(activity, 44f)) / 2

        if (isAdded) mAdapter = SharePosterAdapter(requireContext(), bitmapList)
        mbind.banner.setAdapter(mAdapter, false)
        // The side padding is converted back to dp before it is handed to the banner.
        mbind.banner.setBannerGalleryEffect(DimenUtils.px2dp(padding), 22)
        mbind.banner.isAutoLoop(false)
        // A URL passed in the arguments wins. Otherwise one is built from product, type, current,
        // the user uuid (only when logged in) and companyUuid.
        if (shareUrl.isNullOrEmpty()) {
            shareUrl = AppShareUtils.getShareUrl(productUuid, produceType.toString(),if (current == -1) "" else current.toString(),if (AppCache.getAppCache()?.isLogin() == true) UserApiClient.getInstance()?.userInfoBean?.userUuid else "",
                companyUuid)

        }
        // Shop mode replaces any URL with the school URL plus shopUuid and starts loading the
        // shop's title, description and image in the background.
        if (shopUuid.isNotEmpty()) {
            shareUrl = Constants.SHARE_SCHOOL_URL+shopUuid
            getTeacherSchoolData()

        }
        // With no tabs, every button keeps its layout visibility.
        if (tabs?.isNotEmpty() == true) setTabsLayout()
        // Short videos open straight into the link panel and never request posters. setTabsLayout
        // runs even when tabs is null, and then it hides all four buttons.
        if (produceType == EeumType.ProductType.短视频.type){
            setTabsLayout()
            mbind.rlShare.visibility = View.INVISIBLE
            mbind.rlShareLink.visibility = View.VISIBLE
            mbind.tvLinkTitle.text=shareTitle
            mbind.tvContent.text=shareContent
            mbind.ivShareAlbum.load(shareImagePath) {
                error(R.mipmap.ic_app_logo)
            }
        }
        if (produceType!= EeumType.ProductType.短视频.type)initData()

        observableViewModel()
        initListener()
        return mbind.root
    }

    internal var shopUuid = ""
    /**
     * On success, overwrites the three link-card fields with the shop's share data. The error
     * callbacks keep the current values, which are empty strings when the shop-only overload
     * opened the dialog. The link button reads these fields when tapped, not when the request
     * returns.
     */
    private fun getTeacherSchoolData(){
        MySchoolApiClient.getInstance().getShopInfo(object : ShopApiClient.CompletionHandler {
            override fun onComplete(data: Any) {
                data as OneselfSchoolBean.OneselfSchool
                shareTitle = data.shareTitle
                shareContent = data.shareDesc
                shareImagePath = data.shareImg

            }

            override fun onError(response: JSONObject?) {
            }

            override fun onApiError(errorCode: Int, errorMessage: String) {
            }


        })
    }

    /**
     * Each button is visible only when its code is in tabs. E.g. tabs [1, 4] leaves only WeChat
     * and link; a null tabs hides all four.
     */
    private fun setTabsLayout() {

        mbind.rlWechat.visibility = if (tabs?.contains(1) == true) View.VISIBLE else View.GONE
        mbind.rlMoments.visibility = if (tabs?.contains(2) == true) View.VISIBLE else View.GONE
        mbind.rlLocal.visibility = if (tabs?.contains(3) == true) View.VISIBLE else View.GONE
        mbind.rlLink.visibility = if (tabs?.contains(4) == true) View.VISIBLE else View.GONE
    }

    private fun initData() {
        getPosterData()
    }


    /**
     * Link-card and shareWeixin content comes from the arguments and may be overwritten by the
     * shop info request.
     */
    internal var shareTitle = ""
    internal var shareContent = ""
    internal var shareImagePath = ""
    /**
     * Posters shown in the banner. The image-share buttons do nothing while it is empty.
     */
    internal var bitmapList = mutableListOf<Bitmap>()
    internal var shareUrl = ""

    private fun initListener() {
        // In shop mode the link panel is filled from the stored fields. Otherwise the link data is
        // requested through getShareLinkData.
        mbind.rlLink.setOnClickListener {
            if (shopUuid.isNotEmpty()) {
                mbind.rlShare.visibility = View.INVISIBLE
                mbind.rlShareLink.visibility = View.VISIBLE
                mbind.tvLinkTitle.text=shareTitle
                mbind.tvContent.text=shareContent
                mbind.ivShareAlbum.load(shareImagePath) {
                    error(R.mipmap.ic_app_logo)
                }
            } else {
                getShareLinkData()
            }
        }

        mbind.tvLinkCancel.setOnClickListener {

            dismiss()


        }

        mbind.cancleShareRl.setOnClickListener {

            dismiss()


        }

        // Shares the selected poster with target 0, where Moments passes 1, then closes the
        // dialog.
        mbind.rlWechat.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                AppShareUtils.shareToWeChat(bitmapList[currentPosition], activity, 0)
                dismiss()
            }
        }
        // Saving keeps the dialog open. When permissions are missing, checkFilePermissions asks or
        // shows a toast, and this tap saves nothing.
        mbind.rlLocal.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                if (checkFilePermissions()) {
                    val bitmap = bitmapList[currentPosition]
                    FileUtils.saveImageToPhone(context, bitmap)
                }

            }

        }


        // Copies shareUrl as it stands, which in shop mode is the school URL.
        mbind.tvCopyLink.setOnClickListener {
            FileUtils.copyContentToClipboard(shareUrl, context)
            context?.toast("链接已复制到剪贴板")
            dismiss()

        }
        mbind.rlMoments.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                AppShareUtils.shareToWeChat(bitmapList[currentPosition], activity, 1)
                dismiss()
            }
        }

        // Link-card sharing sends the URL, title, description and image path, with 0 for chat and
        // 1 for Moments below.
        mbind.llLinkWechat.setOnClickListener {
            AppShareUtils.shareWeixin(
                activity, 0,
                shareUrl, shareTitle, shareContent, shareImagePath
            )
            dismiss()
        }

        mbind.llLinkMoments.setOnClickListener {
            AppShareUtils.shareWeixin(
                activity, 1,
                shareUrl, shareTitle, shareContent, shareImagePath
            )
            dismiss()
        }
        mbind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection matters; the other callbacks are left empty.
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * Runs after super.onStart, when the dialog and its window already exist, which the !!
     * assertions rely on. It makes the window match the parent, anchors it to the bottom, dims
     * what is behind it to 0.3 and applies the bottom animation.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val windowParams = window!!.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.dimAmount = 0.3f
        windowParams.windowAnimations = R.style.BottomDialogAnim
        window.attributes = windowParams

        // setLayout applies the same MATCH_PARENT size to the window again.
        val window1 = dialog!!.window
        window1!!.setLayout(windowParams.width, windowParams.height)
    }


    /**
     * Each overload builds a Bundle with keys matching those read in onCreate, sets it as
     * arguments and shows the dialog under the tag "sharelink".
     */
    companion object {

        fun showShareDialog(
            manager: FragmentManager, productUuid: String, productType: Int, current: Int,
            shareTitle: String,
            shareContent: String,
            imagePath: String
        ) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putString("title", shareTitle)
            bundle.putString("desc", shareContent)
            bundle.putInt("produceType", productType)
            bundle.putInt("current", current)
            bundle.putString("logo", imagePath)
            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }

        fun showShareDialog(
            manager: FragmentManager, productUuid: String, companyUuid: String?, productType: Int, current: Int,
            shareTitle: String,
            shareContent: String,
            imagePath: String
        ) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            // A blank or null companyUuid is stored as "", so getShareUrl always receives a
            // String.
            if (SystemUtils.isBlank(companyUuid)) {

                bundle.putString("companyUuid", "")
            } else {
                bundle.putString("companyUuid", companyUuid ?: "")

            }
            bundle.putString("title", shareTitle)
            bundle.putString("desc", shareContent)
            bundle.putInt("produceType", productType)
            bundle.putInt("current", current)
            bundle.putString("logo", imagePath)


            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }

        /**
         * Passing shareUrl skips the URL built by getShareUrl in onCreateView.
         */
        fun showShareDialog(
            manager: FragmentManager, productUuid: String, productType: Int, current: Int,
            shareTitle: String,
            shareContent: String,
            imagePath: String,
            shareUrl: String
        ) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putString("title", shareTitle)
            bundle.putString("desc", shareContent)
            bundle.putInt("produceType", productType)
            bundle.putInt("current", current)
            bundle.putString("logo", imagePath)
            bundle.putString("shareUrl", shareUrl)
            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }

        /**
         * Title, description and logo are not set, so they stay "" unless later code fills them.
         */
        fun showShareDialog(manager: FragmentManager, productUuid: String, productType: Int, current: Int,shareUrl:String,tabs:ArrayList<Int>) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putInt("produceType", productType)
            bundle.putInt("current", current)
            bundle.putString("shareUrl", shareUrl)
            bundle.putIntegerArrayList("tabs", tabs)
            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }

        /**
         * Only shopUuid is set, so produceType falls back to 1 and the shop branches in
         * onCreateView, getPosterData and the link button take over.
         */
        fun showShareDialog(manager: FragmentManager,shopUuid:String) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("shopUuid", shopUuid)
            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }
        fun showShareDialog(manager: FragmentManager, productUuid: String, productType: Int,shareUrl:String) {
            // 显示dialog
            val dialog = ShareAndLinkDialog()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putInt("produceType", productType)
            bundle.putString("shareUrl", shareUrl)
            dialog.arguments = bundle
            dialog.show(manager, "sharelink")
        }
    }

    /**
     * Sends productUuid, courseTypes and the token ("" when there is no cache). Running in
     * lifecycleScope ties the call to the fragment's lifecycle.
     */
    private fun getShareLinkData() {
        val params = LinkedHashMap<String, String>()
        params.apply {
            this["productUuid"] = productUuid
            this["productType"] = courseTypes
            put("token", AppCache.getAppCache()?.getToken() ?: "")
        }
        lifecycleScope.launch {
            params.fetchShareLinkData(this@ShareAndLinkDialog)
        }
    }

    /**
     * Set only in onCreate when arguments exist; otherwise it stays "".
     */
    private var courseTypes = ""
    /**
     * A non-zero userType first adds the user's shopUuid, and an explicit shopUuid then overwrites
     * it, so the shop-mode value wins.
     */
    private fun getPosterData() {
        val params = LinkedHashMap<String, String>()
        params["courseUuid"] = productUuid
        params["courseType"] = courseTypes
        params.put("token", AppCache.getAppCache()?.getToken() ?: "")
        params["sourceFrom"] = "android"
        if (userType != 0) {
            params["shopUuid"] =
                UserApiClient.getInstance()?.getUserInfoBean(userType)?.shopUuid ?: ""
        }
        if (shopUuid.isNotEmpty()) {
            params["shopUuid"] = shopUuid
        }

        // The token is filtered out before the parameters are logged.
        Logger.e("上传数据" + Gson().toJson(params.filterKeys { it != "token" }))
        lifecycleScope.launch {
            params.fetchPosterData(this@ShareAndLinkDialog)
        }
    }

    /**
     * Takes poster template data, unlike the private overload below, which takes ShareDataBean.
     * Both run in lifecycleScope.
     */
    internal fun createImageBitmap(data: SharePosterDataBean) {
        lifecycleScope.launch {
            data.createPosterBitmap(this@ShareAndLinkDialog)
        }
    }

    fun drawImg(
        canvas: Canvas, imgType: SharePosterDataBean.ImgType, imgBitMap: Bitmap, backImgWidth: Int, paint: Paint
    ) {
        // centerX must be exactly 1 to centre; null or any other value uses x and y. Centring uses
        // imgType.width, not the bitmap's width: backImgWidth 750 and width 200 give x = 375 − 100
        // = 275.
        if (imgType.centerX == null || imgType.centerX != 1) {
            canvas.drawBitmap(
                imgBitMap, imgType.x.toFloat(), imgType.y.toFloat(), paint
            )
        } else {
            canvas.drawBitmap(
                imgBitMap,
                (backImgWidth / 2 - (imgType.width) / 2).toFloat(),
                imgType.y.toFloat(),
                paint
            )
        }
    }

    fun drawTxt(
        canvas: Canvas, txtType: SharePosterDataBean.TextType, txtName: String, backImgWidth: Int
    ) {
        // Blank text draws nothing.
        if (SystemUtils.isBlank(txtName)) return
        // 文字样式  设置
        val paint = TextPaint()
        paint.color = Color.parseColor(txtType.color)
        paint.textSize = txtType.fontSize.toFloat()
        paint.isAntiAlias = true
        // Bold unless fontBold is exactly 0; null counts as bold.
        if (txtType.fontBold == null || txtType.fontBold != 0) paint.typeface =
            Typeface.DEFAULT_BOLD
        else paint.typeface = Typeface.DEFAULT
        // Pixel spacing becomes the em value TextPaint expects: spacing 4 at font size 20 gives
        // 0.2.
        if (txtType.letterSpacing != null && txtType.letterSpacing != 0) paint.letterSpacing =
            txtType.letterSpacing?.toFloat()!! / txtType.fontSize!!//字间距
        // 动态文字行控制 （行高、文本、行宽）
        // Each character takes its font size plus the letter spacing.
        val textWidth = txtName.length * (txtType.fontSize!! + txtType.letterSpacing!!)
        // The layout width is the smaller of the template width and the estimated text width. E.g.
        // two characters at font size 30 with spacing 0 give 60, so a 400-wide box lays out at 60,
        // and centring uses that width.
        val maxWidth = if (txtType.width > textWidth) {
            textWidth
        } else {
            txtType.width
        }
        val builder = StaticLayout.Builder.obtain(txtName, 0, txtName.length, paint, maxWidth)
            .setMaxLines(txtType.maxRow!!) // 默认为 Integer.MAX_VALUE，保持所有行
            .setEllipsize(
                TextUtils.TruncateAt.END
            ) // 设置文本超过最大行数时的省略位置，null 表示不省略（如果指定 maxLines 则默认为 END）
        //添加行间距
        if (txtType.lineHeight != 0f) {
            // lineHeight is used as the line-spacing multiplier, with nothing added.
            builder.setLineSpacing(0F, txtType.lineHeight!!)
        }
        val myStaticLayout = builder.build()
        // 居中行控制
        val pointY = if (txtType.centerY == null || txtType.centerY != 1) txtType.y else {
            val lines = if (txtType.width > textWidth) 1
            else {
                val i =
                    if ((textWidth % txtType.width) == 0) 0 else 1
                val rows = textWidth / txtType.width + i
                if (rows >= txtType.maxRow!!) txtType.maxRow else rows
            }
            txtType.y - (lines - 1) * txtType.fontSize!! / 2
        }
        // Saving and restoring keep the translation from shifting later drawing on the same
        // canvas.
        canvas.save()
        // 居中位置控制
        if (txtType.centerX == null || txtType.centerX != 1) {
            canvas.translate(
                txtType.x.toFloat(), pointY.toFloat()
            )
        } else {
            // Horizontal centring uses the built layout's width, so narrow text is centred by its
            // estimated width.
            canvas.translate(
                (backImgWidth / 2 - myStaticLayout.width / 2).toFloat(), pointY.toFloat()
            )
        }
        myStaticLayout.draw(canvas)
        canvas.restore()

    }

    private fun createImageBitmap(shareDataBean: ShareDataBean) {
        // 创建图片
        lifecycleScope.launch {
            shareDataBean.createShareBitmap(this@ShareAndLinkDialog)
        }
    }

    /**
     * Returns the clipped bitmap from the shape helper, circular when isRound is true and square
     * otherwise; the result type is nullable.
     */
    fun setUserPhoto(
        bitmap: Bitmap, width: Int, height: Int, isRound: Boolean
    ): Bitmap? {
        // The source is first brought to width × height, and the shape is then clipped from
        // its center with a transparent stroke.
        val sourceBitmap: Bitmap = AppShareUtils.getNewBitmap2(bitmap, width, height)
        var targetBitmap: Bitmap? = null

        //获取BitmapShapeHelper对象
        val bitmapShapeHelper = BitmapHelperFactory.newBitmapShapeHelper()

        val shapeOption = BitmapShapeOption.Builder().setStrokeColor(Color.TRANSPARENT).build()

        //根据shape选项将原图源bitmap裁剪为目标大小
        if (isRound) {
            targetBitmap =
                bitmapShapeHelper.getBitmapCircleShapeHelper().clipCircleShapeInCenter(
                    sourceBitmap, 1f, shapeOption
                )
        } else {
            targetBitmap =
                bitmapShapeHelper.getBitmapSquareShapeHelper().clipSquareShapeInCenter(
                    sourceBitmap, 1f, shapeOption
                )
        }
        return targetBitmap
    }


    /**
     * Returns true only when both read and write storage are granted. Otherwise it shows the
     * settings toast when a rationale is due for either permission, or else requests both with
     * request code 1. It returns false in every non-granted case, so the caller saves nothing on
     * that tap.
     */
    private fun checkFilePermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)) {
                // 显示如何使用权限的提示
                Toast.makeText(
                    requireContext(),
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)) {
                // 显示如何使用权限的提示
                Toast.makeText(
                    requireContext(),
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // 可以直接请求权限，展示给用户系统默认的权限请求提示
                requestPermissions(
                    arrayOf(
                        permission.WRITE_EXTERNAL_STORAGE,
                        permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
            }
            return false
        }
        return true
    }

    /**
     * Nothing is saved from here, so after granting, the user must tap save again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            val result = grantResults[0]
        }
    }


    private fun observableViewModel() {
    }
}
