/*
 * Shows the invite page: it fetches poster data through the view model, renders each poster into a
 * bitmap with a QR code for the invite link, and shows the results in a non-looping gallery
 * banner. Data flows from initData to the posterListState observer, then to createImageBitmap,
 * which draws off the main thread and hands finished bitmaps to bitmapList. The adapter, the
 * banner and the share and save buttons all read bitmapList. currentPosition is updated by page
 * changes and picks which bitmap is shared or saved.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.kongzue.dialog.v2.WaitDialog
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityInviteGiftBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.InviteQRBean
import com.seldeno.app.networkrequest.model.Poster
import com.seldeno.app.ui.adapter.poster.SharePosterAdapter
import com.seldeno.app.ui.dialog.RulerDialog
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.DimenUtils
import com.seldeno.app.utils.FileUtils
import com.seldeno.app.utils.QRCodeUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.viewmodel.InviteViewModel
import com.seldeno.livelib.utils.toast
import com.youth.banner.listener.OnPageChangeListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述: 邀请有礼页面
 */
@AndroidEntryPoint(BaseActivity::class)
class InviteGiftActivity : Hilt_InviteGiftActivity<ActivityInviteGiftBinding>() {

    private val viewModel: InviteViewModel by viewModels()

    /**
     * Zero means the default entry: keep the default title and show the invite-records button. Any
     * other value takes the title from the intent and hides that button.
     */
    private var enterType = 0
    private var pageTitle = "邀请有礼"

    var bitmapList = mutableListOf<Bitmap>()
    private lateinit var mAdapter: SharePosterAdapter

    private var ruleUrl = ""
    var shareUrl = ""

    private var currentPosition = 0

    override fun bindLayout(): ViewBinding = ActivityInviteGiftBinding.inflate(layoutInflater)

    override fun initView() {
        enterType = intent.getIntExtra("enter_type", 0)
        if (enterType != 0) {
            intent.getStringExtra("title")?.let {
                pageTitle = it
            }
        }

        mBind.toolbar.tvTitle.text = pageTitle
        mBind.toolbar.ivRight.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space, so the title layout does not shift
        // between entry types.
        mBind.toolbar.tvRight.visibility = if (enterType == 0) View.VISIBLE else View.INVISIBLE
        mBind.toolbar.tvRight.text = "邀请记录"
        mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ffc69c6d))
        mBind.toolbar.tvRight.setPadding(0, 10, 0, 10)
        mBind.toolbar.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        // 按 9:16 比例计算海报宽度, 再求出画廊效果两侧的留白
        val height = (SystemUtils.getScreenHeight(this) - SystemUtils.getStatusHeight(this) -
                AutoSizeUtils.dp2px(this, 288f)) * 9 / 16

        // Side margin that centres a poster of that width. Example: screen height 2000, status bar
        // 80 and 864 px for 288dp give (2000 - 80 - 864) * 9 / 16 = 594. A width of 1080 minus 132
        // px for 44dp then gives (1080 - 132 - 594) / 2 = 177 px.
        val posterPadding = (SystemUtils.getScreenWidth(this) -
                AutoSizeUtils.dp2px(this, 44f) -
                height) / 2
        // The adapter keeps this same list instance, which createImageBitmap later fills in place.
        mAdapter = SharePosterAdapter(this, bitmapList)
        mBind.banner.setAdapter(mAdapter, false)
        mBind.banner.setBannerGalleryEffect(DimenUtils.px2dp(posterPadding), 22)
        mBind.banner.isAutoLoop(false)
    }

    override fun initData() {
        val accessToken = AppCache.getAppCache().getToken()
        // A missing token is sent as an empty string instead of null.
        viewModel.getPosterList(accessToken.orEmpty())
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }

        mBind.toolbar.tvRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("token", AppCache.getAppCache().getToken() ?: "")
            toPageOf(InviteRecordActivity::class.java, bundle)
        }

        mBind.tvRuler.setOnClickListener {
            val ruleDialog = RulerDialog()
            ruleDialog.show(supportFragmentManager, "ruler")
        }

        mBind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The share and save handlers below use this index to pick the bitmap.
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        mBind.llWechat.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                AppShareUtils.shareToWeChat(bitmapList[currentPosition], this, 0)
            }
        }

        mBind.llMoments.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                AppShareUtils.shareToWeChat(bitmapList[currentPosition], this, 1)
            }
        }

        mBind.llLocal.setOnClickListener {
            if (bitmapList.isNotEmpty()) {
                if (checkFilePermissions()) {
                    FileUtils.saveImageToPhone(this, bitmapList[currentPosition])
                }
            }
        }
    }

    override fun observableViewModel() {
        viewModel.posterListState.observe(this) {
            // An error and a result are handled independently, so one state can both show a toast
            // and render posters.
            it.errorMsg?.let { errMsg ->
                toast(errMsg)
            }

            it.result?.let { result ->
                shareUrl = result.inviteUrl.orEmpty()
                ruleUrl = result.ruleDetailUrl.orEmpty()

                val posterList = result.posterList

                if (!posterList.isNullOrEmpty()) {
                    // 生成图片
                    createImageBitmap(posterList)
                }
            }
        }
    }

    /**
     * Each call appends to bitmapList, so a result observed again adds another full set of
     * posters.
     */
    private fun createImageBitmap(posterList: List<Poster>) {
        lifecycleScope.launch {
            WaitDialog.show(this@InviteGiftActivity, "正在生成海报")
            val created = mutableListOf<Bitmap>()

            withContext(Dispatchers.IO) {
                for (item in posterList) {
                    // A poster with a non-empty override replaces shareUrl for the whole activity.
                    // The QR code for this poster and for every later poster then encodes that
                    // link until another override appears.
                    if (item.overrideInviteUrl != null) {
                        if (item.overrideInviteUrl!!.isNotEmpty()) {
                            this@InviteGiftActivity.shareUrl = item.overrideInviteUrl!!
                        }
                    }

                    item.posterImgPath?.let { url ->
                        val netPic = try {
                            // A download or read that throws IOException yields null, and the
                            // poster is skipped through return@let.
                            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                        } catch (e: IOException) {
                            null
                        } ?: return@let

                        // The canvas uses the size declared by the poster, and the image is drawn
                        // unscaled at the top-left. A larger image is cropped, and a smaller one
                        // leaves the rest of the canvas empty.
                        val bitmap =
                            Bitmap.createBitmap(item.imageWidth, item.imageHeight, netPic.config!!)
                        val paint = Paint()
                        paint.isAntiAlias = true
                        val canvas = Canvas(bitmap)
                        canvas.drawBitmap(netPic, 0f, 0f, paint)

                        // 二维码
                        if (item.qrCode != null) {
                            // The QR layout arrives as JSON written with single quotes, and
                            // swapping them for double quotes lets Gson parse it into an
                            // InviteQRBean.
                            val gsonStr = item.qrCode!!.replace("'", "\"")
                            val qr = Gson().fromJson(gsonStr, InviteQRBean::class.java)
                            if (qr != null) {
                                // The code is first built at 500 by 500 from the current shareUrl,
                                // then passed to getNewBitmap with the box size from the layout.
                                // It is drawn at the layout's x and y.
                                var qrBitmap = QRCodeUtils.createQRCodeBitmap(this@InviteGiftActivity.shareUrl, 500, 500, "UTF-8", "H", "1", Color.BLACK, Color.WHITE)
                                qrBitmap = AppShareUtils.getNewBitmap(qrBitmap, qr.width!!.toInt(), qr.height!!.toInt())

                                canvas.drawBitmap(qrBitmap, qr.x!!.toFloat(), qr.y!!.toFloat(), paint)
                            }
                        }

                        // Collected here and moved on the main thread into bitmapList, the list the
                        // adapter was built with. Posters without an image path add nothing, so
                        // indices here can differ from posterList.
                        created.add(bitmap)
                    }
                }
            }

            // This runs after withContext returns, so the list, the dialog and the banner are
            // touched back on the main thread.
            bitmapList.addAll(created)
            WaitDialog.dismiss()

            Logger.w(bitmapList.size.toString())

            mBind.banner.setDatas(bitmapList)
        }
    }

    /**
     * Returns true only when both storage permissions are granted. Otherwise it shows a toast if a
     * rationale applies to either permission, or asks for both with request code 1. It returns
     * false so the caller does not save yet.
     */
    private fun checkFilePermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "缺少文件权限,请在设置-应用-权限授权读写权限", Toast.LENGTH_SHORT).show()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "缺少文件权限,请在设置-应用-权限授权读写权限", Toast.LENGTH_SHORT).show()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
            }

            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result, write storage, is checked. The request code is not checked
        // either. When it is granted, the poster selected at that moment is saved, completing the
        // save the user started.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            FileUtils.saveImageToPhone(this, bitmapList[currentPosition])
        }
    }

}
