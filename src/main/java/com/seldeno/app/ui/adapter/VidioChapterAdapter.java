/*
 * Binds each video chapter row of a column: an optional section header, a zero-padded sequence
 * number, title, duration with learning progress, trial and last-studied badges, and a play,
 * playing or lock icon. Callers supply the chapters and the column and company ids through
 * setData. The adapter keeps its own copy of the list plus a parallel list of selection flags,
 * which the icon and click logic read by adapter position. Tapping a free chapter while logged in
 * makes it the only selected row, opens the player screen with the chapter's ids and redraws all
 * rows.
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
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.ui.fragment.VidioChapterFragment;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VidioChapterAdapter extends BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder> {

    private String TAG = "===AudioChapterAdapter===";
    private List<VidioChapterBean.VidioChapter> data = new ArrayList<>();
    /**
     * One flag per chapter at the same index; true marks the chapter currently playing, and the
     * code here sets at most one of them.
     */
    private List<Boolean> isSelete = new ArrayList<>();
    private String columnUuid;
    private VidioChapterFragment vidioChapterFragment;
    private String companyUuid;
    private boolean showNode;

    public VidioChapterAdapter(int layoutResId, List<VidioChapterBean.VidioChapter> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the list used for the header and last-row checks and clears every selection; it
     * does not itself refresh the view.
     */
    public void setData(List<VidioChapterBean.VidioChapter> data, String columnUuid, String companyUuid, boolean showNode) {
        this.columnUuid = columnUuid;
        this.companyUuid = companyUuid;
        this.showNode = showNode;
        isSelete.clear();
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            isSelete.add(false);
        }
    }

    /**
     * Marks only the chapter at position as playing: for example, position 2 of four gives false,
     * false, true, false, and a position outside the list leaves none marked.
     */
    public void setData(List<VidioChapterBean.VidioChapter> data, int position) {
        isSelete.clear();
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                isSelete.add(true);
            } else {
                isSelete.add(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VidioChapterBean.VidioChapter item) {
        try {
            //显示章节名
            if (showNode) {
                // A header appears on the first row and wherever the node id differs from the
                // previous row's, so node ids 5, 5, 7 give headers on rows 0 and 2 only.
                int layoutPosition = helper.getLayoutPosition();
                if (layoutPosition == 0) {
                    helper.setGone(R.id.ll_column_node, true);
                    helper.setText(R.id.tv_column_noode_title, item.getNodeName() + "（" + item.getReferCourseCount() + "讲）");
                } else {
                    if (data.get(layoutPosition - 1).getNodeId().intValue() != item.getNodeId().intValue()) {
                        helper.setGone(R.id.ll_column_node, true);
                        helper.setText(R.id.tv_column_noode_title, item.getNodeName() + "（" + item.getReferCourseCount() + "讲）");
                    } else {
                        helper.setGone(R.id.ll_column_node, false);
                    }
                }
            } else {
                helper.setGone(R.id.ll_column_node, false);
            }
            // The rl view is shown only on the last row.
            if (helper.getAdapterPosition() + 1 == data.size()) {
                helper.setGone(R.id.rl, true);
            } else {
                helper.setGone(R.id.rl, false);
            }
            //显示序号
            if ((helper.getAdapterPosition() + 1) <= 9) {
                helper.setText(R.id.position_tv, "0" + (helper.getAdapterPosition() + 1));
            } else {
                helper.setText(R.id.position_tv, "" + (helper.getAdapterPosition() + 1));
            }
            //标题
            helper.setText(R.id.capter_title_tv, "" + item.getTitle());
            //时长
            String time = "时长：" + (SystemUtils.isNotBlank(item.getDuration()) ? SystemUtils.formatSecond(Long.valueOf(item.getDuration().trim())) : "");
            // Duration is a whole number of seconds as text, trimmed and then formatted by
            // SystemUtils. A finished flag of 1 wins over a positive learnProcess percentage. A
            // non-numeric value throws into the catch below, which leaves the rest of the row
            // unbound.
            if (item.getLeanFinish() == 1) {
                time += " | 已学完";
            } else if (SystemUtils.isNotBlank(item.getLearnProcess()) && Integer.parseInt(item.getLearnProcess()) > 0) {
                time += " | 已学完" + item.getLearnProcess() + "%";
            }
            helper.setText(R.id.type_time_studyNumber_tv, time);
            //试看标签
            helper.setVisible(R.id.shiting_rl, item.isShowTryView());
            helper.setText(R.id.tryView_title_tv, "试看");
            //当前学习的标签
            if (item.getLastStudyFlag() == 1) {
                helper.setVisible(R.id.current_learn_rl, true);
            } else {
                helper.setVisible(R.id.current_learn_rl, false);
            }
            ImageView imageView = helper.getView(R.id.play_iv);
            // The size check skips the flags when setData was never called; otherwise the list is
            // indexed by adapter position, so it must be at least as long as the rows shown.
            if (isSelete.size() > 0 && isSelete.get(helper.getAdapterPosition())) {
                helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_playing));
            } else {
                if (item.isFree()) {
                    helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_play));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                }
            }
            //点击事件
            helper.getView(R.id.item_chapter_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked on each tap rather than at bind time, so a user who logs in
                    // later can tap without a rebind.
                    if (!AppCache.getAppCache().isLogin()) {//未登陆，拉起登陆
                        Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        if (item.isFree()) { //更新状态
                            // Clears all flags before setting this row, so notifyDataSetChanged
                            // leaves exactly one playing icon.
                            for (int i = 0; i < isSelete.size(); i++) {
                                isSelete.set(i, false);
                            }
                            isSelete.set(helper.getAdapterPosition(), true);
                            Intent intent = new Intent(mContext, VideoSpecialColumnActivity.class);
                            intent.putExtra("ColumnUuidKey", columnUuid);
                            intent.putExtra("companyUuid", companyUuid);
                            intent.putExtra("CourseUuidKey", item.getCourseUuid());
                            intent.putExtra("ChapterTitle", item.getTitle());
                            intent.putExtra("VidioChapterPoSitionKey", helper.getAdapterPosition());
                            mContext.startActivity(intent);
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.showImageToas("购买后才能学习");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFragment(VidioChapterFragment vidioChapterFragment) {
        this.vidioChapterFragment = vidioChapterFragment;
    }
}
