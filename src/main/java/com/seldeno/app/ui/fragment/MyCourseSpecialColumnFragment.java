/*
 * Shows a paged list of course items of the ProductType.专栏 kind. Page 1 is fetched when the view
 * is created and again on pull-to-refresh, and each load-more fetches the next page. The listeners
 * adjust the pageNo field, getGroupDataList requests that page from MySchoolApiClient, and its
 * callback clears or extends the shared list and passes it to the adapter. A failed load-more
 * moves the counter back one page so the retry requests the same page.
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

/**
 * desc :专栏
 */
public class MyCourseSpecialColumnFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private HomeNewestAdapter newestAdapter;
    /**
     * Data shown by newestAdapter; a page 1 result replaces it and each later page is appended.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    //下拉刷新头部view
    private ClassicsHeader mClassicsHeader;
    //暂无数据
    private View notDataView;
    /**
     * Page most recently requested; a load-more raises it first and onError lowers it again on
     * failure.
     */
    private int pageNo = 1;


    /**
     * Builds the fragment with no arguments, since it takes no input.
     */
    public static MyCourseSpecialColumnFragment getInstance() {

        return new MyCourseSpecialColumnFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_course, null);
        ButterKnife.bind(this, view);

        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst_a, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(newestAdapter);
        // The cast requires the layout's refresh header to be a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        //头部更新时间
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        //头部更新时间显示格式
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Runs before any listener is set, with pageNo at 1, so the response replaces the list.
        getGroupDataList(pageNo);
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Raised before requesting: with pages 1 and 2 loaded, this call fetches page 3.
                pageNo++;
                getGroupDataList(pageNo);
            }
        });

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Back to page 1 so the response clears the list rather than appending.
                pageNo = 1;
                getGroupDataList(pageNo);

            }
        });
        return view;
    }


    /**
     * The parameter fixes which page this response belongs to, so the replace-or-append choice
     * does not depend on later changes to the pageNo field.
     */
    private void getGroupDataList(int pageNo) {
        MySchoolApiClient.getInstance().getCourseDataList(pageNo, EeumType.ProductType.专栏.getType(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                HomeKnowledgeBean bean = ((HomeKnowledgeBean) response);
                List<KnowledgeBean> dataListList = bean.getDataList();


                if (pageNo == 1) {
                    list.clear();
                    // When the first page has no items, the empty-state view is installed and the
                    // list stays empty.
                    if (dataListList.size() == 0) {
                        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(dataListList);
                    mRefreshLayout.finishRefresh();
                } else {
                    // No items on a later page means the end was reached: the footer shows no more
                    // data and the list is kept as is.
                    if (dataListList.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();// 完全加载完毕
                    } else {
                        list.addAll(dataListList);
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // Called on every success, even with no new items, so the adapter always reflects
                // the full list.
                newestAdapter.replaceData(list);
            }

            @Override
            public void onError(JSONObject body) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // The outer-class prefix targets the field, not the parameter: a failed page 3
                    // sets it back to 2, so the next load-more requests page 3 again.
                    MyCourseSpecialColumnFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }
        });


    }
}
