/*
 * Lists a shop's items in a pull-to-refresh list, loading either group data or course data one
 * page at a time. setData or setGroupData picks the mode, stores the shop id and access url, and
 * requests page 1; both need the views and adapter that onCreateView creates first. Refresh and
 * load-more then repeat the chosen request through the shared isGroup, shopUuid, accessUrl and
 * pageNo fields. Both request methods feed one list: page 1 replaces it, later pages are appended,
 * and the progress view is hidden once a response arrives.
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
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShopOtherFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    /**
     * Backing list for the adapter, shared by both request modes.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    /**
     * Page to load next. setData, setGroupData and refresh reset it to 1, and load-more raises it.
     */
    private int pageNo = 1;
    private HomeNewestAdapter newestAdapter;
    private ClassicsHeader mClassicsHeader;
    private View notDataView;
    /**
     * Set to false by setData and to true by setGroupData; it decides which request refresh and
     * load-more repeat.
     */
    private boolean isGroup = false;
    private String shopUuid;
    /**
     * Sent with every request in both modes; only setData and setGroupData set it.
     */
    private String accessUrl;

    public static ShopOtherFragment getInstance() {
        return new ShopOtherFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_shop_other, null);
        ButterKnife.bind(this, mView);

        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(newestAdapter);
        mRecyclerView.setFocusable(false);

        // The cast assumes the layout's refresh header is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Not attached to the hierarchy; it appears only once it is set as the adapter's empty
        // view after an empty first page.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both modes share this counter, which is incremented before the request and
                // rolled back when it fails.
                pageNo++;
                if (isGroup) {
                    getGroupData(shopUuid, pageNo);
                } else {
                    addHomeNewest(shopUuid, pageNo);
                }

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                if (isGroup) {
                    getGroupData(shopUuid, pageNo);
                } else {
                    addHomeNewest(shopUuid, pageNo);
                }

            }
        });
        return mView;

    }

    public void setData(String shopUuid, String accessUrl) {
        this.accessUrl = accessUrl;
        // Paging is reset before the first request, so a later load-more asks for page 2.
        pageNo = 1;
        this.shopUuid = shopUuid;
        isGroup = false;
        addHomeNewest(shopUuid, pageNo);
    }

    public void setGroupData(String shopUuid, String accessUrl, String turendel) {
        this.accessUrl = accessUrl;
        pageNo = 1;
        this.shopUuid = shopUuid;
        // Switching to group mode here also redirects any later refresh and load-more to
        // getGroupData.
        isGroup = true;
        getGroupData(shopUuid, pageNo);
    }


    /**
     * The pageNo parameter shadows the field and is captured by the callback, which compares it
     * against the field on failure.
     */
    public void getGroupData(String shopUuid, int pageNo) {
        ShopApiClient.getInstance().getGroupDataList(shopUuid, accessUrl, pageNo, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
                List<KnowledgeBean> homeNewstList = homeKnowledgeBean.getDataList();
                // Page 1 clears the list even when the response is empty, so an empty shop does
                // not keep the rows from a previous one.
                if (pageNo == 1) {
                    list.clear();
                    if (homeNewstList.size() == 0) {
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(homeNewstList);
                    mRefreshLayout.finishRefresh();

                } else {
                    if (homeNewstList.size() != 0) {
                        list.addAll(homeNewstList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        // An empty later page is taken as the end, and the layout stops offering
                        // load-more.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
                newestAdapter.replaceData(list);


            }

            @Override
            public void onError(JSONObject errorReason) {
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Rolls back the load-more increment only if no newer request has moved the
                    // field since. For example, a failed page 3 with the field still at 3 sets it
                    // to 2, but if another load-more already raised it to 4, it stays at 4.
                    if (ShopOtherFragment.this.pageNo == pageNo) ShopOtherFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // API-level errors take the same path as transport errors, with no reason object.
                onError(null);
            }
        });

    }

    public void addHomeNewest(String shopUuid, int pageNo) {
        // The page number is sent as a string here, and the access url comes first, unlike the
        // argument order in getGroupData.
        ShopApiClient.getInstance().getCourseDataList(accessUrl, shopUuid, String.valueOf(pageNo), new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
                List<KnowledgeBean> homeNewstList = homeKnowledgeBean.getDataList();
                // Course items get their product type from their course type before they join the
                // list; group data is added as received.
                for (KnowledgeBean data : homeNewstList) {
                    data.setProductType(data.getCourseType());
                }
                if (pageNo == 1) {
                    list.clear();
                    if (homeNewstList.size() == 0) {
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(homeNewstList);
                    mRefreshLayout.finishRefresh();

                } else {
                    if (homeNewstList.size() != 0) {
                        list.addAll(homeNewstList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                newestAdapter.replaceData(list);

            }

            @Override
            public void onError(JSONObject errorReason) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    if (ShopOtherFragment.this.pageNo == pageNo) ShopOtherFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(int code, String message) {
                onError(null);
            }
        });
    }

}
