/*
 * Shows a pull-to-refresh, paged list of video course items fetched through MySchoolApiClient.
 * onCreateView binds the views, attaches the adapter to the shared list, formats the header's
 * last-update time and requests page 1. Pull-to-refresh resets pageNo to 1 and load-more
 * increments it, and both go through getGroupDataList. Its callback clears and refills the list
 * for page 1 or appends for later pages, then hands the list to the adapter. pageNo is shared by
 * both listeners and the error path, which steps it back after a failed later page.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MyCourseVidioFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HomeNewestAdapter newestAdapter;
    private View notDataView;
    private ClassicsHeader mClassicsHeader;
    /**
     * Page most recently asked for: starts at 1, is reset to 1 by refresh and is raised by one on
     * each load-more.
     */
    private int pageNo = 1;
    /**
     * Backing data for newestAdapter; the same instance is given to the adapter's constructor and
     * to every replaceData call.
     */
    private List<KnowledgeBean> list = new ArrayList<>();

    public static MyCourseVidioFragment getInstance() {
        return new MyCourseVidioFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_course, null);
        ButterKnife.bind(this, view);
        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst_a, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(newestAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Page 1 is requested as soon as the view is built, without waiting for the user to pull.
        getGroupDataList(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, the next load-more asks for page 3; if
                // that fails, onError sets pageNo back to 2.
                pageNo += 1;
                getGroupDataList(pageNo);

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getGroupDataList(pageNo);

            }
        });
        return view;
    }

    /**
     * The parameter shadows the field, so the callback tests the page this request was made for,
     * not whatever the field holds when the response arrives.
     */
    private void getGroupDataList(int pageNo) {
        MySchoolApiClient.getInstance().getCourseDataList(pageNo, EeumType.ProductType.视频.getType(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                HomeKnowledgeBean homeCourseBean = (HomeKnowledgeBean) obj;
                List<KnowledgeBean> homeKnowledgeBeanList = homeCourseBean.getDataList();
                if (pageNo == 1) {
                    list.clear();
                    // The empty view is inflated here, in the callback, and set only when page 1
                    // comes back with no items.
                    if (homeKnowledgeBeanList.size() == 0) {
                        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(homeKnowledgeBeanList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (homeKnowledgeBeanList.size() != 0) {
                        list.addAll(homeKnowledgeBeanList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        // A later page with zero items ends paging with the no-more-data state
                        // instead of a normal load-more finish.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                newestAdapter.replaceData(list);
            }

            @Override
            public void onApiError(int statusCode, String message) {
                // Errors that carry a status code go to onError with no JSON body, so both kinds
                // of failure stop the spinner in the same way.
                onError(null);
            }

            @Override
            public void onError(JSONObject resultObj) {
                // A failure stops the spinner that matches this request's page and steps a failed
                // load-more back to the previous page; the list keeps its contents.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    MyCourseVidioFragment.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
