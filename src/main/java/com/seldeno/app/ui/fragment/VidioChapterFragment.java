/*
 * Shows a video column's chapters in a paged list. setVidioChapterData stores the ids and the two
 * flags. onCreateView binds the views, builds the adapter over the shared dataList, makes refresh
 * reload page 1 and load-more fetch the next page, then requests page 1. getVidioChapterData
 * merges each answer into dataList, marks chapters as bought when openApp is set, and settles the
 * refresh layout. Answers that arrive after the fragment is detached are dropped.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.adapter.VidioChapterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Chapter list ("目录") of a video column, paged with pull-to-refresh and load-more. The video
 * counterpart of AudioChapterFragment.
 */
public class VidioChapterFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    /**
     * One list owned by the fragment and shared with the adapter; each answer clears it or appends
     * to it in place.
     */
    private final List<VidioChapterBean.VidioChapter> dataList = new ArrayList<>();
    private VidioChapterAdapter vidioChapterAdapter;
    private View notDataView;
    private String columnUuid;
    private String courseType;
    private String companyUuid;
    /**
     * True when the column needs no purchase to play (it shows no buy guide); every chapter is
     * then marked bought.
     */
    private boolean openApp;
    private boolean showNode;
    /**
     * The page last requested. It is raised before a load-more and lowered again if that request
     * fails, so the next attempt retries the same page.
     */
    private int pageNo = 1;
    /**
     * 1 is ascending chapter order.
     */
    private int sortType = 1;

    /**
     * A new fragment each time: the details screen rebuilds its pages on every load.
     */
    public static VidioChapterFragment getInstance() {
        return new VidioChapterFragment();
    }

    /**
     * Must run before the fragment's view is created, which requests the first page.
     */
    public void setVidioChapterData(String columnUuid, String courseType, String companyUuid, boolean openApp, boolean showNode) {
        this.columnUuid = columnUuid;
        this.courseType = courseType;
        this.companyUuid = companyUuid;
        this.openApp = openApp;
        this.showNode = showNode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vidio_chapter, container, false);
        ButterKnife.bind(this, view);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        vidioChapterAdapter = new VidioChapterAdapter(R.layout.item_course_vidio_chapter, dataList);
        vidioChapterAdapter.setFragment(this);
        // The adapter gets the ids and showNode before any data arrives; after each answer,
        // setData runs again with the same values.
        vidioChapterAdapter.setData(dataList, columnUuid, companyUuid, showNode);
        recyclerview.setAdapter(vidioChapterAdapter);
        // Inflated against the list's parent but not attached to it; it becomes the adapter's
        // empty view only when page 1 comes back empty.
        notDataView = inflater.inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging: pageNo goes back to 1, so the next load-more asks for
                // page 2.
                pageNo = 1;
                getVidioChapterData(pageNo);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, pageNo becomes 3 and page 3 is
                // requested.
                pageNo++;
                getVidioChapterData(pageNo);
            }
        });
        // The first load runs without the pull animation; progress_view stays visible until a
        // callback hides it.
        getVidioChapterData(1);
        return view;
    }

    /**
     * Page 1 replaces the list, a later page appends to it; an empty later page ends paging.
     */
    private void getVidioChapterData(final int page) {
        CourseApiClient.getInstance().getCourseListNew(columnUuid, courseType, companyUuid, page, sortType, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                // The answer can arrive after the fragment is detached, when its views must not be
                // touched, so it is ignored.
                if (!isAdded()) {
                    return;
                }
                VidioChapterBean bean = (VidioChapterBean) object;
                // A null dataList is treated as an empty page.
                List<VidioChapterBean.VidioChapter> pageList = bean.getDataList() == null ? new ArrayList<>() : bean.getDataList();
                for (VidioChapterBean.VidioChapter item : pageList) {
                    // Overrides the server's purchase state: a chapter with isBuy "0" becomes "1".
                    if (openApp) {
                        item.setIsBuy("1");
                    }
                }
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(pageList);
                    // Only page 1 can show the empty view; an empty later page just ends paging
                    // below.
                    if (pageList.isEmpty()) {
                        vidioChapterAdapter.setEmptyView(notDataView);
                    }
                    mRefreshLayout.finishRefresh();
                } else if (pageList.isEmpty()) {
                    // pageNo keeps the number of the empty page; a refresh resets it.
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    dataList.addAll(pageList);
                    mRefreshLayout.finishLoadMore();
                }
                progress_view.setVisibility(View.GONE);
                // setData runs before replaceData, so the adapter's ids and flags match the list
                // that replaceData then redraws from dataList.
                vidioChapterAdapter.setData(dataList, columnUuid, companyUuid, showNode);
                vidioChapterAdapter.replaceData(dataList);
            }

            @Override
            public void onError(JSONObject errBody) {
                if (!isAdded()) {
                    return;
                }
                progress_view.setVisibility(View.GONE);
                if (page == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Undoes the failed load-more's increment: pageNo 3 goes back to 2, so the
                    // next load-more asks for 3 again.
                    pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (!isAdded()) {
                    return;
                }
                progress_view.setVisibility(View.GONE);
                // Same rollback as onError for a later page; on page 1, pageNo stays 1.
                if (page > 1) {
                    pageNo--;
                }
                // Both states are finished here whatever the page, unlike onError, which finishes
                // only the state its page started.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
