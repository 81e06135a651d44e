/*
 * Shows the user's courses as a paged list with pull-to-refresh and load-more, and shows or hides
 * a floating audio player while scrolling. onCreate wires the adapter to the shared list and loads
 * page 1. The callback in getMineCourse replaces the list for page 1 or appends later pages, then
 * passes it to the adapter. pageNo is shared by the refresh and load-more listeners and by the
 * error callback, which resets it when a later page fails. Sticky EventBus subscribers pass
 * playback progress, chapter title and image to the player.
 */
package com.seldeno.app.ui.activity;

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
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseInfoBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.CourseAdapter;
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

public class MineCourseActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;//下拉刷新
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private CourseAdapter courseAdapter;
    /**
     * Page for the next request: refresh resets it to 1, load-more increments it, and an error on
     * a later page sets it one below the failed page.
     */
    private int pageNo = 1;
    private ClassicsHeader mClassicsHeader;
    /**
     * Backing list for the adapter; page 1 clears it, and later pages append to it.
     */
    private List<CourseInfoBean.CourseInfo> list = new ArrayList<>();
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_course);
        createAudio(this);
        courseAdapter = new CourseAdapter(R.layout.item_mine_course, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(courseAdapter);
        //下拉刷新
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Inflated against the RecyclerView's parent only for layout params; the adapter shows it
        // when page 1 is empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // First load; the progress view stays up until this callback hides it.
        getMineCourse(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError sets it back if the page fails.
                ++ pageNo;
                getMineCourse(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the callback clear the list rather than append to it.
                pageNo = 1;
                getMineCourse(pageNo);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop = false;
            // Holds the previous dy, starting at 0, not a fixed threshold.
            int mScrollThreshold;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll counts only when its size exceeds the previous dy: 5 then 8 counts, 5
                // then 4 does not, and any dy after a negative one counts.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // Positive dy moves toward later items; while audio plays, the player is
                    // hidden and the flag cleared so a later backward scroll can show it.
                    if (dy > 0) {
                        Log.i("滑动", "向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop = false;
                        }

                    } else {
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            // The flag allows one showAudioFolat call per hide, not one per
                            // backward scroll.
                            if (!isShowPop) {
                                isShowPop = true;
                                showAudioFolat(MineCourseActivity.this, DimenUtils.dp2pxInt(10));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The page number is sent as a string; the handler captures page, so the branch taken follows
     * the request that was sent.
     */
    public void getMineCourse(int page) {
        UserApiClient.getInstance().getMineCourse(String.valueOf(page), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                // Hidden on every outcome, success or error.
                progress_view.setVisibility(View.GONE);
                List<CourseInfoBean.CourseInfo>Courses = ((CourseInfoBean)response).getDataList();
                // Page 1 replaces the list, shows the empty view when nothing came back, and ends
                // the refresh; a later page appends, or marks the end so load-more stops.
                if (page == 1) {
                    list.clear();
                    if (Courses.size() == 0) {
                        courseAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(Courses);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (Courses.size() != 0) {
                        list.addAll(Courses);
                        mRefreshLayout.finishLoadMore();
                    }else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Passes the updated list back so the view shows the replacement or the appended
                // rows.
                courseAdapter.replaceData(list);
            }
            @Override
            public void onError(JSONObject error) {
                // Chooses between refresh and load-more by the shared pageNo rather than by the
                // page that failed.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                    // Derived from the captured page rather than decremented, e.g. a failed page 4
                    // leaves pageNo at 3, so the next load-more asks for 4 again.
                    pageNo = page - 1;
                }
                progress_view.setVisibility(View.GONE);
            }
            @Override
            public void onApiError(int code, String msg) {
                // API-level errors end the refresh or load-more the same way; the code and message
                // are not used.
                onError(null);
            }
        });
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 进度更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent startStopEvent) {
        // Passes the position and total-time strings to setAudioData.
        String currentPlayPos = startStopEvent.getStartTime();
        String duration = startStopEvent.getAllTime();
        setAudioData(currentPlayPos, duration);
    }
    /**
     * 课程名与图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Updates the player's title and image from the chapter event.
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }

}
