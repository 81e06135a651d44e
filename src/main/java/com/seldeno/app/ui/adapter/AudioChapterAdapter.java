/*
 * Binds audio chapter rows: each row shows a title, date, duration, view count, learning progress
 * and a play icon, and can open with a section header. The header decision reads a separate list
 * given through setData, so that list must hold the shown chapters in the same order; setData only
 * stores the list and the header flag and does not refresh the rows. Clicks check login first,
 * then send free chapters to the fragment set through setAudioChapterFragment and answer paid ones
 * with a toast. Rows bound before that fragment is set do nothing on a free-chapter click.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.AudioChapterFragment;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.livelib.utils.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioChapterAdapter extends BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder> {
    private String TAG = "===AudioChapterAdapter===";
    /**
     * Separate from the list given to the super constructor; only the header check reads it, by
     * index position-1.
     */
    private List<VidioChapterBean.VidioChapter> dataList = new ArrayList<VidioChapterBean.VidioChapter>();
    private AudioChapterFragment audioChapterFragment;
    /**
     * When false, every row hides its section header whatever its nodeId.
     */
    private boolean showNode;

    public AudioChapterAdapter(int layoutResId, List<VidioChapterBean.VidioChapter> data) {
        super(layoutResId, data);
    }

    public void setData(List<VidioChapterBean.VidioChapter> dataList, boolean showNode) {
        this.dataList = dataList;
        this.showNode = showNode;
    }

    @Override
    protected void convert(BaseViewHolder helper, VidioChapterBean.VidioChapter item) {
        // Any exception, for example an index past the end of dataList, is printed and ends
        // binding for this row, so the steps after it keep whatever the recycled view showed.
        try {
            // 节点标题：列表首项或节点变化时显示
            if (showNode) {
                int position =  helper.getLayoutPosition();
                // Row 0 always shows a header, and a later row shows one only when its nodeId
                // differs from the row above. For nodeIds A, A, B, headers appear on rows 0 and 2.
                if (position == 0) {
                    helper.setGone(R.id.ll_column_node,true);
                    helper.setText(R.id.tv_column_noode_title,item.getNodeName() +"（" +item.getReferCourseCount() + "讲）");
                } else {
                    // The ids are compared by value. A missing nodeId only matches another missing
                    // one.
                    if (!Objects.equals(dataList.get(position-1).getNodeId(), item.getNodeId())) {
                        helper.setGone(R.id.ll_column_node,true);
                        helper.setText(R.id.tv_column_noode_title,item.getNodeName() +"（" +item.getReferCourseCount() + "讲）");
                    } else {
                        helper.setGone(R.id.ll_column_node,false);
                    }
                }
            } else {
                helper.setGone(R.id.ll_column_node,false);
            }
            helper.setText(R.id.tv_audio_title, item.getTitle());
            // The status time is formatted as month and day and placed into the
            // format_audio_bottom string.
            String date= String.format(mContext.getString(R.string.format_audio_bottom),
                    Timestamp.INSTANCE.transToString(item.getStatusTime(), "MM月dd日"));//日期
            helper.setText(R.id.tv_audio_date, date);
            String time = "时长：";
            // Duration arrives as text; if it is not a whole number, the label keeps only its
            // prefix and no time.
            try {
                time += SystemUtils.formatSecond(Long.valueOf(item.getDuration()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_audio_see, item.getClickCount());
            String percent = "｜已学完"+item.getLearnProcess()+"%";
            helper.setText(R.id.tv_learn_progress, percent);
            // Only the exact string "0" hides the progress label; any other value shows it.
            if(item.getLearnProcess().equals("0")){
                helper.setGone(R.id.tv_learn_progress,false);
            }else{
                helper.setGone(R.id.tv_learn_progress,true);
            }

            ImageView item_play_bt = helper.getView(R.id.iv_play_state);

            helper.setVisible(R.id.shiting_rl,item.isShowTryView());
            helper.setText(R.id.tryView_title_tv,"试听");

            if (item.getLastStudyFlag() == 1){
                helper.setVisible(R.id.current_learn_rl,true);
            }else{
                helper.setVisible(R.id.current_learn_rl,false);
            }
            // A selected row gets the playing icon and a red title whether or not it is free;
            // otherwise free rows get the play icon and paid rows the lock icon.
            if (item.isSelete()) {
                helper.setImageDrawable(R.id.iv_play_state, ContextCompat.getDrawable(mContext, R.drawable.icon_listen_playing));
                helper.setTextColor(R.id.tv_audio_title, mContext.getColor(R.color.color_red));
            } else {
                helper.setTextColor(R.id.tv_audio_title, mContext.getColor(R.color.black));
                if (item.isFree()) {
                    helper.setImageDrawable(R.id.iv_play_state, ContextCompat.getDrawable(mContext, R.drawable.ic_training_play));
                } else {
                    item_play_bt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                }

            }
            // Listeners are set again on every bind, so each captures the item now bound; the
            // position is read at click time.
            helper.getView(R.id.iv_play_state).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppCache.getAppCache().isLogin()) {
                        Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                    // The play icon calls playBt, while a click on the row itself calls
                    // setAudioChapter with the same arguments.
                    if (item.isFree()) {
                        if (audioChapterFragment != null) {
                            audioChapterFragment.playBt(item.getCourseUuid(), item.getTitle(), item.getImgPath(), helper.getAdapterPosition(), item.getCourseType());
                        }
                    } else {
                        ToastUtils.show("付费内容，请先购买");
                    }
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppCache.getAppCache().isLogin()) {
                        Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                    if (item.isFree()) {
                        if (audioChapterFragment != null) {
                            audioChapterFragment.setAudioChapter(item.getCourseUuid(), item.getTitle(), item.getImgPath(), helper.getAdapterPosition(), item.getCourseType());
                        }
                    } else {
                        ToastUtils.show("付费内容，请先购买");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAudioChapterFragment(AudioChapterFragment audioChapterFragment){
        this.audioChapterFragment = audioChapterFragment;
    }
}
