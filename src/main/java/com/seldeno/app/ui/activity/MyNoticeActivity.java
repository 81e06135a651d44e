/*
 * Lists CouponInfo items in two modes, chosen by whether the ActivityTitle extra is not blank.
 * With a title, it fetches the coupons usable for the product given by ProductUuid and
 * ProductType; without one, it fetches the user's own coupons. Both callbacks append into list,
 * which the adapter was built on, hide progress_view and pass the mode flag to the adapter.
 * onRestart clears list and fetches again. The back button posts BackPayActivity carrying uuid and
 * then finishes. Sticky subscribers close the screen on MainCurrentFragment and pass playback
 * progress and chapter details to the base activity.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BackPayActivity;
import com.seldeno.app.networkrequest.model.CouponBean;
import com.seldeno.app.networkrequest.model.MainCurrentFragment;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.CouponAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyNoticeActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;

    /**
     * Shared with couponAdapter; both fetch paths only append, so the list has to be emptied
     * before a refetch, as onRestart does.
     */
    private List<CouponBean.CouponInfo> list=new ArrayList<>();
    private CouponAdapter couponAdapter;
    /**
     * A non-blank value selects payment mode and becomes the title text; otherwise the screen
     * lists the user's own coupons.
     */
    private String title;
    @BindView(R.id.title_tv)
    TextView title_tv;
    private String productUuid;
    private String productType;
    private View notDataView;
    /**
     * Written only by backPayActivity; until that is called, BackPayActivity is posted with null.
     */
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice);
        // Registering replays sticky events, so a MainCurrentFragment still held as sticky calls
        // finish at once.
        EventBus.getDefault().register(this);
        showAudioFolat(MyNoticeActivity.this, DimenUtils.dp2pxInt(10));
        Intent intent = getIntent();
        title = intent.getStringExtra("ActivityTitle");
        productUuid = intent.getStringExtra("ProductUuid");
        productType = intent.getStringExtra("ProductType");
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter(R.layout.item_coupon, list);
        // The mode flag is given to the adapter before any data arrives and again after each
        // successful load.
        couponAdapter.setisPaymengt(SystemUtils.isNotBlank(title), list);
        recyclerview.setAdapter(couponAdapter);
        if (SystemUtils.isNotBlank(title)) {
            title_tv.setText(title);
            getCoupon(productUuid, productType);
        } else {
            getMyCoupon();

        }
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isShowPop=false;
            int mScrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollThreshold is the previous dy; a scroll counts only when |dy| exceeds it.
                // Positive dy hides the panel, and a negative dy shows it once until the next
                // hide.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        Log.i("滑动","向上滑动=================上============");
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop=false;
                        }
                    } else {
                        Log.i("滑动","向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            if (!isShowPop){
                                isShowPop=true;
                                showAudioFolat(MyNoticeActivity.this, DimenUtils.dp2pxInt(10));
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
        // Without the clear, addAll in the callbacks would duplicate every coupon after returning
        // to the screen; progress_view is not made visible again here.
        list.clear();
        if (SystemUtils.isNotBlank(title)) {
            title_tv.setText(title);
            getCoupon(productUuid, productType);
        } else {
            getMyCoupon();

        }
    }

    @OnClick({R.id.back_rl_my_notice})
    public void onCLick(View view) {

        // back_rl_my_notice is the only id bound to this handler, so a bound click always takes
        // this branch.
        if (view.getId() == R.id.back_rl_my_notice) {
            // A non-sticky post reaches only the subscribers registered at that moment.
            EventBus.getDefault().post(new BackPayActivity(uuid));
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取可使用的卡券
     */
    private void getCoupon(final String productUuid, String productType) {
        UserApiClient.getInstance().getUsefulCouponList(productUuid, productType, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                // An empty result sets the empty view and skips replaceData, so the adapter is not
                // refreshed in that case.
                list.addAll((List<CouponBean.CouponInfo>) result);
                if (list.size() == 0) {
                    couponAdapter.setEmptyView(notDataView);
                } else {
                    couponAdapter.setisPaymengt(SystemUtils.isNotBlank(title), list);
                    couponAdapter.replaceData(list);
                }
            }

            // Failures only hide the progress view; list keeps its contents, which are empty after
            // onRestart.
            @Override
            public void onError(JSONObject errorJson) {
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(int code, String description) {
                progress_view.setVisibility(View.GONE);
            }

        });
    }

    private void getMyCoupon() {
        UserApiClient.getInstance().getMyCoupon(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                // This path has no empty-view branch, so an empty result shows a blank list
                // without notDataView.
                list.addAll((List<CouponBean.CouponInfo>) result);
                couponAdapter.setisPaymengt(SystemUtils.isNotBlank(title), list);
                couponAdapter.replaceData(list);

            }

            @Override
            public void onError(JSONObject errorJson) {
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(int code, String description) {
                progress_view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The only place in this class that sets uuid, which the back click sends out.
     */
    public void backPayActivity(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Any MainCurrentFragment event, including a replayed sticky one, finishes this activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MainCurrentFragment(MainCurrentFragment currentFragment) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition chapterPoSition) {
        setTitleAndImg(chapterPoSition.getTitle(), chapterPoSition.getImgUrl());
    }
}
