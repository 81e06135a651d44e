/*
 * Binds each short video row. The player's height follows the video's aspect ratio against the
 * screen width minus 60dp. The cover, title, course id and position are passed to the player, and
 * the reply, like and play counts are formatted into labels. Every bound player is collected in
 * initVideoPlayerList, which keeps growing until clearInitVideoPlayerList is called. Clicks on the
 * share row and on the player go to the adapter's child-click listener.
 */
package com.seldeno.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.MyApplication
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.ShortVidioBean
import com.seldeno.app.ui.vidio.LandLayoutVideoShort
import com.seldeno.app.utils.SystemUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.roundToInt

class ShortVideoAdapter(data: MutableList<ShortVidioBean.ShortVidio>) :
    BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder>(R.layout.item_short_video, data){

    /**
     * 已绑定的播放器列表
     */
    val initVideoPlayerList: MutableList<LandLayoutVideoShort> = ArrayList()

    /**
     * Drops every collected player reference. Later binds refill the list.
     */
    fun clearInitVideoPlayerList(){
        initVideoPlayerList.clear()
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder and its player
     * are never recycled into a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun convert(helper: BaseViewHolder, item: ShortVidioBean.ShortVidio) {
        var short_video_play: LandLayoutVideoShort = helper!!.getView(R.id.short_video_play)
        val videoWidth = item.videoWidth
        val videoHeight = item.videoHeight
        // Example: a 720×1280 video gives a scale of about 1.78. On a 1080 px screen where 60dp is
        // 180 px, widthScreen is 900 and targetHeight is 1600 px.
        var scale = videoHeight * 1.0f / videoWidth
        var widthScreen = SystemUtils.getScreenWidth(MyApplication.getContext()) - AutoSizeUtils.dp2px(mContext, 60f)
        var targetHeight = widthScreen * scale

        val layoutParams = short_video_play.getLayoutParams()
        // When both dimensions are 0, the scale is 0/0, which is NaN, so the player keeps its
        // layout height.
        if (!targetHeight.isNaN()) {
            layoutParams.height = targetHeight.roundToInt()
            short_video_play.setLayoutParams(layoutParams)
        }

        // Each player is added once; rebinds of the same holder do not add it again.
        if (!initVideoPlayerList.contains(short_video_play)) {
            initVideoPlayerList.add(short_video_play)
        }
        short_video_play.loadCoverImage(item.backImagePath,R.drawable.video_default)
        //设置播放器的标题、课程和位置
        short_video_play.setAdapterData(item.title,item.courseUuid,helper.layoutPosition)

        // Each count is converted to Double for getMillionSize, and the strings it returns fill
        // the label templates below.
        val replyCount = SystemUtils.getMillionSize(item.replyCount.toDouble())
        val zanCount = SystemUtils.getMillionSize(item.zanCount.toDouble())
        val clickCount = SystemUtils.getMillionSize(item.clickCount.toDouble())
        helper?.setText(R.id.tv_video_title, item.title)
        helper?.setText(R.id.tv_comment_count,"评论数：%s".format(replyCount))
        helper?.setText(R.id.tv_favor_count,"点赞数：%s".format(zanCount))
        helper?.setText(R.id.tv_play_count,"播放量：%s".format(clickCount))

        helper?.addOnClickListener(R.id.ll_share, R.id.short_video_play)
    }
}
