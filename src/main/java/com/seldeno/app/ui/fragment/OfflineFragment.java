/*
 * Lists a shop's offline courses in a pull-to-refresh, paged list loaded through ShopApiClient.
 * onCreateView binds the views and wires refresh and load-more but issues no request; loading
 * starts when setData supplies the shop id and url and resets to page 1. Refresh and load-more
 * reuse the stored shopUuid and url, with pageNo reset or incremented. The callback hides the
 * progress view on success and on failure, and on success it clears and refills offlineBeanList
 * for page 1 or appends for later pages before giving the list to the adapter.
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.ShopApiClient;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.ui.adapter.HomeOfflineAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OfflineFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private HomeOfflineAdapter lofflineAdapter;
    private View notDataView;
    /**
     * Set only by setData; each request passes it and url unchanged.
     */
    private String shopUuid;
    private String url;
    private ClassicsHeader mClassicsHeader;
    /**
     * Page most recently asked for; reset to 1 by setData and refresh, raised by load-more, and
     * lowered again by a failed later page.
     */
    private int pageNo = 1;
    private List<OfflineBean.OfflineCourseBean> offlineBeanList = new ArrayList<>();

    public static OfflineFragment getInstance() {
        return new OfflineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_other, null);
        ButterKnife.bind(this, view);
        lofflineAdapter = new HomeOfflineAdapter(R.layout.item_hoem_offline2, offlineBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(lofflineAdapter);
        mRecyclerView.setFocusable(false);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated once and reused whenever page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                getOfflineCourse(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getOfflineCourse(pageNo);
            }
        });
        return view;
    }

    /**
     * The response callback touches progress_view and mRefreshLayout, so this needs the views
     * already bound by onCreateView.
     */
    public void setData(String shopUuid, String url) {
        pageNo = 1;
        this.url = url;
        this.shopUuid = shopUuid;
        getOfflineCourse(pageNo);
    }

    /**
     * The parameter shadows the field, so the callback branches on the page this request asked
     * for.
     */
    private void getOfflineCourse(int pageNo) {
        ShopApiClient.getInstance().getOfflineCourse(shopUuid, url, pageNo, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                progress_view.setVisibility(View.GONE);
                OfflineBean offlineBean = (OfflineBean) obj;
                List<OfflineBean.OfflineCourseBean> homeKnowledgeBeanList = offlineBean.getDataList();
                // A null list returns early, ending the refresh for page 1 and the load-more for a
                // later page; the list and adapter stay unchanged.
                if (homeKnowledgeBeanList == null) {
                    if (pageNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (pageNo == 1) {
                    offlineBeanList.clear();
                    // The empty view is set only when the first page holds no items.
                    if (homeKnowledgeBeanList.size() == 0) {
                        lofflineAdapter.setEmptyView(notDataView);
                    }
                    offlineBeanList.addAll(homeKnowledgeBeanList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (homeKnowledgeBeanList.size() != 0) {
                        offlineBeanList.addAll(homeKnowledgeBeanList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        // A later page with zero items ends paging with the no-more-data state and
                        // leaves offlineBeanList unchanged.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                lofflineAdapter.replaceData(offlineBeanList);
            }

            @Override
            public void onApiError(int statusCode, String message) {
                // Status-code errors go to onError with no JSON body, so they share its spinner
                // and page handling.
                onError(null);
            }

            @Override
            public void onError(JSONObject resultObj) {
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Example: a failed page 3 leaves the field at 2, so the next load-more asks
                    // for page 3 again.
                    OfflineFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

}
