/*
 * Shows the user's focus list with pull-to-refresh and load-more, and drops an entry when
 * cancleFocus succeeds. onCreate links myFocusAdapter to list and loads page 1; getetUserMyFocus
 * serves every page, and its callbacks clear or extend list, close refresh or load-more, and hide
 * the progress view. cancleFocus edits the same list by position. A scroll listener hides or
 * reshows the floating audio player while audio plays, and sticky EventBus subscribers feed it
 * progress, title and image.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.UserMyFocusBean;
import com.seldeno.app.ui.adapter.MyFocusAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyFocusActivity extends BaseActivity {
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private MyFocusAdapter myFocusAdapter;
    /**
     * Starts at 1 and is reset only by refresh; this screen has no reload on restart.
     */
    private int pageNo = 1;
    /**
     * The same list object myFocusAdapter was built with; page loads and cancleFocus edit it, then
     * replaceData redraws.
     */
    private List<UserMyFocusBean.UserMyFocus> list = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_focus);
        //注册广播
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        myFocusAdapter = new MyFocusAdapter(R.layout.item_mine_focus,list,1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myFocusAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated only for layout params (attachToRoot false); used as the empty view when the
        // list turns out empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        getetUserMyFocus(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; on failure onError moves the field back one so the
                // next load-more asks again.
                pageNo +=1;
                getetUserMyFocus(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo =1;
                getetUserMyFocus(pageNo);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop = false;
            int mScrollThreshold;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same signed comparison: previous dy 4, now -6, and 6 > 4 counts, so the float is
                // reshown while audio plays.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        //向下滑动
                        Log.i("滑动","向上滑动=================上============");
                        if (PlayConfig.playState){
                            dimsPop();
                            isShowPop = false;
                        }
                    } else {
                        //向上滑动
                        Log.i("滑动","向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            //显示工具状态
                            if (!isShowPop){
                                isShowPop = true;
                                showAudioFolat(MyFocusActivity.this, DimenUtils.dp2pxInt(10.0F));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取我的关注列表
     */
    private void getetUserMyFocus(int pageNo) {
        // The page goes out as a string; onComplete branches on the captured parameter, while
        // onError reads the field instead.
        UserApiClient.getInstance().getetUserMyFocus(1,String.valueOf(pageNo), new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object data) {
                progress_view.setVisibility(View.GONE);
                final List<UserMyFocusBean.UserMyFocus> dataBeans = (List<UserMyFocusBean.UserMyFocus>) data;
                if (pageNo == 1) {
                    list.clear();
                    // An empty first page shows notDataView; an empty later page instead marks no
                    // more data.
                    if (dataBeans.size() == 0) {
                        myFocusAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(dataBeans);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataBeans.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        list.addAll(dataBeans);
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // Runs on every success so the adapter always mirrors list.
                myFocusAdapter.replaceData(list);
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                // API errors take the same path as other failures, passing no error object.
                onError(null);
            }

            @Override
            public void onError(JSONObject errorResult) {
                // Reads the field, which holds the most recently requested page rather than this
                // request's page. A failed later page is asked for again by the next load-more.
                if (MyFocusActivity.this.pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    MyFocusActivity.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
                progress_view.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 取消关注
     */
    public void cancleFocus(String shopUuid, final int position){
        // position must still index the same entry when the response arrives; if a refresh has
        // replaced list in between, remove(position) drops whatever sits there or throws
        // IndexOutOfBoundsException. Both error callbacks are empty, so a failed request leaves
        // the list as it was.
        UserApiClient.getInstance().setUseFocusShop(shopUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object data) {
                list.remove(position);
                myFocusAdapter.replaceData(list);
                // Removing the last entry leaves an empty list, so the empty view is set as an
                // empty first page would.
                if (list.size() == 0){
                    myFocusAdapter.setEmptyView(notDataView);
                }
            }
            @Override
            public void onApiError(int errorCode, String msg) {

            }
            @Override
            public void onError(JSONObject errorResult) {

            }
        });
    }
    /**
     * Pairs with the register in onCreate, so EventBus stops calling these subscribers after
     * destruction.
     */
    @Override
    protected  void onDestroy(){
        //解除注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Sticky, so the latest progress arrives as soon as onCreate registers; MAIN runs the player
     * update on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent  event){
        setAudioData(event.getStartTime(),event.getAllTime());
    }
    /**
     * Same sticky, main-thread delivery for the current chapter's title and image.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event){
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }
}
