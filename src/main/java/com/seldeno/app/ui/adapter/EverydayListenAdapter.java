/*
 * Binds each daily-listening column card with cover, title and a learner count, and nests a
 * vertical list of the column's episodes driven by DataListAdapter. Tapping the card opens
 * AudioEverydayListenActivity for the column; "play all" requires login and a non-empty episode
 * list, posts an AudioPlayerConfig for the first episode on the EventBus, then marks that episode
 * as current in the nested list. The dataList and dataListAdapter fields are overwritten by each
 * bind, so they belong to the row bound last.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EverydayListenAdapter extends BaseQuickAdapter<HomeEverydayListen.EverydayListenBean, BaseViewHolder> {

    private List<HomeEverydayListen.EverydayListenBean.DataList> dataList = new ArrayList<>();


    /**
     * Null until the first convert, so setsetItemClickList must not be called before any row is
     * bound.
     */
    DataListAdapter dataListAdapter;

    public EverydayListenAdapter(int layoutResId, List<HomeEverydayListen.EverydayListenBean> data) {
        super(layoutResId, data);
    }

    /**
     * Passes the current index and the last bound row's episode list to that row's nested adapter,
     * then rebinds every row.
     */
    public void setsetItemClickList(int currentPosition) {
        dataListAdapter.setItemClickList(dataList, currentPosition);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEverydayListen.EverydayListenBean item) {

        // 头像
        RoundedImageView user_imag = helper.getView(R.id.image);
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(user_imag);
        }

        // 课程标题
        helper.setText(R.id.title_tv, "" + item.getTitle());

        // 浏览人数
        if (SystemUtils.isNotBlank(item.getClickCount())) {
            // The raw count string is parsed as a double before formatting; a blank count skips
            // parsing and shows zero learners.
            String learned_tv = SystemUtils.getMillionSize(Double.valueOf(item.getClickCount())) + "人已学";
            helper.setText(R.id.clickCount_tv, learned_tv);
        } else {
            helper.setText(R.id.clickCount_tv, "0人已学");
        }

        // 隐藏浏览数
        helper.setGone(R.id.clickCount_tv,false);

        helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
                intent.putExtra("ColumnUuidKey", item.getProductUuid());
                mContext.startActivity(intent);
            }
        });

        dataList = item.getDataList();
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A new nested adapter is built on every bind because the inner RecyclerView is reused
        // across columns.
        dataListAdapter = new DataListAdapter(R.layout.item_everydaylisten_item_listen_a, item.getDataList());
        dataListAdapter.setItemClickList(item.getDataList());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(dataListAdapter);

        helper.getView(R.id.play_all_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppCache.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, VerifyLoginActivity.class));
                    return;
                }
                if (item.getDataList() == null || item.getDataList().isEmpty()) {
                    return;
                }
                HomeEverydayListen.EverydayListenBean.DataList firstDataList = item.getDataList().get(0);
                AudioPlayerConfig audioConfig = new AudioPlayerConfig();
                audioConfig.setCourseUuid(firstDataList.getProductUuid());
                // Course type arrives as a string and must hold an integer for parseInt; the
                // column type comes from the enum constant, not from the episode.
                audioConfig.setCourseType(Integer.parseInt(firstDataList.getCourseType()));
                audioConfig.setColumnType(EeumType.ProductType.每日听见.getType());
                audioConfig.setColumnUuid(firstDataList.getColumnUuid());
                audioConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                // Playback is left to whichever subscriber receives AudioPlayerConfig; afterwards
                // the nested adapter is read back from this row's RecyclerView, not from the
                // field, so index 0 is marked in the tapped card even when another row was bound
                // later.
                EventBus.getDefault().post(audioConfig);
                ((DataListAdapter) recyclerview.getAdapter()).setItemClickList(item.getDataList(), 0);
            }
        });
    }

}
