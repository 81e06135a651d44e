/*
 * Shows the header of an audio column. initView reads the column uuid from the intent, and
 * initData requests the column's detail with the cached token. A successful result fills the
 * title, teacher, counts and cover, and the toolbar title fades in as the app bar collapses.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityAudioEverysayListenBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.AudioColumnBean
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.viewmodel.AudioViewModel
import com.seldeno.lib.utils.loadThumb
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseActivity::class)
class AudioListenActivity : Hilt_AudioListenActivity<ActivityAudioEverysayListenBinding>() {
    private val viewModel: AudioViewModel by viewModels()

    private var columnUuid = ""
    private var detailData: AudioColumnBean.AudioColumn? = null
    /**
     * Computed once, on first use in initView.
     */
    private val statusHeight: Int by lazy {
        SystemUtils.getStatusHeight(this)
    }


    override fun bindLayout(): ViewBinding =
        ActivityAudioEverysayListenBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
        // Without this extra, columnUuid stays empty and the detail request is sent with an empty
        // uuid.
        intent.getStringExtra("ColumnUuidKey")?.let { columnUuid = it }
        // The status bar is transparent and fitsSystemWindows is off, so content draws under the
        // status bar; this padding keeps the toolbar below it.
        mBind.toolbar.setPadding(0, statusHeight, 0, 0)
        mBind.tvAudioTitle.text = "问菩萨为何倒坐，叹众生不肯回头"

    }

    override fun initData() {
        viewModel.run {
            // A missing token is sent as an empty string.
            val token = AppCache.getAppCache().token ?: ""
            getListenDetail(token, columnUuid)
        }
    }

    override fun observableViewModel() {
        viewModel.listenDetailState.observeState(this) {
            onSuccess {
                setLayoutData(it.data)
            }
            // Failures are ignored, so the views keep their initial text.
            onFailed { code, msg ->
            }
        }
    }

    /**
     * A null result blanks the texts and shows 0 for the counts.
     */
    private fun setLayoutData(data: AudioColumnBean.AudioColumn?) {
        detailData = data
        mBind.tvAudioTitle.text = detailData?.title ?: ""
        mBind.tvAlbumName.text = detailData?.title ?: ""
        mBind.tvTeacherDesc.text = detailData?.teacherName ?: ""
        mBind.tvLearnCount.text = detailData?.clickCount ?: "0"
        mBind.ivAudioThumb.loadThumb(this, detailData?.imgPath ?: "")
        mBind.tvAudioCount.text = "共${detailData?.chapterCount ?: "0"}讲"

    }

    override fun initListener() {
        //设置App栏滚动监听
        mBind.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var offset = abs(verticalOffset)
            // Dividing the offset by the total scroll range gives 0 when the bar is expanded and 1
            // when it is fully collapsed. For example, an offset of -50 with a range of 200 gives
            // an alpha of 0.25.
            var alpha = offset.toFloat() / appBarLayout.totalScrollRange
            // Skips the assignment when the alpha has not changed.
            if (mBind.tvAudioTitle.alpha != alpha) {
                mBind.tvAudioTitle.alpha = alpha
            }
        })
    }

    override fun isWhiteBar(): Boolean = false
}
