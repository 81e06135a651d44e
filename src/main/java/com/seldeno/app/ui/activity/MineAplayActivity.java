/*
 * Shows the user's offline courses as a paged list with pull-to-refresh and load-more, and keeps a
 * floating audio player in step with playback. onCreate wires the adapter to the shared
 * offlineBeanList and loads page 1. The callback in getMineCourse either rebuilds that list (page
 * 1) or appends to it, then hands it back to the adapter. pageNo is shared by the refresh and
 * load-more listeners and by the error callback, which rolls it back when a later page fails.
 * Sticky EventBus events feed playback progress, chapter title and image to the player.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.ui.adapter.MainOffLineAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineAplayActivity extends BaseActivity{
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private MainOffLineAdapter offlineAdapter;
    /**
     * Next page to request: load-more increments it before the request, refresh resets it to 1,
     * and a failed later page decrements it again.
     */
    private int pageNo = 1;
    /**
     * Backing list for the adapter; each successful response clears or extends it before it is
     * passed to replaceData.
     */
    private List<OfflineBean.OfflineCourseBean> offlineBeanList = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_aplay);
        // Paired with the unregister in onDestroy; because both subscribers are sticky, the last
        // progress and chapter events already posted arrive as soon as this runs.
        EventBus.getDefault().register(this);
        // Shows the floating audio player, passing 10 dp converted to pixels.
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        offlineAdapter = new MainOffLineAdapter(R.layout.item_offline_mine, offlineBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(offlineAdapter);
        //下拉刷新
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // The header's last-update time starts at the moment the screen opened and is formatted
        // with the pattern set below.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Inflated with the RecyclerView's parent only for layout params and not attached; the
        // adapter shows it when page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Initial load; the progress view stays visible until this first callback hides it.
        getMineCourse(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees the new page; onError undoes
                // this if the page fails.
                ++ pageNo;
                getMineCourse(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback clear the list instead of appending to
                // it.
                pageNo = 1;
                getMineCourse(pageNo);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop = false;
            // Holds the previous dy rather than a fixed threshold, starting at 0.
            int mScrollThreshold;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll counts only when its size beats the previous dy: with dy 5 then 8 the
                // second counts, with 5 then 4 it does not, and after a negative dy any next dy
                // counts because an absolute value is never below a negative number.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // Positive dy means the list moved toward later items; while audio plays, the
                    // player is hidden and the flag cleared so a backward scroll can show it
                    // again.
                    if (dy > 0) {
                        Log.i("滑动", "向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop = false;
                        }

                    } else {
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            // The flag stops repeated showAudioFolat calls on every backward
                            // scroll until the player has been hidden once more; it starts false,
                            // so the first qualifying backward scroll shows the player even though
                            // onCreate already did.
                            if (!isShowPop) {
                                isShowPop = true;
                                showAudioFolat(MineAplayActivity.this, DimenUtils.dp2pxInt(10));
                            }
                        }
                    }
                }
            }
        });
        // Opens the detail screen for the tapped course and passes its plan UUID under the
        // PlanUuidKey extra.
        offlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            OfflineBean.OfflineCourseBean bean = offlineAdapter.getItem(position);
            Intent intent = new Intent(this, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey",bean.getPlanUuid());
            startActivity(intent);
        });
    }
    /**
     * The handler captures page, so the choice between page 1 and a later page follows the request
     * that was sent, not the current pageNo.
     */
    public void getMineCourse(int page) {
        UserApiClient.getInstance().getAplayOffline(page, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                // Hidden on every outcome, so it is visible only until the first response.
                progress_view.setVisibility(View.GONE);
                List<OfflineBean.OfflineCourseBean> offlineBeans = ((OfflineBean)response).getDataList();
                // Page 1 replaces the list, shows the empty view if nothing came back, and ends
                // the refresh; a later page appends and ends load-more, or marks the end when it
                // is empty so load-more stops.
                if (page == 1) {
                    offlineBeanList.clear();
                    if (offlineBeans.size() == 0) {
                        offlineAdapter.setEmptyView(notDataView);
                    }
                    offlineBeanList.addAll(offlineBeans);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (offlineBeans.size() != 0) {
                        offlineBeanList.addAll(offlineBeans);
                        mRefreshLayout.finishLoadMore();
                    }else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Passes the rebuilt list back so the view shows both a page-1 replacement and
                // appended pages.
                offlineAdapter.replaceData(offlineBeanList);
            }
            @Override
            public void onError(JSONObject error) {
                progress_view.setVisibility(View.GONE);
                // Uses the shared pageNo, not page; for a later page it steps back one so retrying
                // asks for the same page again, e.g. a failed page 3 leaves pageNo at 2 and the
                // next load-more requests 3.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onApiError(int code, String msg) {
                // API-level errors end the refresh or load-more just like other errors; the code
                // and message are not used.
                onError(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 进度更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent startStopEvent) {
        // Passes the current-position and total-time strings from the event straight to
        // setAudioData.
        String currentPlayPos = startStopEvent.getStartTime();
        String duration = startStopEvent.getAllTime();
        setAudioData(currentPlayPos, duration);
    }
    /**
     * 课程名与图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Updates the floating player's title and image from the chapter event.
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }
}
