/*
 * Binds team-learning rows in two modes chosen by mType: mode 1 shows a claim count, a divider and
 * a horizontal strip of up to four overlapping avatars fed through TeamAvatarAdapter, while other
 * modes show a team-status label. Every row then starts or clears a countdown to finishTime using
 * the views cached in TeamLearnViewHolder. dealWithLifeCycle keeps one listener per countdown
 * view, held in a view tag, that repeats this check each time the view is attached to a window.
 */
package com.seldeno.app.ui.adapter.team

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.TeamLearnBean
import com.seldeno.app.utils.TimeUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class TeamLearnAdapter(private var mType: Int, datas: MutableList<TeamLearnBean>) : BaseQuickAdapter<TeamLearnBean, TeamLearnAdapter.TeamLearnViewHolder>(R.layout.item_team_learn, datas) {

    override fun convert(helper: TeamLearnViewHolder, item: TeamLearnBean) {
        helper.setText(R.id.tv_team_title, item.title)
        // The two calls use opposite conditions, so exactly one bottom bar is shown: home for
        // mType 1, mine otherwise.
        helper.setGone(R.id.ll_team_bottom_mine, mType != 1)
        helper.setGone(R.id.ll_team_bottom_home, mType == 1)
        val iv_team_thumb = helper.getView<ImageView>(R.id.iv_team_thumb)

        val imgPath = item.imgPath
        iv_team_thumb.context.imageLoader.enqueue(
            ImageRequest.Builder(iv_team_thumb.context)
                .data(imgPath)
                .target(iv_team_thumb)
                .placeholder(R.color.ff999999)
                .error(R.drawable.ic_default_image)
                .build()
        )
        if (mType == 1) {
            val buyCount = item.buyCount
            // A null or empty buyCount is displayed as zero claimed.
            helper.setText(R.id.tv_apply_count, if (buyCount.isNullOrEmpty()) "0人已领取" else "${item.buyCount}人已领取")
            val ryAvatar: RecyclerView = helper.getView(R.id.ry_avatar)
            ryAvatar.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val strAvatars = item.photos
            if (strAvatars.isNullOrEmpty()) {
                ryAvatar.visibility = View.GONE
            } else {
                ryAvatar.visibility = View.VISIBLE
                // Photos arrive as one semicolon-separated string; for example, "a;b;c;d;e;f"
                // gives six entries, which are trimmed below to four.
                val mAvatars = item.photos?.split(";") as MutableList<String>
                // show at most four avatars
                if (mAvatars.size > 4) {
                    // Removing from the last index down to 4 keeps the earlier indexes stable;
                    // with six entries it removes index 5, then index 4.
                    for (i in mAvatars.size - 1 downTo 4) {
                        mAvatars.removeAt(i)
                    }
                }
                val mAdapter = TeamAvatarAdapter(mAvatars)
                ryAvatar.adapter = mAdapter
                // The decoration is added only while the strip has none, so rebinding does not
                // stack offsets, and only when at least two avatars need to overlap.
                if (ryAvatar.itemDecorationCount <= 0 && mAdapter.data.size > 1) {
                    // overlap the avatars by a negative right offset
                    ryAvatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Every avatar except the last gets a right offset of minus 12dp; with
                            // three avatars, for example, positions 0 and 1 are each overlapped by
                            // 12dp by their right neighbour.
                            if (parent.getChildAdapterPosition(view) != mAdapter.data.size - 1) {
                                outRect.right = -AutoSizeUtils.dp2px(mContext, 12f)
                            }
                        }
                    })
                }
            }
            // The divider is hidden on the last row of the list.
            helper.setVisible(R.id.view_line_home, helper.layoutPosition != mData.size - 1)
            // Home rows are excluded from recycling, so their avatar strip, adapter and decoration
            // are not reused for another position.
            helper.setIsRecyclable(false)
        } else {
            // A null status counts as "-1", the failed state, and any unknown status shows the
            // same text as "1".
            val state: String = when (item.status ?: "-1") {
                "1" -> "组队中"
                "2" -> "组队成功"
                "0" -> "未组队"
                "-1" -> "组队失败"
                else -> "组队中"
            }
            helper.setText(R.id.tv_team_state, state)

            helper.setVisible(R.id.view_line, helper.layoutPosition != mData.size - 1)
        }

        // A null finishTime becomes 0, which is already past, so the row shows the ended state;
        // otherwise the remaining milliseconds start the countdown, so a finishTime 90000 ms after
        // now starts it at 90000.
        if (TimeUtils.getNowMills() < item.finishTime ?: 0L) {
            helper.countdownView.visibility = View.VISIBLE
            helper.tvCountDownTip.visibility = View.VISIBLE
            helper.tvCountDownTip.text = "活动结束："
            helper.countdownView.start((item.finishTime ?: 0L) - TimeUtils.getNowMills())
        } else {
            helper.tvCountDownTip.text = "活动已结束"
            helper.countdownView.stop()
            helper.countdownView.allShowZero()
            helper.countdownView.visibility = View.GONE
        }
        dealWithLifeCycle(helper, item)
    }

    class TeamLearnViewHolder(view: View) : BaseViewHolder(view) {
        val countdownView: CountdownView
        val tvCountDownTip: TextView

        init {
            countdownView = view.findViewById<View>(R.id.tv_team_countdown) as CountdownView
            tvCountDownTip = view.findViewById<View>(R.id.tv_count_down_tip) as TextView
        }

        /**
         * Applies the same started or ended display as convert, from a precomputed remaining time
         * in milliseconds; zero or a negative value shows the ended state.
         */
        fun refreshTime(leftTime: Long) {
            if (leftTime > 0) {
                countdownView.visibility = View.VISIBLE
                tvCountDownTip.visibility = View.VISIBLE
                tvCountDownTip.text = "活动结束："
                countdownView.start(leftTime)
            } else {
                tvCountDownTip.text = "活动已结束"
                countdownView.stop()
                countdownView.allShowZero()
                countdownView.visibility = View.GONE
            }
        }
    }

    /**
     * An earlier bind's listener is found through the view tag keyed by the countdown id and
     * removed first, so only the current item's listener stays attached.
     */
    private fun dealWithLifeCycle(holder: TeamLearnViewHolder, item: TeamLearnBean?) {
        // restart the countdown whenever the view is attached again
        (holder.countdownView.getTag(R.id.tv_team_countdown) as? View.OnAttachStateChangeListener)?.let {
            holder.countdownView.removeOnAttachStateChangeListener(it)
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The remaining time is recomputed at attach time, so time spent off screen is
                // subtracted before the countdown restarts.
                if (TimeUtils.getNowMills() < item?.finishTime ?: 0L) {
                    holder.countdownView.visibility = View.VISIBLE
                    holder.tvCountDownTip.visibility = View.VISIBLE
                    holder.tvCountDownTip.text = "活动结束："
                    holder.countdownView.start((item?.finishTime ?: 0L) - TimeUtils.getNowMills())
                } else {
                    holder.tvCountDownTip.text = "活动已结束"
                    holder.countdownView.stop()
                    holder.countdownView.allShowZero()
                    holder.countdownView.visibility = View.GONE
                }
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        }
        holder.countdownView.setTag(R.id.tv_team_countdown, listener)
        holder.countdownView.addOnAttachStateChangeListener(listener)
    }
}
