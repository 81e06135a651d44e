package com.seldeno.app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.VideoModel;
import com.seldeno.app.ui.vidio.SampleCoverVideo;

/**
 * Row of the video list: one cover player. Each bind tags the player with the list's play tag and
 * the row position, which the list's scroll listener reads from GSYVideoManager to release a
 * player scrolled out of sight.
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    public final static String TAG = "RecyclerView2List";

    protected Context context;

    @BindView(R.id.video_item_player)
    SampleCoverVideo gsyVideoPlayer;

    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        ButterKnife.bind(this, v);
    }

    public void onBind(final int position, VideoModel videoModel) {
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setPlayTag(TAG)
                .build(gsyVideoPlayer);
        gsyVideoPlayer.setPlayPosition(position);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
