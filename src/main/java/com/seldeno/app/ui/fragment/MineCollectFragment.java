/*
 * Lists the user's collected courses with pull-to-refresh and load-more paging. The pageNo field
 * holds the last requested page: refresh resets it to 1, load-more raises it by one, and
 * getMineCourse fetches that page through getMyCollectCourse with the course query type. Page 1
 * replaces the shared list, later pages append to it, and an empty later page marks the end of the
 * data. The adapter is then given the full list. On failure the field is stepped back so the next
 * load-more asks for the same page again.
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
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.MycollectBean;
import com.seldeno.app.ui.adapter.MineCollectCourseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MineCollectFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private ClassicsHeader mClassicsHeader;
    private MineCollectCourseAdapter courseAdapter;
    /**
     * The page number is 1-based and is shared by both listeners and by the error callback.
     */
    private int pageNo = 1;
    /**
     * Inflated once and attached to the adapter only when the first page comes back empty.
     */
    private View notDataView;

    /**
     * Backs the adapter and collects every loaded page in order.
     */
    private List<MycollectBean.Collect> list = new ArrayList<>();

    public static MineCollectFragment getInstance() {
        return new MineCollectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_collect_course, null);
        ButterKnife.bind(this, view);
        courseAdapter = new MineCollectCourseAdapter(R.layout.item_mine_sellect_course, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(courseAdapter);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // The RecyclerView's parent is passed only for layout params; the false flag keeps the
        // view unattached until the adapter takes it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        getMineCourse(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, pageNo becomes 3 and page 3 is
                // requested.
                pageNo += 1;
                getMineCourse(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getMineCourse(pageNo);
            }
        });
        return view;
    }

    /**
     * The parameter shadows the field. The success path branches on the parameter, while the error
     * path reads and adjusts the field.
     */
    public void getMineCourse(int pageNo) {

        UserApiClient.getInstance().getMyCollectCourse(pageNo, EeumType.MineCollectType.查询课程.getType(), new AppApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object response) {
                progress_view.setVisibility(View.GONE);
                MycollectBean courseBean = (MycollectBean) response;
                List<MycollectBean.Collect> dataList = courseBean.getDataList();
                if (pageNo == 1) {
                    list.clear();
                    // The empty view is set only for an empty first page; an empty later page
                    // leaves the list as it is.
                    if (dataList.size() == 0) {
                        courseAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(dataList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList.size() == 0) {
                        // For example, page 3 returning nothing shows the no-more-data footer and
                        // leaves the list unchanged.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        list.addAll(dataList);
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // The adapter is handed the accumulated list after every successful page,
                // including an empty one.
                courseAdapter.replaceData(list);
            }

            @Override
            public void onApiError(int code, String message) {
                // API errors share the network-error path, passing null as the body.
                onError(null);
            }

            @Override
            public void onError(JSONObject response) {
                progress_view.setVisibility(View.GONE);
                // the field, not the requested page, decides which indicator to stop
                if (MineCollectFragment.this.pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // For example, a failed load of page 3 moves pageNo back to 2, so the next
                    // load-more requests page 3 again.
                    MineCollectFragment.this.pageNo -= 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
