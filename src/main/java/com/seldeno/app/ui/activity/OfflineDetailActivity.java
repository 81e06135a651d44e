/*
 * Shows the detail page for one offline course plan and lets the user sign up for it, share it, or
 * switch to a sibling plan. CourseApiClient loads the plan by uuid, and initData fills the header,
 * price, schedule, apply button, plan row and both tab fragments from the result. Tapping a plan
 * in the horizontal list reloads the page for that plan. The header tabs and the ViewPager keep
 * each other in sync through seleteDetail and seleteLeave. EventBus is registered in onCreate and
 * unregistered in onDestroy, and delivers payment results and audio-player updates.
 */
package com.seldeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.OfflineDetailBean;
import com.seldeno.app.ui.adapter.offline.OfflinePlanAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.OfflineAplayFragment;
import com.seldeno.app.ui.view.PopupWindowView;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.livelib.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Holds the currently shown plan in offlineDetail and planUuid, which the load callbacks replace
 * and the click handlers read.
 */
public class OfflineDetailActivity extends BaseActivity {


    @BindView(R.id.image) ImageView image;
    @BindView(R.id.activity_tv) TextView activity_tv;
    @BindView(R.id.price_tv) TextView price_tv;
    @BindView(R.id.yuan_price_tv) TextView yuan_price_tv;
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.teacher_tv) TextView teacher_tv;
    @BindView(R.id.timer_tv) TextView timer_tv;
    @BindView(R.id.item_rl) RelativeLayout item_rl;
    @BindView(R.id.address_tv) TextView address_tv;
    @BindView(R.id.aplay_rl) RelativeLayout aplay_rl;
    @BindView(R.id.aplay_tv) TextView aplay_tv;
    @BindView(R.id.detail_tv) TextView detail_tv;
    @BindView(R.id.detail_v) View detail_v;
    @BindView(R.id.leave_tv) TextView leave_tv;
    @BindView(R.id.leave_v) View leave_v;
    @BindView(R.id.city_tv) TextView city_tv;
    @BindView(R.id.ll_city) LinearLayout llCity;
    @BindView(R.id.ry_plan) RecyclerView ryPlan;

    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;

    /**
     * fragments and titles are parallel lists, so index i of each is the same tab. Index 0 is the
     * details tab and index 1 is the messages tab, which is the order onPageSelected relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private CourseDetailsFragment courseDetailsFragment;
    private OfflineAplayFragment offlineAplayFragment;

    /**
     * Set only by showPopupWindowOk, so it can still be null when an apply request succeeds.
     */
    private PopupWindow popupWindow;
    /**
     * Starts as the intent extra and is replaced by the uuid each successful getOfflineDetail call
     * requested.
     */
    private String planUuid;
    /**
     * Taken from the intent and passed on unchanged to OfflineAplayActivity.
     */
    private String receiveCouponUuidS;


    private OfflinePlanAdapter planAdapter;
    /**
     * Null until the first load succeeds; every click handler that reads it returns early while it
     * is null.
     */
    private OfflineDetailBean.OfflineDetail offlineDetail;

    /**
     * Index in the plan list of the plan being shown or requested. initData and restoreShownPlan
     * recompute it from the loaded plan's uuid.
     */
    private int currentPlanPosition=0;
    /**
     * Uuid of the last tapped plan, read only to request its detail.
     */
    private String currentPlanUuid="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_detail);
        showAudioFolat(this, DimenUtils.dp2pxInt(60));
        // Registration happens before planUuid is read, and sticky events are delivered during
        // register(). WeiXinPay() is not sticky, so no earlier payment event reaches it there.
        EventBus.getDefault().register(this);
        Intent intent=getIntent();
        // These are the same two extra keys this screen passes on to OfflineAplayActivity.
        planUuid=intent.getStringExtra("PlanUuidKey");
        receiveCouponUuidS=intent.getStringExtra("ReceiveCouponUuid");
        Log.e("广告页", planUuid);
        // Both fragments must exist before setFragmentData puts them into the pager, and initData
        // later pushes data into these same instances.
        courseDetailsFragment=CourseDetailsFragment.getInstance();
        offlineAplayFragment=OfflineAplayFragment.getInstance();

        setFragmentData();

        ryPlan.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        planAdapter=new OfflinePlanAdapter(new ArrayList<>());
        ryPlan.setAdapter(planAdapter);
        DividerBuilder dividerBuilder = new DividerBuilder(this);
        // Adds 15dp of empty space between plan cards instead of a drawn divider line.
        dividerBuilder.asSpace().size(AutoSizeUtils.dp2px(this,15)).build().addTo(ryPlan);

        // The adapter starts empty, so no item can be tapped before the first load fills it.
        getOfflineDetail(planUuid);
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves at once, before the new plan's data arrives.
                planAdapter.selectPlan(position);
                // Tapping the plan already shown does not reload.
                if (currentPlanPosition==position){
                    return;
                }
                // Example: the shown plan is at index 1 and index 3 is tapped. The position
                // becomes 3 and the uuid of plan 3 is requested; if that load fails,
                // restoreShownPlan puts the position back to 1.
                currentPlanPosition=position;
                currentPlanUuid=planAdapter.getSelectPlanUuid();
                // planUuid is replaced once the selected plan has loaded, so that apply, share and
                // the pay-result reload all act on it rather than the one from the intent.
                getOfflineDetail(currentPlanUuid);
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.leave_rl, R.id.detail_rl, R.id.aplay_rl,R.id.share_rl,R.id.shool_tv,R.id.service_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leave_rl:
                seleteLeave(true);
                break;
            case R.id.detail_rl:
               seleteDetail(true);
                break;
            case R.id.aplay_rl:
                // Every action below needs a loaded plan; taps before the first load are ignored.
                if (offlineDetail == null) {
                    return;
                }
                // Guests are sent to login, and the apply flow does not resume on its own
                // afterwards.
                if (!(AppCache.getAppCache().isLogin())) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }

                // Already registered: the success screen opens directly instead of a new
                // application.
                if (offlineDetail.isIsBuy()) {
                    startActivity(AplayOfflineSuccessActivity.class);
                    return;
                }
                // When the plan cannot be bought, the tap does nothing. After the deadline
                // initData disables the button, so no click reaches here.
                if (offlineDetail.isCanBuy()){
                    Intent intent=new Intent(this,OfflineAplayActivity.class);
                    // planUuid is the loaded plan's uuid, which may differ from the one this
                    // screen was opened with.
                    intent.putExtra("PlanUuidKey",planUuid);
                    intent.putExtra("ReceiveCouponUuid",receiveCouponUuidS);
                    startActivity(intent);
                }
                break;

            case R.id.share_rl:
                if (offlineDetail == null) {
                    return;
                }
                // The share is recorded with the user's uuid only when logged in and user info is
                // cached; otherwise an empty uuid is sent.
                if (AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null) {
                    ShareApi.shareOfflineCourse(planUuid, UserApiClient.getInstance().getUserInfoBean().getUserUuid());
                } else {
                    ShareApi.shareOfflineCourse(planUuid, "");
                }
                // courseTime and courseEndTime are parsed with Long.valueOf, so both must be
                // numeric strings for the dialog subtitle to be built.
                ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), planUuid,
                        EeumType.ProductType.活动计划_子表.getType(), -1,offlineDetail.getCourseName(),"授课时间: "+ SystemUtils.getTimeS(Long.valueOf(offlineDetail.getCourseTime())) + "至" + SystemUtils.getTimeMMDD(Long.valueOf(offlineDetail.getCourseEndTime())),offlineDetail.getDescription());
                break;
            case R.id.shool_tv:
                if (offlineDetail==null){
                    return;
                }
                // The shop screen opens only when the plan carries a non-blank shop uuid.
                if (SystemUtils.isNotBlank(offlineDetail.getShopUuid())){
                    Intent intent=new Intent(this,ShopActivity.class);
                    intent.putExtra("ShopUuidKey", offlineDetail.getShopUuid());
                    startActivity(intent);
                }
                break;
            case R.id.service_tv:
                if (offlineDetail==null){
                    return;
                }
                // The customer-service QR popup is shown only when a QR image URL is present.
                if (SystemUtils.isNotBlank(offlineDetail.getShopQrCodeUrl())){
                    PopupWindowView.showPopupWindowKeFu(this, offlineDetail.getShopQrCodeUrl());
                }
                break;


        }
    }

    private void initData(OfflineDetailBean.OfflineDetail offlineDetail) {

        // Stored first so the click handlers act on this plan even while the views below are still
        // being filled.
        this.offlineDetail = offlineDetail;
        activity_tv.setText(offlineDetail.getCourseName());
        title_tv.setText(offlineDetail.getCourseName());
        // Glide rejects a destroyed activity as its context, and a load result can arrive after
        // the screen has closed.
        if (SystemUtils.isNotBlank(offlineDetail.getImgPath()) && !isDestroyed()) {
            Glide.with(this).load(offlineDetail.getImgPath()).centerCrop().into(image);
        }
        teacher_tv.setText("授课老师: " + offlineDetail.getTeacherName());
        // This plain text is kept only when the plan is free. Otherwise it is replaced below by a
        // struck-through version.
        yuan_price_tv.setText(offlineDetail.getOriginalPrice() + "元");
        if (offlineDetail.isFreeStatus()){
            price_tv.setText("免费");
            yuan_price_tv.setText("免费");
            yuan_price_tv.setVisibility(View.GONE);
        } else{
            SpannableString spannableString = SpannableUtils.INSTANCE.strikethroughText(offlineDetail.getOriginalPrice() + "元", offlineDetail.getOriginalPrice() + "元");
            yuan_price_tv.setText(spannableString);
            price_tv.setText(offlineDetail.getPrice()+"元");
            // Compares the two prices as strings. Example: price "99" and original price "99" hide
            // the original price.
            if (offlineDetail.getPrice().equals(offlineDetail.getOriginalPrice())){
                yuan_price_tv.setVisibility(View.GONE);
            }
            // Compares the prices numerically. Example: original "199" and price "99" give 199.0 >
            // 99.0, so the original price is struck through and shown.
            if ((Double.valueOf(offlineDetail.getOriginalPrice()))>(Double.valueOf(offlineDetail.getPrice()))){
                yuan_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                yuan_price_tv.setVisibility(View.VISIBLE);
            }
        }

        timer_tv.setText("授课时间:" + offlineDetail.getCourseTimeStr());
        address_tv.setText("授课地址: " + offlineDetail.getCourseAddr());
        city_tv.setText(SystemUtils.isBlank(offlineDetail.getCity()) ? "待定" : offlineDetail.getCity());
        // Reset on each load because a previously shown plan may have been past its deadline and
        // left the button disabled.
        aplay_rl.setEnabled(true);
        // Registered takes priority over sold out; the sold-out style only overrides the default
        // when the plan is not yet bought.
        if (offlineDetail.isIsBuy()) {
            aplay_rl.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_enabled_un));
            aplay_tv.setText("您已报名");
        } else {
            aplay_rl.setBackground(getResources().getDrawable(R.drawable.bg_gradient_price_control_old));
            aplay_tv.setText("我要报名");
            if (!offlineDetail.isCanBuy()){
                aplay_rl.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_enabled_un));
                aplay_tv.setText("已售罄");
            }


        }
        // Registration closes once the apply deadline (epoch millis) has passed
        if(SystemUtils.isNotBlank(offlineDetail.getLimitApplyTime())){
              // A deadline that does not parse as a long is logged and ignored, leaving the button
              // as set above.
              try{
                  long time=Long.valueOf(offlineDetail.getLimitApplyTime());
                  // Example: deadline 1000 and current time 2000 close registration and disable
                  // the button, overriding the registered and sold-out labels.
                  boolean b= System.currentTimeMillis()>time;
                  if (b){
                      aplay_rl.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_enabled_un));
                      aplay_tv.setText("报名已停止");
                      aplay_rl.setEnabled(false);
                  }
            }catch (Exception e){
                  e.printStackTrace();
              }
        }
        // A null or empty plan list hides the plan row. The adapter keeps its old data in that
        // case.
        if (offlineDetail.getPlanList()==null||offlineDetail.getPlanList().isEmpty()){
            ryPlan.setVisibility(View.GONE);
        }else{
            ryPlan.setVisibility(View.VISIBLE);
            planAdapter.setNewData(offlineDetail.getPlanList());
            // The highlight goes to the shown plan, also when it was opened from the list.
            for (int i = 0; i < offlineDetail.getPlanList().size(); i++) {
                // When no plan in the list matches, currentPlanPosition keeps its previous value.
                if (TextUtils.equals(offlineDetail.getPlanList().get(i).getPlanUuid(), offlineDetail.getPlanUuid())) currentPlanPosition = i;
            }
            planAdapter.selectPlan(currentPlanPosition);
        }
        // The city row is always hidden, even though city_tv was filled above.
        llCity.setVisibility(View.GONE);
        // Both tabs are refreshed with the loaded plan's details URL and uuid on every load,
        // including plan switches.
        courseDetailsFragment.setUrl(offlineDetail.getDescUrl());
        offlineAplayFragment.initData(offlineDetail.getPlanUuid(),1);
    }


    public void setFragmentData() {
        // Clearing first means a repeated call does not add the tabs twice.
        fragments.clear();
        titles.clear();
        fragments.add(courseDetailsFragment);
        titles.add("详情");
        fragments.add(offlineAplayFragment);
        titles.add("留言");

        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Hands the pager the instances held in the fields, the same ones initData
                // updates.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes false because the pager is already on this page; true would call
                // setCurrentItem again.
                if (position == 0) {
                   seleteDetail(false);
                } else if (position == 1) {
                   seleteLeave(false);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Styles the messages tab as active and the details tab as inactive. With needUpdateView true
     * (a header tap), it moves the pager, whose onPageSelected then calls this again with false.
     */
    private void seleteLeave(boolean needUpdateView) {
        leave_tv.setTextColor(getResources().getColor(R.color.ff000000));
        leave_tv.setTextSize(18);
        leave_v.setVisibility(View.VISIBLE);
        detail_tv.setTextColor(getResources().getColor(R.color.ff999999));
        detail_tv.setTextSize(15);
        detail_v.setVisibility(View.GONE);
        if (needUpdateView) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Mirror of seleteLeave for the details tab: its header is styled active and page 0 is
     * selected when needUpdateView is true.
     */
    private void seleteDetail(boolean needUpdateView) {
        leave_tv.setTextColor(getResources().getColor(R.color.ff999999));
        leave_tv.setTextSize(15);
        leave_v.setVisibility(View.GONE);
        detail_tv.setTextColor(getResources().getColor(R.color.ff000000));
        detail_tv.setTextSize(18);
        detail_v.setVisibility(View.VISIBLE);
        if (needUpdateView) {
            mViewPager.setCurrentItem(0);
        }
    }



    /**
     * After a failed load, the plan selection returns to the plan still shown.
     */
    private void getOfflineDetail(String planUuid) {
        // Each request carries its own planUuid, and only a successful response makes it the
        // screen's current plan.
        CourseApiClient.getInstance().getOfflineDetail(planUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                OfflineDetailBean.OfflineDetail offlineDetail = (OfflineDetailBean.OfflineDetail) object;
                // The parameter shadows the field, so the field is set through the outer instance.
                OfflineDetailActivity.this.planUuid = planUuid;
                initData(offlineDetail);
            }

            @Override
            public void onError(JSONObject error) {
                restoreShownPlan();
            }

            @Override
            public void onApiError(int statusCode, String message) {
                restoreShownPlan();
            }
        });
    }

    /**
     * Does nothing before any plan has loaded. Otherwise it finds the shown plan's index by uuid
     * and moves the highlight back to it.
     */
    private void restoreShownPlan() {
        if (offlineDetail == null || offlineDetail.getPlanList() == null) {
            return;
        }
        for (int i = 0; i < offlineDetail.getPlanList().size(); i++) {
            if (TextUtils.equals(offlineDetail.getPlanList().get(i).getPlanUuid(), offlineDetail.getPlanUuid())) currentPlanPosition = i;
        }
        planAdapter.selectPlan(currentPlanPosition);
    }

    /**
     * Opens a bottom sheet with name and phone fields for signing up directly. The window is
     * dimmed to 0.7 alpha while it shows and restored to full opacity on dismiss.
     */
    public void showPopupWindowOk() {
        View view = View.inflate(this, R.layout.pop_item_aplay_offline, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        RelativeLayout aplay_rl = (RelativeLayout) view.findViewById(R.id.aplay_rl);
        EditText name_et = (EditText) view.findViewById(R.id.name_et);
        EditText phone_et = (EditText) view.findViewById(R.id.phone_et);
        name_et.setFocusable(true);
        name_et.setFocusableInTouchMode(true);
        // The name field gets focus first, so typing starts there.
        name_et.requestFocus();
        aplay_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aplay(name_et, phone_et);
            }
        });
        // The same attributes object is captured and reused by the dismiss listener to undo the
        // dimming.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable is required for the EditTexts to receive keyboard input. ADJUST_RESIZE lets
        // the sheet move up above the soft keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // item_rl only supplies the window token; the sheet is placed at the bottom of the screen.
        popupWindow.showAtLocation(item_rl, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks in order: blank name, blank phone, then phone format on the trimmed number. The first
     * failure shows a toast and stops. The application is sent for the current planUuid.
     */
    private void aplay(EditText name_et, EditText phone_et) {
        if (SystemUtils.isBlank(name_et.getText().toString())) {
            ToastUtils.show("请输入您的姓名");
            return;
        }
        if (SystemUtils.isBlank(phone_et.getText().toString())) {
            ToastUtils.show("请输入您的手机号");
            return;
        }
        if (!SystemUtils.isMobileNO(phone_et.getText().toString().trim())) {
            ToastUtils.show("手机号不正确");
            return;
        }
        CourseApiClient.getInstance().getOfflineapply(planUuid, phone_et.getText().toString().trim(), name_et.getText().toString().toString(), new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                // The sheet is closed only when it was opened through showPopupWindowOk.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                aplay_rl.setBackground(getResources().getDrawable(R.color.ffd0d0d0));
                aplay_tv.setText("您已报名");
                // Marks the held bean as bought, so the apply click handler reads this plan as
                // already registered without a reload.
                offlineDetail.setIsBuy("1");
                startActivity(AplayOfflineSuccessActivity.class);
            }

            // Failures leave the sheet open with its input, so the user can retry.
            @Override
            public void onError(JSONObject error) {

            }

            @Override
            public void onApiError(int statusCode, String message) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unregistering before the activity finishes stops EventBus from delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only WeiXinPay events posted while this screen is registered are received, so a payState
     * of 0 reloads the detail and opens the success screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // Any pay state other than 0 is ignored. The reload refreshes the button to its registered
        // state.
        if (weiXinPay.getPayState() == 0) {
            getOfflineDetail(planUuid);
            startActivity(AplayOfflineSuccessActivity.class);
        }
    }

    /**
     * Sticky, so the last playback progress posted before this screen registered is delivered at
     * once on register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    /**
     * Also sticky, so the floating player shows the current chapter's title and image as soon as
     * the screen opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }

}
