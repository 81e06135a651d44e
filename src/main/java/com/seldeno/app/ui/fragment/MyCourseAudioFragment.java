/*
 * Shows a paged list of course items of the ProductType.音频 kind. It loads page 1 when the view is
 * created and on pull-to-refresh, and the next page on load-more. The refresh callbacks move the
 * pageNo field, getGroupDataList asks MySchoolApiClient for that page, and the result callback
 * either replaces or extends the shared list before handing it to the adapter. When a load-more
 * fails, the page counter steps back so the same page is asked for again next time.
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
 * desc :音频
 */
public class MyCourseAudioFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private HomeNewestAdapter newestAdapter;
    /**
     * Backing data for newestAdapter; page 1 results replace its contents and later pages are
     * appended.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    //下拉刷新头部view
    private ClassicsHeader mClassicsHeader;
    //暂无数据
    private View notDataView;
    /**
     * Last page requested; it is advanced before a load-more request and restored by onError if
     * that request fails.
     */
    private int pageNo = 1;


    /**
     * Factory with no arguments, since the fragment takes no input.
     */
    public static MyCourseAudioFragment getInstance() {

        return new MyCourseAudioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_course, null);
        ButterKnife.bind(this, view);

        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst_a, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(newestAdapter);
        // The layout's refresh header must be a ClassicsHeader or this cast fails.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        //头部更新时间
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        //头部更新时间显示格式
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // The first load runs before the listeners are attached and with pageNo still 1, so its
        // result takes the replace branch.
        getGroupDataList(pageNo);

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Incremented before the call so the request asks for the next page; after pages 1
                // and 2 have loaded, this asks for 3.
                pageNo++;
                getGroupDataList(pageNo);
            }
        });

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback clear the list instead of appending to it.
                pageNo = 1;
                getGroupDataList(pageNo);

            }
        });
        return view;
    }


    /**
     * The parameter is the page captured for this request and decides replace versus append,
     * whatever happens to the pageNo field meanwhile.
     */
    private void getGroupDataList(int pageNo) {
        MySchoolApiClient.getInstance().getCourseDataList(pageNo, EeumType.ProductType.音频.getType(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                HomeKnowledgeBean bean = ((HomeKnowledgeBean) response);
                List<KnowledgeBean> dataListList = bean.getDataList();


                if (pageNo == 1) {
                    list.clear();
                    // An empty first page installs the empty-state view, and the list stays empty
                    // after the clear.
                    if (dataListList.size() == 0) {
                        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(dataListList);
                    mRefreshLayout.finishRefresh();
                } else {
                    // An empty later page ends paging: the footer reports no more data and the
                    // list is left unchanged.
                    if (dataListList.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();// 完全加载完毕
                    } else {
                        list.addAll(dataListList);
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // Runs on every success, including the no-more-data case, so the adapter always
                // shows the whole accumulated list.
                newestAdapter.replaceData(list);
            }

            @Override
            public void onError(JSONObject body) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Qualified with the outer class so the field is decremented, not the
                    // parameter: if page 3 fails, the field returns to 2 and the next load-more
                    // asks for 3 again.
                    MyCourseAudioFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }
        });


    }
}
