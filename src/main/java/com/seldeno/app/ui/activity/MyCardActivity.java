/*
 * Shows cards from the school API in a pull-to-refresh list. Pages are loaded one at a time into a
 * single accumulated list, which is handed to the adapter after each successful response. onCreate
 * sets up the adapter, the header's update-time text and the empty view, loads page 1, then wires
 * refresh (back to page 1) and load-more (next page). Each request keeps its own page number,
 * while the pageNo field tracks the newest page requested. Sticky EventBus events keep the
 * floating audio player's time, title and image current.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.MyCardAdapter;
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

public class MyCardActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private MyCardAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;

    private int pageNo = 1;
    /**
     * Collects every loaded page. It is cleared only when a page-1 response arrives.
     */
    private List<DiscoverCardBean.DiscoverCard> discoverCardList = new ArrayList<>();
    /**
     * Inflated once, using the list's parent for layout parameters without attaching it. It
     * becomes the adapter's empty view when page 1 comes back empty.
     */
    private View notDataView;
    private String shopUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_card);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyCardActivity.this));
        mAdapter = new MyCardAdapter(R.layout.item_discover_card, discoverCardList);
        mRecyclerView.setAdapter(mAdapter);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);

        pageNo = 1;
        iniData(pageNo);

        // The listeners are wired after the first request has already been sent.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                iniData(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                iniData(pageNo);
            }
        });

        /*recyclerview下拉播放控件*/
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;
            boolean isShowPop=false;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;/*下拉轻微滑动 不进行播放条显示全都隐藏 isShowPop为播放条显示开关*/
                mScrollThreshold = dy;/*记录Y轴值用来判断上下方向*/
                if (isSignificantDelta) {
                    if (dy > 0) {        /*向上滚动*/
                        Log.i("滑动", "向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop=false;
                        }
                    } else {        /*向下滚动*/
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState  && !isShowPop) {
                            isShowPop=true;
                            showAudioFolat(MyCardActivity.this, DimenUtils.dp2pxInt(10));
                        }
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the handlers test the page this request asked for, not
     * whatever pageNo holds when the response arrives.
     */
    private void iniData( int pageNo) {
        MySchoolApiClient.getInstance().getCardList(pageNo, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                List<DiscoverCardBean.DiscoverCard> list = (List<DiscoverCardBean.DiscoverCard>) object;
                // Page 1 clears the list before adding, so a refresh drops earlier pages. An empty
                // later page marks the end, so load-more stops.
                if (pageNo == 1) {
                    discoverCardList.clear();
                    if (list.size() == 0) mAdapter.setEmptyView(notDataView);
                    discoverCardList.addAll(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (list.size() != 0) {
                        discoverCardList.addAll(list);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The whole accumulated list goes to the adapter after every success, whether page
                // 1 or a later page.
                mAdapter.replaceData(discoverCardList);
            }

            @Override
            public void onApiError(int i, String s) {
                if (pageNo == 1) {
                    // Errors end the refresh or load-more without the failure flag.
                    mRefreshLayout.finishRefresh();
                } else {
                    // The field is stepped back only if no newer page has been requested since.
                    // For example, if page 3 fails while the field is 3, it drops to 2 and the
                    // next load-more asks for 3 again; if the field has already moved to 4, it
                    // stays at 4.
                    if (MyCardActivity.this.pageNo == pageNo) MyCardActivity.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(JSONObject jsonObject) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    if (MyCardActivity.this.pageNo == pageNo) MyCardActivity.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新音频播放控件的当前时间和总时间
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Sticky, so the last progress event is delivered as soon as onCreate registers.
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * 更新音频播放控件的标题和图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Sticky as well, so the current chapter's title and image show when the screen opens.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }
}
