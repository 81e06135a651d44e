/*
 * Shows one feedback entry, identified by a uuid passed in the launching intent. initView stores
 * the uuid, initData asks HomeViewModel for the detail with the cached token, and
 * observableViewModel renders the result or toasts the error. Up to three attached images load
 * through Glide, and each non-empty path is appended to imagePaths in slot order. Tapping an image
 * opens CoursePPTDetailActivity with that list and the tapped image's index in it, so the click
 * handlers depend on that ordering.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityFeedbackDetailBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.FeedbackBean
import com.seldeno.app.viewmodel.HomeViewModel
import com.seldeno.livelib.utils.SpannableUtils
import com.seldeno.livelib.utils.Timestamp
import com.seldeno.livelib.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint(BaseActivity::class)
class FeedbackDetailActivity : Hilt_FeedbackDetailActivity<ActivityFeedbackDetailBinding>() {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Stays empty when the launching intent has no "uuid" extra.
     */
    private var productUuid = ""
    /**
     * Holds only non-empty image paths, in slot order 1 to 3. Its indices are the positions sent
     * to the image viewer.
     */
    private val imagePaths = mutableListOf<String>()


    override fun bindLayout(): ViewBinding = ActivityFeedbackDetailBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.white))
        mBind.toolbar.tvTitle.text = "意见反馈详情"
        intent.getStringExtra("uuid")?.let {
            productUuid = it
        }
    }

    override fun initData() {
        val appCache = AppCache.getAppCache()
        // Sends productUuid as it stands at this point, which is empty if initView found no extra.
        viewModel.getFeedbackDetail(appCache.getToken(),productUuid)
    }

    override fun observableViewModel() {
        // One state may carry both a result and an error message, and each is handled on its own.
        viewModel.fdDetailState.observe(this) {
            it.result?.let { item ->
                setLayoutData(item)
            }
            it.errorMsg?.let { msg ->
                toast(msg)
            }
        }
    }

    private fun setLayoutData(item: FeedbackBean) {
        mBind.tvTitleDetail.text = "问题："+item.introduce
        // A null createTime is passed as 0L and formatted with the month-day hour-minute pattern.
        mBind.tvTime.text = String.format(getString(R.string.string_format_time), Timestamp.transToString(item.createTime?.toLong() ?: 0L,"MM-dd HH:mm"))
        // Status "0" counts as pending. Any other value, null included, counts as processed.
        val s =  String.format(getString(R.string.string_format_status), if (item.status == "0") "待处理" else "已处理")
        // Only the status label inside the formatted sentence is colored: color_red for pending,
        // color_666 otherwise.
        mBind.tvStatus.text = SpannableUtils.colorText(s,if (item.status == "0") "待处理" else "已处理",ContextCompat.getColor(this,if (item.status == "0") R.color.color_red else R.color.color_666))

        // The photo row is shown as soon as any slot has a non-empty path. A null or empty slot
        // leaves its views' visibility unchanged.
        item.imgPath1?.let {path ->
            if (path.isNotEmpty()){
                mBind.llPhoto.visibility = View.VISIBLE
                mBind.ivImg1.visibility = View.VISIBLE
                setImage(mBind.ivImg1, path)
                imagePaths.add(path)
            }
        }

        item.imgPath2?.let {path ->
            if (path.isNotEmpty()){
                mBind.llPhoto.visibility = View.VISIBLE
                mBind.ivImg2.visibility = View.VISIBLE
                setImage(mBind.ivImg2, path)
                imagePaths.add(path)
            }
        }

        item.imgPath3?.let {path ->
            if (path.isNotEmpty()){
                mBind.llPhoto.visibility = View.VISIBLE
                mBind.ivImg3.visibility = View.VISIBLE
                setImage(mBind.ivImg3, path)
                imagePaths.add(path)
            }
        }
    }

    private fun setImage(imageView: ImageView, path: String) {
        Glide.with(this)
            .load(path)
            .centerCrop()
            .error(R.color.color_666)
            .into(imageView)
    }

    companion object {
        /**
         * Opens the detail page for the given feedback uuid, which initView reads back from the
         * "uuid" extra.
         */
        fun toDetailPage(context: Context,productUuid: String) {
            val intent = Intent(context, FeedbackDetailActivity::class.java).apply {
                putExtra("uuid", productUuid)
            }
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }

        mBind.ivImg1.setOnClickListener {
            val intent = Intent(this, CoursePPTDetailActivity::class.java).apply {
                // Slot 1 is always added first when present, so its path is at index 0.
                putExtra("currentPosition",0)
                putStringArrayListExtra("mediaIdList",imagePaths as ArrayList<String>)
            }
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    mBind.ivImg1,
                    "TransitionName"
                ).toBundle()
            )
        }

        mBind.ivImg2.setOnClickListener {
            val intent = Intent(this, CoursePPTDetailActivity::class.java).apply {
                // ivImg2 is visible only if slot 1 added a path ahead of slot 2, so the visibility
                // check yields index 1 or 0.
                putExtra("currentPosition",if (mBind.ivImg1.visibility == View.VISIBLE) 1 else 0)
                putStringArrayListExtra("mediaIdList",imagePaths as ArrayList<String>)
            }
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    mBind.ivImg2,
                    "TransitionName"
                ).toBundle()
            )
        }

        mBind.ivImg3.setOnClickListener {
            val intent = Intent(this, CoursePPTDetailActivity::class.java).apply {
                // The position is the count of visible earlier images. For example, if only slots
                // 2 and 3 are filled, imagePaths is [p2, p3] and this gives position 1.
                putExtra("currentPosition",listOf(mBind.ivImg1, mBind.ivImg2).count { v -> v.visibility == View.VISIBLE })
                putStringArrayListExtra("mediaIdList",imagePaths as ArrayList<String>)
            }
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    mBind.ivImg3,
                    "TransitionName"
                ).toBundle()
            )
        }
    }

}
