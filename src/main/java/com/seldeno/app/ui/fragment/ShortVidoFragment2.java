/*
 * Shows a RecyclerView of 19 placeholder VideoModel rows through RecyclerNormalAdapter and ties
 * GSYVideoManager to the fragment's lifecycle. The scroll listener releases all videos when the
 * playing position for the "RecyclerView2List" tag scrolls out of view and no player is in full
 * state. onPause, onResume and onDestroy forward to the manager, and onBackPressed lets a
 * full-window player take the back press first.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.VideoModel;
import com.seldeno.app.ui.adapter.RecyclerNormalAdapter;
import com.seldeno.app.ui.adapter.ShortVidoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShortVidoFragment2 extends Fragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_view)
    LinearLayout progress_view;

    private ShortVidoAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    private int pageNo = 1;
    private List<VideoModel> shortVidioArrayList = new ArrayList<>();
    private View notDataView;
    private String shopUuid;
    LinearLayoutManager linearLayoutManager;
    private int firstPositionF;
    RecyclerNormalAdapter recyclerBaseAdapter;
    private int courseType;
    private OrientationUtils orientationUtils;
    private int position;

    public static ShortVidoFragment2 getInstance() {
        return new ShortVidoFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating against container with attachToRoot false applies the root's layout params
        // without adding it twice.
        View view = inflater.inflate(R.layout.item_recyclerview_a, container,false);
        ButterKnife.bind(this, view);

        // The list lives on the fragment, so a recreated view reuses the 19 rows instead of adding
        // another 19.
        if (shortVidioArrayList.isEmpty()) {
            resolveData();
        }

        RecyclerNormalAdapter recyclerNormalAdapter = new RecyclerNormalAdapter(getActivity(), shortVidioArrayList);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(recyclerNormalAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Hold the visible range from the latest scroll event, read right after they are set.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();


                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {

                        //滑出可见范围且不是全屏时释放
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            // Example: visible rows 3 to 5 and a player at position 7 is released;
                            // a player at position 4 is kept. Notifying the adapter rebinds the
                            // visible rows after the player is torn down.
                            GSYVideoManager.releaseAllVideos();
                            recyclerNormalAdapter.notifyDataSetChanged();
                        }

                    }
                }

            }

        });


        return view;
    }

    public boolean onBackPressed() {
        // Returns true only when the manager closed a full-window player, telling the caller the
        // back press was used.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever GSYVideoManager is playing when the fragment leaves the foreground;
        // onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video after the fragment is destroyed, so playback does not outlive it.
        GSYVideoManager.releaseAllVideos();
    }

    private void resolveData() {
        // Fills the list with 19 empty VideoModel objects as placeholder rows.
        for (int i = 0; i < 19; i++) {
            VideoModel videoModel = new VideoModel();
            shortVidioArrayList.add(videoModel);
        }

        if (recyclerBaseAdapter != null)
            recyclerBaseAdapter.notifyDataSetChanged();
    }

}
