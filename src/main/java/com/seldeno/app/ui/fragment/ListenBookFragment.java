/*
 * Shows a paged list of listen-book items for one shop, fetched through ShopApiClient and rendered
 * by ListenBookAdapter from the shared list. setData records the shop uuid and url and loads the
 * current page. Pull-to-refresh reloads page 1, and load-more requests the next one. Each response
 * replaces the list on page 1 or appends on later pages, and a failed later page steps pageNo
 * back.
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
import com.seldeno.app.ui.adapter.ListenBookAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ListenBookFragment extends BaseFragment {



    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;//刷新布局
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private ClassicsHeader mClassicsHeader;
    private int pageNo = 1;
    private View notDataView;
    private ListenBookAdapter listenBooAdapter;
    /**
     * The adapter is built over this list; responses change it in place and then pass it to
     * replaceData.
     */
    private List<KnowledgeBean> list = new ArrayList<>();//全部
    private String shopUuid;
    private String url;

    public static ListenBookFragment getInstance(){
        return new ListenBookFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_other, null);
        ButterKnife.bind(this, view);
         listenBooAdapter = new ListenBookAdapter(R.layout.item_home_listen_book, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(listenBooAdapter);
        mRecyclerView.setFocusable(false);
        mClassicsHeader = ((ClassicsHeader) mRefreshLayout.getRefreshHeader());
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        //缺省页
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances before the request so the error handler can undo it.
                pageNo+=1;
                getListenBook(pageNo);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which clears the list when the response arrives.
                pageNo =1;
                getListenBook(pageNo);
            }
        });
        return view;
    }

    public void setData(String shopUuid,String url){
        this.shopUuid = shopUuid;
        this.url = url;
        // pageNo is not reset here. It is 1 on a fresh fragment, but after paging this loads
        // whichever page was last requested.
        getListenBook(pageNo);
    }


    /**
     * The pageNo parameter shadows the field, and both callbacks read the requested page through
     * it rather than through the field.
     */
    private void getListenBook(int pageNo){
        ShopApiClient.getInstance().getListenBook(shopUuid,url,pageNo, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // The progress view is hidden on success and on failure alike.
                progress_view.setVisibility(View.GONE);
                HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
                List<KnowledgeBean> listeners = homeKnowledgeBean.getDataList();

                if (pageNo == 1) {
                    list.clear();
                    // An empty first page shows the empty view, and load-more stays enabled.
                    if (listeners.size() == 0) {
                        listenBooAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(listeners);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (listeners.size() != 0){
                        list.addAll(listeners);
                        mRefreshLayout.finishLoadMore();
                    }else{
                        // An empty later page marks the end of the list.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                listenBooAdapter.replaceData(list);
            }

            @Override
            public void onApiError(int statusCode, String errorMessage) {
                // API errors take the same path as other failures.
                onError(null);
            }

            @Override
            public void onError(JSONObject errorObj) {
                progress_view.setVisibility(View.GONE);
                // A failed first page just ends the refresh animation. A failed later page sets
                // the field back: failing page 4 leaves pageNo at 3, so the next load-more retries
                // 4.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    ListenBookFragment.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
