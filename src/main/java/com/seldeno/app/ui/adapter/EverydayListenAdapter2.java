/*
 * Binds each daily-listening column card to its cover, title and its first episode with a play or
 * pause button. Cover and title open AudioEverydayListenActivity for the column; the episode title
 * and the play button both require login, then post an EveryDayListenOperateBean for that episode
 * on the EventBus and leave playback to its subscriber. Each view that gets an image or listener
 * on one branch is reset on the other, so a recycled card carries nothing over from the previous
 * column.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;
import com.seldeno.app.audio.EveryDayListenOperateBean;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EverydayListenAdapter2 extends BaseQuickAdapter<HomeEverydayListen.EverydayListenBean, BaseViewHolder> {

    private List<HomeEverydayListen.EverydayListenBean.DataList> dataList = new ArrayList<>();

    public EverydayListenAdapter2(int layoutResId, List<HomeEverydayListen.EverydayListenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEverydayListen.EverydayListenBean item) {

        // 头像
        ShapeableImageView user_imag = helper.getView(R.id.image);
        // Without a cover the Glide load is cleared and the cover stops being clickable; the title
        // stays as the way into the column.
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(user_imag);

            user_imag.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
                intent.putExtra("ColumnUuidKey", item.getProductUuid());
                mContext.startActivity(intent);
            });

        } else {
            Glide.with(mContext).clear(user_imag);
            user_imag.setOnClickListener(null);
        }

        // 卡片标题
        helper.setText(R.id.title_tv, "" + item.getTitle());
        helper.getView(R.id.title_tv).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", item.getProductUuid());
            mContext.startActivity(intent);
        });

        dataList = item.getDataList();
        // A null or empty episode list clears the latest-audio title and play icon.
        if (dataList != null && dataList.size() > 0) {
            // Only the newest episode, at index 0, is shown; later entries are not bound here.
            HomeEverydayListen.EverydayListenBean.DataList currentDataList = dataList.get(0);
            helper.setText(R.id.tv_latest_audio, currentDataList.getTitle());
            helper.getView(R.id.tv_latest_audio).setOnClickListener(v -> {
                if (!AppCache.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, VerifyLoginActivity.class));
                    return;
                }

                EveryDayListenOperateBean learnOperateBean = new EveryDayListenOperateBean();
                learnOperateBean.setCurrentUuid(currentDataList.getProductUuid());
                // Operate type 5 is sent only for play state 0; every other state, including -1,
                // sends 2. The state is read from the bean at tap time, not from the icon.
                if (currentDataList.getPlayState() == 0) {
                    learnOperateBean.setOperateType(5);
                } else {
                    learnOperateBean.setOperateType(2);
                }
                EventBus.getDefault().post(learnOperateBean);
            });
            ImageView iv_play_state_iv = helper.getView(R.id.iv_play_state);
            // 播放按钮
            if (0 == currentDataList.getPlayState() || -1 == currentDataList.getPlayState()) {
                iv_play_state_iv.setImageResource(R.drawable.play);
                iv_play_state_iv.setTag(R.drawable.play);
            } else {
                iv_play_state_iv.setImageResource(R.drawable.pause);
                iv_play_state_iv.setTag(R.drawable.pause);
            }
            // Posts the same event as tapping the episode title, so both controls act alike.
            iv_play_state_iv.setOnClickListener(v -> {
                if (!AppCache.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, VerifyLoginActivity.class));
                    return;
                }
                EveryDayListenOperateBean learnOperateBean = new EveryDayListenOperateBean();
                learnOperateBean.setCurrentUuid(currentDataList.getProductUuid());
                if (currentDataList.getPlayState() == 0) {
                    learnOperateBean.setOperateType(5);
                } else {
                    learnOperateBean.setOperateType(2);
                }
                EventBus.getDefault().post(learnOperateBean);
            });
        } else {
            // Listeners and the tag are cleared too, so a recycled card cannot act on the previous
            // column's episode.
            helper.setText(R.id.tv_latest_audio, "");
            helper.getView(R.id.tv_latest_audio).setOnClickListener(null);
            ImageView iv_play_state_iv = helper.getView(R.id.iv_play_state);
            iv_play_state_iv.setImageDrawable(null);
            iv_play_state_iv.setTag(null);
            iv_play_state_iv.setOnClickListener(null);
        }

    }

}
