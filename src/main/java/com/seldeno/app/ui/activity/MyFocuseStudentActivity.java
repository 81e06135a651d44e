/*
 * Shows a paged list of FocuseStudent entries, fetched with MySchoolApiClient.fansList, in a
 * RecyclerView inside a pull-to-refresh layout. onCreate loads page 1. A pull-down refresh resets
 * pageNo to 1, and a load-more raises it by one; both go through iniData, whose callback merges
 * the page into dataList and ends the matching refresh or load-more state. A scroll listener hides
 * or re-shows the floating audio panel while PlayConfig.playState is set. Two sticky EventBus
 * subscribers pass playback progress and chapter title and image to the base activity;
 * registration in onCreate is paired with unregistration in onDestroy.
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
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.FocuseStudentBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.MyFocuseStudentAdapter;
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

public class MyFocuseStudentActivity extends BaseActivity {

    /**
     * Assigned by MyFocuseStudentActivity_ViewBinding; onCreate uses both views right after
     * setContentView, so binding must already have happened by then.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * One-based number of the page last requested; set to 1 by refresh, raised by load-more and
     * stepped back by a failed load-more.
     */
    private int pageNo = 1;

    private MyFocuseStudentAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    /**
     * The same list the adapter is built with; it accumulates every page loaded since the last
     * page-1 response.
     */
    public List<FocuseStudentBean.FocuseStudent> dataList = new ArrayList<>();
    /**
     * Inflated once against the RecyclerView's parent for layout params, without attaching it; it
     * becomes the adapter's empty view when page 1 comes back empty.
     */
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_focuse_student);
        // Sticky subscribers get the last posted NotificationEvent and VidioChapterPoSition as
        // soon as this call registers them.
        EventBus.getDefault().register(this);
        showAudioFolat(MyFocuseStudentActivity.this, DimenUtils.dp2pxInt(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyFocuseStudentAdapter(R.layout.item_my_focuse_student, dataList);
        mRecyclerView.setAdapter(mAdapter);

        // The cast requires the layout's refresh header to be a ClassicsHeader, otherwise a
        // ClassCastException is thrown here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        //设置上次更新时间
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        //设置时间格式
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        /**
         * 加载第一页数据
         */
        pageNo = 1;
        iniData(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 loaded, pageNo becomes 2 and page 2 is requested; if that
                // request fails, onError puts pageNo back to 1, so the next pull asks for page 2
                // again.
                pageNo = pageNo + 1;
                iniData(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onComplete clear dataList before adding, so a refresh
                // replaces the list rather than extending it.
                pageNo = 1;
                iniData(pageNo);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop=false;
            int mScrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollThreshold holds the previous callback's dy, not a fixed limit. Example:
                // dy 0 then 6 gives 6 > 0, which counts; a following dy of 4 gives 4 > 6, which
                // does not, and the stored value becomes 4.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // A positive dy means the content moved toward its end; clearing isShowPop
                    // lets the next opposite scroll show the panel again.
                    if (dy > 0) {
                        Log.i("滑动","向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop=false;
                        }
                    } else {
                        Log.i("滑动","向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            // isShowPop keeps repeated downward callbacks from calling
                            // showAudioFolat more than once until an upward scroll clears it.
                            if (!isShowPop){
                                isShowPop=true;
                                showAudioFolat(MyFocuseStudentActivity.this, DimenUtils.dp2pxInt(10));
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callback works with the page this request asked for,
     * even if the field has changed since.
     */
    private void iniData(final int pageNo) {
        MySchoolApiClient.getInstance().fansList(pageNo, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                List<FocuseStudentBean.FocuseStudent> list = ((FocuseStudentBean) result).getDataList();
                // Page 1 always resets dataList, whether it comes from onCreate or from a refresh.
                if (pageNo == 1) {
                    dataList.clear();
                    if (list.size() == 0) {
                        mAdapter.setEmptyView(notDataView);
                    }
                    dataList.addAll(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    // An empty later page is taken as the end of the data: no-more-data is
                    // signalled and nothing is added.
                    if (list.size() != 0) {
                        dataList.addAll(list);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs after every successful response, including empty ones, so the adapter
                // always reflects dataList.
                mAdapter.replaceData(dataList);
            }

            @Override
            public void onError(JSONObject errorJson) {
                // A failed page 1 only ends the refresh; dataList keeps whatever it held before.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Steps the page counter back so the next load-more asks for this page again.
                    if (MyFocuseStudentActivity.this.pageNo == pageNo) {
                        MyFocuseStudentActivity.this.pageNo = pageNo - 1;
                    }
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String description) {
                // The error is routed through onError with null, which is fine because onError
                // never reads errorJson.
                onError(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops event delivery to this activity before it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivers on the UI thread; sticky also replays the most recent event at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition chapterPoSition) {
        setTitleAndImg(chapterPoSition.getTitle(), chapterPoSition.getImgUrl());
    }
}
