/*
 * Shows a paged list of application entries for one plan, loaded through CourseApiClient, with
 * load-more enabled and pull-to-refresh turned off. A caller passes the plan to initData. If the
 * views are not bound yet, initData only stores the plan and page, and onCreateView later requests
 * page 1. Each response hides the progress view, then clears and refills dataList for page 1 or
 * appends for later pages, and passes dataList to the adapter. pageNo is shared by the load-more
 * listener, initData and the error path.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.ApplyListInfoBean;
import com.seldeno.app.ui.adapter.OfflineAplayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OfflineAplayFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private int position;
    private View notDataView;
    private OfflineAplayAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    private OrientationUtils orientationUtils;
    /**
     * Null until initData is called; the load-more and refresh listeners reuse whatever value it
     * holds.
     */
    private String planUuid;
    private String shopUuid;
    private int pageNo = 1;
    private List<ApplyListInfoBean.ApplyListInfo> dataList = new ArrayList<>();

    public static OfflineAplayFragment getInstance() {
        return new OfflineAplayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_recyclerview_a, null);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OfflineAplayAdapter(R.layout.item_offline_aplay, dataList);
        mRecyclerView.setAdapter(mAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated once and reused whenever a first page comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        pageNo = 1;
        mRefreshLayout.setEnableLoadMore(true);
        // With refresh off, requests come only from load-more, initData and the deferred load in
        // onCreateView; the refresh listener below stays wired all the same.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the stored planUuid, so it asks for the next page of the plan
                // last given to initData.
                pageNo += 1;
                initData(planUuid, pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initData(planUuid, pageNo);
            }
        });
        // Logs the vertical scroll delta under the tag ==wh== for each scroll event.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.findFirstVisibleItemPosition();
                    Log.i("==wh==", "dy=====" + dy + "=============" + Math.abs(dy));
                    Math.abs(dy);
                }
            }
        });
        // Covers initData having run before the view existed; this load always asks for page 1,
        // whatever page was stored.
        if (planUuid != null) initData(planUuid, 1);
        return view;
    }


    @OnClick({})
    public void onCLick(View view) {
        view.getId();
    }

    /**
     * Stores the page in the field before requesting it, so a direct call for page 3 makes the
     * next load-more ask for page 4.
     */
    public void initData(String planUuid, int pageNo) {
        this.pageNo = pageNo;
        this.planUuid = planUuid;
        // Fed before its view exists, it keeps the plan and onCreateView loads it.
        if (progress_view == null) return;
        CourseApiClient.getInstance().getApplyListData(planUuid, pageNo, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                progress_view.setVisibility(View.GONE);
                // The client's result is cast to a list of ApplyListInfo; a result of another type
                // throws ClassCastException here.
                List<ApplyListInfoBean.ApplyListInfo> applyListInfoBeans = (List<ApplyListInfoBean.ApplyListInfo>) object;
                if (pageNo == 1) {
                    dataList.clear();
                    if (applyListInfoBeans.size() == 0) {
                        mAdapter.setEmptyView(notDataView);
                    }
                    dataList.addAll(applyListInfoBeans);
                    mRefreshLayout.finishRefresh();
                } else {
                    // A later page with zero items ends paging with the no-more-data state and
                    // leaves dataList as it was.
                    if (applyListInfoBeans.size() != 0) {
                        dataList.addAll(applyListInfoBeans);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                mAdapter.replaceData(dataList);
            }

            @Override
            public void onApiError(int statusCode, String message) {
                // Status-code errors go to onError with no JSON body, so both kinds of failure
                // take the same path.
                onError(null);
            }

            @Override
            public void onError(JSONObject error) {
                progress_view.setVisibility(View.GONE);
                // A failure only ends the spinner for this page and keeps the list; a failed later
                // page is asked for again by the next load-more.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Example: if page 4 fails, the field drops from 4 to 3.
                    OfflineAplayFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
