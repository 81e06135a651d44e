/*
 * Lists daily-listen episodes. Each row shows the title, duration, a date (today's replaced by
 * 今日更新) and a click count, and the playing row is highlighted. A row counts as playing if its flag
 * in the adapter's own boolean list is set, or if the shared PlayConfig state says 每日听见 playback
 * is active at that position. A tap while logged in marks the row, zeroes the stored playback
 * progress in PlayConfig and SharedPreferences, and posts an AudioPlayerConfig on the EventBus. A
 * tap while logged out opens the login screen instead. Callers rebuild the flags through
 * setItemClickList.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.livelib.utils.Timestamp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataListAdapter extends BaseQuickAdapter<HomeEverydayListen.EverydayListenBean.DataList, BaseViewHolder> {
    /**
     * Selection flags indexed by adapter position. The list stays empty until setItemClickList is
     * called; while it is empty, only PlayConfig decides the highlight.
     */
    private List<Boolean> _itemClickList = new ArrayList<>();

    /**
     * Rebuilds the flags as one false per entry and redraws. The list passed should match the
     * adapter's data so the indexes line up; for example, 5 items give five falses.
     */
    public void setItemClickList(List<HomeEverydayListen.EverydayListenBean.DataList> list) {
        _itemClickList.clear();
        for (HomeEverydayListen.EverydayListenBean.DataList weekListenDetailsDataList : list) {
            _itemClickList.add(false);

        }
        notifyDataSetChanged();
    }

    /**
     * Like the one-argument form, but only index position becomes true. For example, size 3 with
     * position 1 gives [false, true, false]. A position outside 0..size-1 leaves everything false.
     */
    public void setItemClickList(List<HomeEverydayListen.EverydayListenBean.DataList> list, int position) {
        _itemClickList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                _itemClickList.add(true);
            } else {
                _itemClickList.add(false);
            }
        }
        notifyDataSetChanged();
    }


    public DataListAdapter(@LayoutRes int layoutResId, @Nullable List<HomeEverydayListen.EverydayListenBean.DataList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeEverydayListen.EverydayListenBean.DataList item) {
        helper.setText(R.id.item_title_tv, item.getTitle());

        if (SystemUtils.isNotBlank(item.getDuration())) {
            // The duration string is parsed as a long and passed to SystemUtils.formatSecond. When
            // it is blank the view is left untouched.
            helper.setText(R.id.tv_duration, "时长：" + SystemUtils.formatSecond(Long.valueOf(item.getDuration())));
        }

        // 判断是否选中：
        if (_itemClickList.size() != 0 && _itemClickList.get(helper.getAdapterPosition()) || (PlayConfig.playState && SystemUtils.isNotBlank(PlayConfig.courseType) && PlayConfig.courseType.equals(String.valueOf(EeumType.ProductType.每日听见.getType()))
                && helper.getAdapterPosition() == PlayConfig.vidioChapterPoSition)) {
            // This branch runs in two cases. Either the flags are non-empty and this position's
            // flag is true, or PlayConfig.playState is set, courseType equals the 每日听见 type as a
            // string, and vidioChapterPoSition equals this row's position. && binds tighter than
            // ||, so either side alone is enough.
            helper.setImageDrawable(R.id.paly_iv,mContext.getResources().getDrawable(R.drawable.ic_icon_listen_playing));
            helper.setTextColor(R.id.item_title_tv, mContext.getResources().getColor(R.color.F15A24));
        } else {
            // Icon and title colour are reset explicitly because the holder may last have shown a
            // playing row.
            helper.setImageDrawable(R.id.paly_iv,mContext.getResources().getDrawable(R.drawable.ic_icon_listen_play));
            helper.setTextColor(R.id.item_title_tv, mContext.getResources().getColor(R.color.c333333));
        }

        // 设置日期：
        String time = Timestamp.INSTANCE.transToString(item.getStatusTime(), "MM月dd日");
        // Both dates use the MM月dd日 pattern and are compared as text, so only month and day take
        // part in the match.
        String currentTime = Timestamp.INSTANCE.transToString(System.currentTimeMillis(), "MM月dd日");
        TextView dateTv = helper.getView(R.id.tv_date);
        // The date view's original colours are stored in its own tag on its first bind, before any
        // recolouring. The else branch can then restore them after the view was painted F15A24.
        if (dateTv.getTag(R.id.tv_date) == null) {
            dateTv.setTag(R.id.tv_date, dateTv.getTextColors());
        }
        if (currentTime.equals(time)) {
            helper.setText(R.id.tv_date, "今日更新");
            helper.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.F15A24));
        } else {
            // 日期
            helper.setText(R.id.tv_date, Timestamp.INSTANCE.transToString(item.getStatusTime(), "MM月dd日"));
            dateTv.setTextColor((ColorStateList) dateTv.getTag(R.id.tv_date));
        }
        //点击率
        helper.setText(R.id.tv_count, SystemUtils.getMillionSize(Double.parseDouble(item.getClickCount())));


        // 点击事件
        helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppCache.getInstance().isLogin()) {
                    Intent intent1 = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent1);
                } else {
                    // The adapter position is read at click time, not captured at bind, and is
                    // used both for the flag and for PlayConfig.
                    for (int i = 0; i < _itemClickList.size(); i++) {
                        _itemClickList.set(i, false);
                    }
                    _itemClickList.set(helper.getAdapterPosition(), true); // 选中当前项

                    // 重置播放进度
                    PlayConfig.setAudioPlayerProgress(0);
                    PlayConfig.setHistoryPlayerProgress(0);
                    // convert compares against this same PlayConfig field, so the highlight also
                    // follows it whenever playState is set with the 每日听见 type.
                    PlayConfig.setVidioChapterPoSition(helper.getAdapterPosition());
                    SharedPreferencesUtil.setInt("AudioPlayPressKey", 0);

                    // Unlike the standalone audio click in CourseAdapter, this config carries a
                    // column: the 每日听见 type and the item's column UUID.
                    AudioPlayerConfig config = new AudioPlayerConfig();
                    config.setCourseUuid(item.getProductUuid());
                    config.setCourseType(Integer.parseInt(item.getCourseType()));
                    config.setColumnType(EeumType.ProductType.每日听见.getType());
                    config.setColumnUuid(item.getColumnUuid());
                    config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                    EventBus.getDefault().post(config);
                    // Redraws every row so the previously highlighted episode is cleared.
                    DataListAdapter.this.notifyDataSetChanged();

                }

            }
        });


    }

}
