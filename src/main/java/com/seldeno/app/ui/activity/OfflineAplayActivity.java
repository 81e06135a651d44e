/*
 * Runs the sign-up and payment page for an offline course. It reads the plan and coupon uuids from
 * the launching intent, fetches the course detail, and fills the title, image and price views. On
 * the pay action it checks the name and phone inputs, then starts PaymentPageActivity with them.
 * The fetched detail is cached in a field that both the pay and share actions need, so neither
 * does anything until the request has succeeded. While the page is alive it also takes payment
 * results and audio player updates from EventBus, registering in onCreate and unregistering in
 * onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.OfflineDetailBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@SuppressWarnings({"unused"})
public class OfflineAplayActivity extends BaseActivity {

    @BindView(R.id.activity_tv)
    TextView activity_tv;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.pay_price_tv)
    TextView pay_price_tv;

    private String planUuid;//课程uuid
    private String receiveCouponUuidS;//优惠券

    // Null until the detail request succeeds, and onCLick checks it before paying or sharing.
    private OfflineDetailBean.OfflineDetail offlineDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_aplay_detail);
        showAudioFolat(OfflineAplayActivity.this, DimenUtils.dp2pxInt(60.0F));
        // Registering here at once delivers any sticky WeiXinPay, NotificationEvent or
        // VidioChapterPoSition already posted, on the main thread.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // getStringExtra gives null for an absent extra, and the coupon uuid is only passed on to
        // the payment page.
        planUuid = intent.getStringExtra("PlanUuidKey");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");


        getOfflineDetail(planUuid);
    }

    private void getOfflineDetail(String planUuid) {
        CourseApiClient.getInstance().getOfflineDetail(planUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {

                // The result is cast without a check, so the client must return an OfflineDetail
                // for this request.
                initData((OfflineDetailBean.OfflineDetail) object);
            }

            // API and network errors are shown as a toast, and the views keep their layout text.
            @Override
            public void onApiError(int errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }

            @Override
            public void onError(JSONObject errorResult) {
                ToastUtils.show("网络请求失败");
            }
        });
    }

    private void initData(OfflineDetailBean.OfflineDetail offlineDetail) {
        this.offlineDetail = offlineDetail;

        activity_tv.setText(offlineDetail.getCourseName());
        title_tv.setText(offlineDetail.getCourseName());
        if (SystemUtils.isNotBlank(offlineDetail.getImgPath())) {
            Glide.with(OfflineAplayActivity.this).load(offlineDetail.getImgPath()).centerCrop().into(image);
        }
        // Free courses skip price parsing and show a zero amount to pay.
        if (offlineDetail.isFreeStatus()) {
            price_tv.setText("免费");
            pay_price_tv.setText("0.00");
        } else {
            // getPrice must be a numeric string for parseDouble; the pattern keeps at least one
            // integer digit and exactly two decimals, so "12.5" shows as "12.50" with the
            // per-person suffix.
            DecimalFormat df = new DecimalFormat("#####0.00");
            price_tv.setText(df.format(Double.parseDouble(offlineDetail.getPrice())) + "元/人");
            pay_price_tv.setText(df.format(Double.parseDouble(offlineDetail.getPrice())));
        }

    }


    @OnClick({R.id.pay_rl, R.id.share_rl})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.pay_rl:
                // Checks run in order (name present, phone present, phone format), and the first
                // failure shows its toast and stops; the text is trimmed only when passed on.
                if (SystemUtils.isBlank(name_et.getText().toString())) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                if (SystemUtils.isBlank(phone_et.getText().toString())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                Boolean phone = SystemUtils.judgePhoneNums(phone_et.getText().toString());
                if (!phone) {
                    ToastUtils.show("手机号输入错误");
                    return;
                }
                //支付
                if (offlineDetail == null) {
                    return;
                }
                // The payment page gets the detail's own plan uuid rather than the intent's, along
                // with the trimmed contact fields and the offline-course type.
                Log.i("==orderGetProductInfo==", "=====" + offlineDetail.getPlanUuid());
                Intent intent = new Intent(OfflineAplayActivity.this, PaymentPageActivity.class);
                intent.putExtra("CourseUuidKey", offlineDetail.getPlanUuid());
                intent.putExtra("LinkMainName", name_et.getText().toString().trim());
                intent.putExtra("LinkMainPhone", phone_et.getText().toString().trim());
                intent.putExtra("CourseTypeKey", EeumType.NavigType.活动_线下课.getType());
                intent.putExtra("ReceiveCouponUuid", receiveCouponUuidS);//优惠券
                startActivity(intent);
                break;
            case R.id.share_rl:
                // Sharing also waits for the detail, because the share text uses its name, times
                // and image.
                if (offlineDetail == null) {
                    break;
                }

                // The share link carries the user's uuid when logged in and an empty string
                // otherwise; start and end times are parsed as longs and formatted with two
                // different SystemUtils formats.
                AppShareUtils.shareWeixinPop(OfflineAplayActivity.this, ShareApi.shareOfflineCourse(planUuid, AppCache.getAppCache().isLogin() ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : ""), offlineDetail.getCourseName(),
                        "授课时间: " + SystemUtils.getTimeS(Long.valueOf(offlineDetail.getCourseTime()))
                                + "至" + SystemUtils.getTimeMMDD(Long.valueOf(offlineDetail.getCourseEndTime())), offlineDetail.getImgPath());
                break;
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay event) {
        // Only a pay state of 0 closes the page, and any other value leaves it open.
        if (event.getPayState() == 0) {
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the parent's teardown so that no event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
