/*
 * Lists dynamic-state entries fetched for the user's shop uuid, page by page, with pull-to-refresh
 * and load-more, and opens the publish screen or a share popup. onCreate links mAdapter to
 * dynamicStateList; every load (first page, refresh, load-more, onRestart) goes through
 * iniMyDynamicState, whose callbacks edit that shared list and close the refresh or load-more
 * state. pageNo holds the page last requested. A scroll listener hides or reshows the floating
 * audio player while audio plays, and sticky EventBus subscribers keep its progress, title and
 * image current.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.DynamicStateBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.MyDynamicStateAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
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

/**
 *  我的动态
 */
public class MyDynamicStateActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private MyDynamicStateAdapter mAdapter;
    /**
     * The same list object mAdapter was built with; responses clear or extend it, then replaceData
     * redraws.
     */
    private List<DynamicStateBean.DynamicState> dynamicStateList = new ArrayList<>();
    private View notDataView;
    /**
     * Page last requested, starting at 1; load-more raises it and a failed later page lowers it
     * back.
     */
    private int pageNo = 1;
    private ClassicsHeader mClassicsHeader;
    private String shopUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_my_dynamic_state);
        //注册广播
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        // Read once here, so every page request uses the shop uuid present at creation;
        // getUserInfoBean() must already return user info.
        shopUuid = UserApiClient.getInstance().getUserInfoBean().getShopUuid();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyDynamicStateAdapter(R.layout.item_discover_dynamic_state,dynamicStateList);
        mRecyclerView.setAdapter(mAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the list's parent only for layout params (attachToRoot false); it is
        // set as the empty view when page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        pageNo = 1;
        iniMyDynamicState(pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if this page fails, the error callbacks set it back
                // to the previous page.
                pageNo += 1;
                iniMyDynamicState(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose success branch clears the list and drops later
                // pages.
                pageNo = 1;
                iniMyDynamicState(pageNo);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop = false;
            int mScrollThreshold;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollThreshold holds the previous call's signed dy, not a fixed size. Example:
                // last dy 5, now 8, and 8 > 5 counts; last dy 8, now 6, is ignored; after any
                // upward dy such as -3 the next call always counts, since an absolute value
                // exceeds a negative one.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // Positive dy moves toward the list's end; while audio plays the float is
                    // hidden and isShowPop cleared so a later backward scroll can show it again.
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
                                showAudioFolat(MyDynamicStateActivity.this, DimenUtils.dp2pxInt(10.0F));
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another activity, such as PublishPictureActivity, reloads page 1 so the
        // list reflects changes made meanwhile.
        pageNo = 1;
        iniMyDynamicState(pageNo);
    }

    @OnClick({R.id.publish_rl})
    public void onCLick(View v) {
        if (v.getId() == R.id.publish_rl) {
            startActivity(PublishPictureActivity.class);
        }
    }
    public void iniMyDynamicState(int pageNo){
        // The parameter pageNo shadows the field and is captured by the callback, so each response
        // branches on the page it asked for even if the field has moved since.
        CourseApiClient.getInstance().getDataPubliFriend(pageNo,shopUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                List<DynamicStateBean.DynamicState> dynamicStates = (List<DynamicStateBean.DynamicState>)object;
                if (pageNo == 1) {
                    dynamicStateList.clear();
                    // The empty view is set only for an empty first page; an empty later page just
                    // ends load-more.
                    if (dynamicStates.size() == 0) mAdapter.setEmptyView(notDataView);
                    dynamicStateList.addAll(dynamicStates);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dynamicStates.size() == 0) {
                        // Marks that no more data exists, so the footer stops loading more; the
                        // list stays as it was.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dynamicStateList.addAll(dynamicStates);
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // Runs on every success, including an empty later page, so the adapter always
                // mirrors dynamicStateList.
                mAdapter.replaceData(dynamicStateList);
            }
            @Override
            public void onError(JSONObject errorResult) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Sets the field from this request's page: a failed page 3 sets it to 2, so
                    // the next load-more asks for page 3 again.
                    MyDynamicStateActivity.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onApiError(int errorCode, String msg) {
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    MyDynamicStateActivity.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
    /**
     * The share link carries the post uuid, the 朋友圈 type code as a string, and the user uuid when
     * logged in or an empty string otherwise.
     */
    public void shareWeixin(String uuid,String title,String content ,String imgUrl){
        AppShareUtils.shareWeixinPop(MyDynamicStateActivity.this, ShareApi.shareDiscoverDetail(uuid, String.valueOf(EeumType.DiscoverDetail.朋友圈.getType()),AppCache.getAppCache().isLogin()? UserApiClient.getInstance().getUserInfoBean().getUserUuid() :""), title,content, imgUrl);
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
