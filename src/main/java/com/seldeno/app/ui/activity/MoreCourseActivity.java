/*
 * Lists courses in a pull-to-refresh list in one of two modes chosen from the launching intent:
 * paged courses of a component, or the single, unpaged list of courses a coupon applies to.
 * onCreate picks the mode, sets up the adapter, then initData reads the intent extras and sends
 * the first request. The refresh and load-more listeners resend the same request. pageNo is shared
 * by the listeners and the response handlers: it is changed before each request and stepped back
 * when a later page fails. Sticky EventBus events keep the floating audio player's time, title and
 * image current while the activity is registered.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.courseware.CoursewareAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MoreCourseActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)

    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Given to the adapter when it is created and refilled by the coupon loader. The paged loader
     * hands each page to the adapter directly instead of using this list.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    private CoursewareAdapter coursewareAdapter;
    private String componentUuid;
    private String receiveCouponUuid;
    /**
     * Set in onCreate before initData runs. It decides which request initData and the refresh
     * listener send.
     */
    private boolean isCoupon = false;
    /**
     * 1-based page for the paged request. Refresh resets it to 1 and load-more raises it before
     * sending.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Current layout mode, flipped by the right-hand icon. False means a single-column list.
     */
    private boolean isGrid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_course_c);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));

        String mComponentUuid = getIntent().getStringExtra("ComponentUuid");
        // Coupon mode is chosen when the extra is blank or equals the fixed label string. Only
        // course mode pages, so load-more and the layout-switch icon are enabled just there.
        if (SystemUtils.isNotBlank(mComponentUuid) && !mComponentUuid.equals("优惠卷")) {
            isCoupon = false;
            refreshLayout.setEnableLoadMore(true);

            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.ic_icon_switch_grid);
        } else {
            isCoupon = true;
            refreshLayout.setEnableLoadMore(false);

            ivRight.setVisibility(View.INVISIBLE);
        }
        coursewareAdapter = new CoursewareAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(coursewareAdapter);

        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);/*去局部刷新闪烁*/
        coursewareAdapter.closeLoadAnimation();
        // Must come after isCoupon is set above, because initData reads that flag to choose its
        // request.
        initData();

        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1. In coupon mode the page number goes unused,
                // since that request takes no paging.
                pageNo = 1;
                if (isCoupon)
                    getKnowledgeCoupon(receiveCouponUuid);
                else
                    getKnowledgeMore(componentUuid);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and getKnowledgeMore's error
                // handlers step it back, so the failed page is asked for again next time.
                // Load-more is enabled only in course mode, so this always sends the paged
                // request.
                pageNo++;
                getKnowledgeMore(componentUuid);
            }
        });

        /*recyclerview下拉播放控件*/
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This holds the previous event's signed dy rather than a fixed threshold. A move
            // counts only when its size exceeds that last value. For example, after dy=30, a dy of
            // 10 is ignored (10 > 30 is false); after dy=-20, every move passes.
            int mScrollThreshold;
            // Blocks repeated show calls while scrolling down. It is reset when an upward scroll
            // hides the player.
            boolean isShowPop=false;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;/*下拉轻微滑动 不进行播放条显示全都隐藏 isShowPop为播放条显示开关*/
                mScrollThreshold = dy;/*记录Y轴值用来判断上下方向*/
                if (isSignificantDelta) {
                    if (dy > 0) {        /*向上滚动*/
                        Log.i("滑动", "向上滑动=================上============");
                        // The player is hidden or shown only while the shared PlayConfig flag says
                        // audio is playing.
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop=false;
                        }
                    } else {        /*向下滚动*/
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState  && !isShowPop) {
                            isShowPop=true;
                            showAudioFolat(MoreCourseActivity.this, DimenUtils.dp2pxInt(10));
                        }
                    }
                }
            }
        });

        // Each tap swaps in a new layout manager: two columns in grid mode, one column otherwise.
        // The adapter gets the same flag, and the icon changes to show the mode the next tap
        // switches to.
        ivRight.setOnClickListener(view -> {
            isGrid = !isGrid;
            if (isGrid) {
                recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
            } else {
                recyclerview.setLayoutManager(new LinearLayoutManager(this));
            }

            coursewareAdapter.setLayoutType(isGrid);

            ivRight.setImageResource(isGrid ? R.drawable.ic_icon_switch_linear : R.drawable.ic_icon_switch_grid);
        });
    }

    /**
     * Reads the title and both ids from the intent. A blank title leaves the layout's default text
     * in place.
     */
    private void initData() {
        Intent intent = getIntent();
        String activityTitle = intent.getStringExtra("ActivityTitle");
        componentUuid = intent.getStringExtra("ComponentUuid");
        receiveCouponUuid = intent.getStringExtra("ReceiveCouponUuid");

        if (SystemUtils.isNotBlank(activityTitle)) {
            tvTitle.setText(activityTitle);
        }

        if (!isCoupon) {
            getKnowledgeMore(componentUuid);
        } else {
            getKnowledgeCoupon(receiveCouponUuid);
        }
    }

    /**
     * 分页加载更多课程
     */
    private void getKnowledgeMore(String componentUuid) {
        // Requests page pageNo with pageSize items. Page 1 replaces the adapter data and ends the
        // refresh. A later page that is null or empty marks the end, so load-more stops; otherwise
        // its items are appended. pageNo is read when the response arrives, not when the request
        // is sent.
        AppApiClient.getInstance().getKnowledgeMore(componentUuid, pageNo, pageSize,
                new AppApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) object;
                        List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
                        if (pageNo == 1) {
                            coursewareAdapter.setNewData(dataList);
                            refreshLayout.finishRefresh();
                        } else {
                            if (dataList == null || dataList.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                coursewareAdapter.addData(dataList);
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onApiError(int i, String s) {
                        // A failed first page ends the refresh as failed. A failed later page
                        // steps pageNo back, so the next load-more asks for the same page again.
                        if (pageNo == 1)
                            refreshLayout.finishRefresh(false);
                        else {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject) {
                        if (pageNo == 1)
                            refreshLayout.finishRefresh(false);
                        else {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 优惠券可使用的课程
     */
    private void getKnowledgeCoupon(String receiveCouponUuid) {
        // Loads the whole coupon list in one request. Each item is given the coupon id, and its
        // product type and id are copied from its course type and id, before the list replaces the
        // adapter data.
        AppApiClient.getInstance().getKnowledgeCoupon(receiveCouponUuid,
                new AppApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) object;
                        List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
                        for (KnowledgeBean knowledgeBean : dataList) {
                            knowledgeBean.setReceiveCouponUuidS(receiveCouponUuid);
                            knowledgeBean.setProductType(knowledgeBean.getCourseType());
                            knowledgeBean.setProductUuid(knowledgeBean.getCourseUuid());
                        }

                        // The shared list is cleared and refilled rather than replaced, then
                        // handed to the adapter.
                        list.clear();
                        list.addAll(dataList);
                        coursewareAdapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onApiError(int i, String s) {
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onError(JSONObject jsonObject) {
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so sticky audio events stop reaching this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新音频播放控件的当前时间和总时间
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Because the subscription is sticky, the latest progress event is delivered as soon as
        // onCreate registers, not only events posted afterwards.
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * 更新音频播放控件的标题和图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Also sticky, so the current chapter's title and image appear as soon as the screen
        // opens.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }
}
