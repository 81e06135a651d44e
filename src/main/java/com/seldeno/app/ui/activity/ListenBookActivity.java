/*
 * Shows a vertical list of listen-book items from one of two AppApiClient requests, chosen by the
 * launching Intent: a component's full list, or the items tied to a received coupon. onCreate
 * binds the adapter to the shared list field and registers with EventBus. It then calls initData,
 * which picks the request; each callback refills that list or falls back to the empty view. A
 * scroll listener calls dimsPop or showAudioFolat while PlayConfig.playState is true, and sticky
 * EventBus subscribers pass time and title data to setAudioData and setTitleAndImg.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.ListenBookAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ListenBookActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Inflated once against the RecyclerView's parent without attaching, then reused as the
     * adapter's empty view for every empty or failed load.
     */
    private View  notDataView;
    private ListenBookAdapter listenBooAdapter;
    /**
     * Handed to the adapter at construction; both load callbacks clear and refill this same
     * instance instead of replacing it.
     */
    private List<KnowledgeBean> list = new ArrayList<>();
    private String receiveCouponUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_course_a);
        // Because both subscribers are sticky, the last NotificationEvent and VidioChapterPoSition
        // posted earlier can be delivered during this call; it pairs with unregister in onDestroy.
        EventBus.getDefault().register(this);
        showAudioFolat(ListenBookActivity.this,
                DimenUtils.dp2pxInt(10.0F));
        listenBooAdapter = new ListenBookAdapter(R.layout.item_home_listen_book,
                list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(listenBooAdapter);
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
        // Runs only after the adapter and empty view exist, because the request callbacks use
        // both.
        initData();

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts false even though onCreate already called showAudioFolat, so the first
            // qualifying downward scroll calls it again.
            boolean isShowPop = false;

            //上一次滑动的距离
            int mScrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A move counts only if its size beats the previous signed dy. Example: stored 0,
                // dy 5 counts and stores 5; dy 3 then fails (3 > 5 is false) and stores 3. After a
                // negative dy such as -4 the stored value is negative, so the next call counts for
                // any dy, even 0, which then takes the else branch below.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        //向上滑动
                        Log.i("滑动", "向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop = false;
                        }
                    } else {
                        //向下滑动
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            // isShowPop limits repeated downward moves to one showAudioFolat call
                            // until an upward move calls dimsPop and clears it; nothing changes
                            // while playState is false.
                            if (!isShowPop) {
                                isShowPop = true;
                                showAudioFolat(ListenBookActivity.this,
                                        DimenUtils.dp2pxInt(10.0F));
                            }
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        String ActivityTitle = intent.getStringExtra("ActivityTitle");
        String ComponentUuid = intent.getStringExtra("ComponentUuid");
        receiveCouponUuid = intent.getStringExtra("ReceiveCouponUuid");
        if (SystemUtils.isNotBlank(ActivityTitle)) {
            title_tv.setText(ActivityTitle);
        }
        // A non-blank ComponentUuid other than the literal 优惠卷 selects the full list. A blank id
        // or that literal falls to the coupon request, which gets null if the ReceiveCouponUuid
        // extra is absent.
        if (SystemUtils.isNotBlank(ComponentUuid) && !ComponentUuid.equals("优惠卷")) {
            //查看全部
            getKnowledgeMore(ComponentUuid);
        } else {
            //优惠卷进入
            getKnowledgeCoupon(receiveCouponUuid);
        }
    }

    private void getKnowledgeMore(String ComponentUuid) {
        AppApiClient.getInstance().getListenBookMore(ComponentUuid, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                HomeKnowledgeBean homeKnowLedgeBean = (HomeKnowledgeBean) results;
                final List<KnowledgeBean> templist = homeKnowLedgeBean.getDataList();
                list.clear();
                list.addAll(templist);
                if (list.size() == 0) {
                    listenBooAdapter.setEmptyView(notDataView);
                } else {
                    listenBooAdapter.replaceData(list);
                }
            }

            @Override
            public void onApiError(int errorCode, String error) {
                // On failure the list keeps its previous contents; only the empty view is set.
                listenBooAdapter.setEmptyView(notDataView);
            }

            @Override
            public void onError(JSONObject error) {
                listenBooAdapter.setEmptyView(notDataView);
            }
        });
    }

    private void getKnowledgeCoupon(String receiveCouponUuid) {
        AppApiClient.getInstance().getListenBookCoupon(receiveCouponUuid, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {

                HomeKnowledgeBean homeKnowLedgeBean = (HomeKnowledgeBean) results;
                final List<KnowledgeBean> templist = homeKnowLedgeBean.getDataList();
                // Each item is stamped with the coupon id before it enters the list;
                // getKnowledgeMore sets no such value.
                for (KnowledgeBean knowledgeBean : templist) {
                    knowledgeBean.setReceiveCouponUuidS(receiveCouponUuid);
                }

                list.clear();
                list.addAll(templist);
                if (list.size() == 0) {
                    listenBooAdapter.setEmptyView(notDataView);
                } else {
                    listenBooAdapter.replaceData(list);
                }
            }

            @Override
            public void onApiError(int errorCode, String error) {
                listenBooAdapter.setEmptyView(notDataView);
            }

            @Override
            public void onError(JSONObject error) {
                listenBooAdapter.setEmptyView(notDataView);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus would keep this destroyed activity registered as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky main-thread delivery lets an event posted before this screen opened still reach
     * setAudioData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        //显示时间进度条
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(),vidioChapterPoSition.getImgUrl());
    }
}
