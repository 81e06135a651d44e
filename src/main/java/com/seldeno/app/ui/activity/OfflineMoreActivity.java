/*
 * Shows a pull-to-refresh list of offline courses for one activity component or, for coupon
 * entries, the courses tied to a coupon. initData reads the intent extras, picks one of two
 * loaders, and sets up the adapter, refresh header and empty view. It also installs refresh and
 * load-more listeners that call the same loader again. Both loaders share offlineBeanList with the
 * adapter and use pageNo to decide between clearing the list and appending to it. EventBus sticky
 * subscriptions, registered in onCreate and removed in onDestroy, pass audio progress and title
 * data on to setAudioData and setTitleAndImg.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.ui.adapter.HomeOfflineAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 活动更多课程
 * */
public class OfflineMoreActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Taken from the refresh layout in initData; the cast throws unless the layout's header is a
     * ClassicsHeader.
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * Inflated once and given to the adapter when page 1 comes back empty.
     */
    private View notDataView;
    /**
     * Page last requested, starting at 1.
     */
    private int pageNo = 1;

    private HomeOfflineAdapter offlineAdapter;
    /**
     * The adapter is built over this same list; the loaders edit it and then call replaceData.
     */
    private List<OfflineBean.OfflineCourseBean> offlineBeanList = new ArrayList<>();

    /**
     * Chooses the loader: a non-blank value other than the literal 优惠卷 selects the component list,
     * and anything else selects the coupon list.
     */
    private String componentUuid;
    /**
     * Sent with the coupon request and stamped on every returned course.
     */
    private String receiveCouponUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_offline_course);
        // Registering delivers any sticky NotificationEvent or VidioChapterPoSition at once to the
        // subscribers below, on the main thread.
        EventBus.getDefault().register(this);
        showAudioFolat(this,DimenUtils.dp2pxInt(10.0F));
        // initData dereferences title_tv, mRecyclerView and mRefreshLayout, so the views must be
        // bound before this call.
        initData();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the dy of the previous onScrolled call rather than a fixed threshold.
            int mScrollThreshold;
            boolean isShowPop=false;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A delta counts when its size exceeds the last dy. With previous dy 5 and now
                // -12, 12 > 5, so the downward branch runs. With previous -12 and now 3, 3 > -12,
                // so that scroll counts too.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // While audio plays, positive dy calls dimsPop and negative dy calls
                    // showAudioFolat. isShowPop stops repeated downward scrolls from calling
                    // showAudioFolat again until an upward scroll clears it.
                    if (dy > 0) {
                        Log.i("滑动","向上滑动=================上============");
                        if (PlayConfig.playState){
                            dimsPop();
                            isShowPop=false;
                        }
                    } else {
                        Log.i("滑动","向下滑动==========================下===");
                        if (PlayConfig.playState&&!isShowPop){
                            isShowPop=true;
                            showAudioFolat(OfflineMoreActivity.this,DimenUtils.dp2pxInt(10.0F));
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        String activityTitle = intent.getStringExtra("ActivityTitle");
        componentUuid = intent.getStringExtra("ComponentUuid");
        receiveCouponUuid = intent.getStringExtra("ReceiveCouponUuid");

        if (SystemUtils.isNotBlank(activityTitle)){
            title_tv.setText(activityTitle);
        }

        // The first request is always page 1. componentUuid is set only here, so the same test in
        // both listeners below keeps one loader for the activity's life.
        if (SystemUtils.isNotBlank(componentUuid)&&!componentUuid.equals("优惠卷")){
            getOfflineMore(pageNo);
        }else {
            getOfflineCoupon(pageNo);
        }

        offlineAdapter = new HomeOfflineAdapter(R.layout.item_hoem_offline,offlineBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(offlineAdapter);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // The header starts with the time the screen opened, shown as month-day hour:minute in the
        // Chinese locale.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can place it.
        notDataView = getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; a failed page steps it back.
                pageNo+=1;
                if (SystemUtils.isNotBlank(componentUuid)&&!componentUuid.equals("优惠卷")){
                    getOfflineMore(pageNo);
                }else {
                    getOfflineCoupon(pageNo);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the loader clears the list before adding the new
                // rows.
                pageNo=1;
                if (SystemUtils.isNotBlank(componentUuid)&&!componentUuid.equals("优惠卷")){
                    getOfflineMore(pageNo);
                }else {
                    getOfflineCoupon(pageNo);
                }
            }
        });

    }

    /***活动跟多课程**/
    private void getOfflineMore(int pageNo){
        // The callbacks read the parameter pageNo, fixed at call time, and not the field. A result
        // is therefore judged against the page it asked for, even if the field has changed since.
        AppApiClient.getInstance().getOfflineMore(componentUuid, pageNo, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                OfflineBean offlineBean = (OfflineBean) response;
                List<OfflineBean.OfflineCourseBean> dataList = offlineBean.getDataList();
                // A null list ends the animation of the page asked for and leaves the shown list
                // unchanged.
                if (dataList == null) {
                    if (pageNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the list, and an empty first page shows notDataView. A later
                // page appends, and an empty later page ends paging with the no-more-data state.
                if (pageNo == 1) {
                    offlineBeanList.clear();
                    if (dataList.size() == 0) {
                        offlineAdapter.setEmptyView(notDataView);
                    }
                    offlineBeanList.addAll(dataList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList.size() != 0) {
                        offlineBeanList.addAll(dataList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                offlineAdapter.replaceData(offlineBeanList);
            }

            @Override
            public void onError(JSONObject errorJson) {
                // A failed later page sets the field to one less than that page. Asking for page 3
                // and failing leaves the field at 2, so the next load-more asks for page 3 again.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    OfflineMoreActivity.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int errorCode, String alertMsg) {
                // API errors take the same path as request errors.
                onError(null);
            }
        });
    }

    /***优惠卷活动**/
    private void getOfflineCoupon(int pageNo){
        // The coupon list is a single fetch: both gestures are turned off and the request carries
        // no page number, so pageNo here only decides between clearing and appending.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        AppApiClient.getInstance().getOfflineCoupon( receiveCouponUuid, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                OfflineBean offlineBean = (OfflineBean) response;
                List<OfflineBean.OfflineCourseBean> dataList = offlineBean.getDataList();
                // A null list only finishes load-more and leaves the shown list as it was.
                if (dataList == null) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // Each course is tagged with receiveCouponUuid before being added, so the
                // adapter's items carry the coupon they were listed under.
                for (OfflineBean.OfflineCourseBean offlineCourseBean :dataList){
                   offlineCourseBean.setReceiveCouponUuid(receiveCouponUuid);
                }

                if (pageNo == 1) {
                    offlineBeanList.clear();
                    if (dataList.size() == 0) {
                        offlineAdapter.setEmptyView(notDataView);
                    }
                    offlineBeanList.addAll(dataList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList.size() != 0) {
                        offlineBeanList.addAll(dataList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                offlineAdapter.replaceData(offlineBeanList);
            }
            @Override
            public void onError(JSONObject errorJson) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    OfflineMoreActivity.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int errorCode, String alertMsg) {
                onError(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate, so the bus stops calling this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super .onDestroy();
    }

    /**
     * Because it is sticky, the last posted progress arrives on registration as well as on each
     * later post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event){
        setAudioData(event.getStartTime(),event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event){
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }

}
