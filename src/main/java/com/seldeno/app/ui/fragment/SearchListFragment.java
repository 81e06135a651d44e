/*
 * Shows paged search results for a keyword in a pull-to-refresh list. onCreateView must run before
 * setSearchWord, because the response callbacks use the adapter, empty view and refresh layout
 * that it creates. Pull-to-refresh reloads page 1 of the stored word, and load-more asks for the
 * next page. Each response either replaces the shared list (page 1) or appends to it. The list is
 * then handed back to the adapter, and the running refresh or load-more gesture is closed.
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
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SearchListFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backing list for the adapter. Page 1 results replace its contents and later pages are
     * appended.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    /**
     * Page to load next. A refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int pageNo = 1;
    private HomeNewestAdapter newestAdapter;
    private ClassicsHeader mClassicsHeader;
    /**
     * Shown through the adapter only when page 1 comes back empty.
     */
    private View notDataView;
    /**
     * Last word passed to setSearchWord, reused by refresh and load-more.
     */
    private String mSearchWord;

    public static SearchListFragment newInstance() {
        return new SearchListFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_search_list, null);
        ButterKnife.bind(this, mView);
        initData();


        return mView;
    }

    private void initData() {

        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst,list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(newestAdapter);

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws here.
        mClassicsHeader = (ClassicsHeader)mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Inflated against the list's parent for layout params but not attached; the adapter
        // displays it once it is set as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is incremented before the request and is rolled back if the request
                // fails, but not when it returns nothing.
                pageNo++;
                setSearchWord(mSearchWord, pageNo);


            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                setSearchWord(mSearchWord, pageNo);
            }
        });

    }

    /**
     * Stores the word so refresh and load-more can repeat it, then requests the given page; pass 1
     * to start a new search.
     */
    public void setSearchWord(String mSearchWord, int pageNo) {
        this.mSearchWord = mSearchWord;
        searchCourse(mSearchWord, pageNo);
    }

    private void searchCourse(String keyWord, int pageNo) {
        UserApiClient.getInstance().searchCourse(keyWord, pageNo, "", new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
                List<KnowledgeBean> homeNewstList = homeKnowledgeBean.getDataList();
                // This pageNo is the argument captured when the request was made, not the field,
                // so it still tells a first-page load from a later one.
                if (pageNo == 1) {
                    list.clear();
                    // The list is still cleared on an empty first page, so results from an earlier
                    // word do not stay visible under the empty view.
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
                // Runs on every successful branch so the adapter redraws from the shared list.
                newestAdapter.replaceData(list);
            }

            @Override
            public void onError(JSONObject errorReason) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Undoes the load-more increment so the next attempt asks for the same page
                    // again; for example, a failed page 3 sets the field back to 2.
                    SearchListFragment.this.pageNo--;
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

}
