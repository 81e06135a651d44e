/*
 * Shows a paged, pull-to-refresh list of dynamic-state entries in one RecyclerView.
 * Constants.getDynamicState() picks the source: the 系统动态 list, or the 私塾动态 list for a given shop
 * uuid. Refresh resets pageNo to 1 and load-more increments it, and both then dispatch to
 * iniDataSystem or iniDataPubliFriend. The callbacks either replace the shared dynamicStateList
 * (page 1) or append to it, close the matching refresh indicator and push the list to the adapter.
 * The 私塾动态 list loads only once iniDataPubliFriend has been called with a non-blank uuid, because
 * that call stores the uuid that later refreshes reuse. shareWeixin builds a share link for one
 * entry and opens the share popup.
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
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.DynamicStateBean;
import com.seldeno.app.ui.adapter.DynamicStateAdapter;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DynamicStateFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    private DynamicStateAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    /**
     * Current page, starting at 1. Load-more bumps it before the request and refresh resets it to
     * 1, and the 私塾动态 callbacks read it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Shop uuid from the last iniDataPubliFriend call that passed the blank check; refresh and
     * load-more reuse it, and it stays null until then.
     */
    private String shopUuid;
    /**
     * Backing list given to the adapter at construction; page 1 results replace its contents and
     * later pages are appended to it.
     */
    private List<DynamicStateBean.DynamicState> dynamicStateList = new ArrayList<>();
    /**
     * Placeholder the adapter shows when the first page comes back with no items.
     */
    private View notDataView;

    /**
     * Returns a new fragment on each call; no instance is kept.
     */
    public static DynamicStateFragment getInstance() {
        return new DynamicStateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_recyclerview_a, null);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DynamicStateAdapter(R.layout.item_discover_dynamic_state, dynamicStateList);
        mAdapter.setFragment(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFocusable(false);
        // The cast requires the layout's refresh header to be a ClassicsHeader, otherwise it
        // throws ClassCastException; the header's last-update label starts at the current time.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the RecyclerView's parent only so its layout params resolve;
        // attachToRoot false keeps it out of the hierarchy until setEmptyView uses it.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        pageNo = 1;
        // Only the 系统动态 list loads on creation; the 私塾动态 list waits for iniDataPubliFriend to
        // supply a shop uuid.
        if (Constants.getDynamicState() == EeumType.DynamicStateType.系统动态.getType()) {
            iniDataSystem(pageNo);
        }
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 already loaded, pageNo becomes 3 and that page's
                // items are appended.
                pageNo = pageNo + 1;
                if (Constants.getDynamicState() == EeumType.DynamicStateType.私塾动态.getType()) {
                    iniDataPubliFriend(pageNo, shopUuid);
                }else  if (Constants.getDynamicState() == EeumType.DynamicStateType.系统动态.getType()) {
                    iniDataSystem(pageNo);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                pageNo = 1;
                if (Constants.getDynamicState() == EeumType.DynamicStateType.私塾动态.getType()) {
                    iniDataPubliFriend(pageNo, shopUuid);
                }else if (Constants.getDynamicState() == EeumType.DynamicStateType.系统动态.getType()) {
                    iniDataSystem(pageNo);
                }
            }
        });
        return view;
    }

    public void refashData(){
        if (Constants.getDynamicState() == EeumType.DynamicStateType.系统动态.getType()) {
            pageNo=1;
            iniDataSystem(1);
        }
    }
    //获取系统动态列表 pageNo 页码 从1开始
    private void iniDataSystem(int pageNo) {
        // Fetches one page of the 系统动态 list. Page 1 replaces the list, later pages append, and an
        // empty later page marks the end of the data.
        CourseApiClient.getInstance().getSystemFriendList(pageNo, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                List<DynamicStateBean.DynamicState> dataList = (List<DynamicStateBean.DynamicState>) result;
                // Here pageNo is the parameter, not the field, so each callback chooses replace or
                // append from the page it requested, even if the field has changed since.
                if (pageNo == 1) {
                    dynamicStateList.clear();
                    // The empty view is set only when the first page is empty; an empty later page
                    // ends load-more instead.
                    if (dataList.size() == 0) {
                        //没有数据展示无数据界面
                        mAdapter.setEmptyView(notDataView);
                    }
                    dynamicStateList.addAll(dataList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList.size() != 0) {
                        dynamicStateList.addAll(dataList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        // A later page with no items tells the refresh layout that no more data
                        // exists, so the footer stops offering load-more.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                mAdapter.setFragment(DynamicStateFragment.this);
                mAdapter.replaceData(dynamicStateList);
            }

            @Override
            public void onError(JSONObject responseBody) {
                //下拉刷新 上拉加载判断
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // API-level errors take the same path as transport errors, so either way the
                // refresh or load-more indicator is closed.
                onError(null);
            }
        });
    }


    //获取私塾动态列表 pageNo 页码 从1开始 shopUuid私塾uuid
    public void iniDataPubliFriend(int pageNo, String shopUuid) {
        // The field takes the requested page before the blank check, so a blank uuid still changes
        // pageNo but sends no request and keeps the previous shopUuid.
        this.pageNo = pageNo;
        if (SystemUtils.isBlank(shopUuid)) return;
        this.shopUuid = shopUuid;
        CourseApiClient.getInstance().getDataPubliFriend(this.pageNo, shopUuid, new CourseApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                List<DynamicStateBean.DynamicState> dataList = (List<DynamicStateBean.DynamicState>) result;
                // Unlike iniDataSystem, this reads the field, so the branch follows the latest
                // page that was set rather than the page this request used.
                if (DynamicStateFragment.this.pageNo == 1) {
                    dynamicStateList.clear();
                    if (dataList.size() == 0) {
                        //没有数据展示无数据界面
                        mAdapter.setEmptyView(notDataView);
                    }
                    dynamicStateList.addAll(dataList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList.size() != 0) {
                        dynamicStateList.addAll(dataList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                mAdapter.replaceData(dynamicStateList);
            }

            @Override
            public void onError(JSONObject responseBody) {
                //下拉刷新 上拉加载判断
                progress_view.setVisibility(View.GONE);
                if (DynamicStateFragment.this.pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                onError(null);
            }
        });
    }

   //发现朋友圈分享
    public void shareWeixin(String discoverUuid, String discoverName, String simpleInfo, String imageUrl) {
        // The current user's uuid goes into the link only when logged in; otherwise an empty
        // string is passed in its place.
        String shareUrl = ShareApi.shareDiscoverDetail(discoverUuid,
                String.valueOf(EeumType.DiscoverDetail.朋友圈.getType()), AppCache.getAppCache().isLogin() ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "");
        AppShareUtils.shareWeixinPop(getActivity(), shareUrl, discoverName, simpleInfo, imageUrl);
    }
}
