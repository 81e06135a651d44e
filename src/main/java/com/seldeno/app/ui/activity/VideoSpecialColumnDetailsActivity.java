/*
 * Shows a video column's details: onCreate reads the column uuid, type, company uuid and coupon
 * uuid from the launching intent, then initCourseDetail asks CourseApiClient for the column. On a
 * non-null result, setFragmentData builds the two-page pager with its tabs, and initVidioData
 * fills the header, the bottom purchase bar and the cover. The same reload runs again when a new
 * intent arrives, when an RxBus event with code 1002 carries zero, or when a sticky WeChat pay
 * event reports state 0. Scrolling the app bar past the cover height minus 50dp switches the back
 * icon, share icon, title colour and status bar between two styles. The loaded column is kept in
 * dataVideoColumn so that click handlers and sharing can read it later.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.VideoColumnBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.VidioChapterFragment;
import com.seldeno.app.ui.view.PopupWindowView;
import com.seldeno.app.utils.BottomBuyUtil;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * createAudio, startActivity(Class), setAudioData and setTitleAndImg are not defined here and come
 * from BaseActivity.
 */
public class VideoSpecialColumnDetailsActivity extends BaseActivity {

    @BindView(R.id.course_title_tv)
    TextView course_title_tv;

    @BindView(R.id.course_desc_tv)
    TextView course_desc_tv;
    @BindView(R.id.study_number_tv)
    TextView study_number_tv;
    @BindView(R.id.image_background_iv)
    ImageView image_background_iv;
    /**
     * riv1 to riv5 are filled in order from the first five semicolon-separated buyer photo URLs,
     * and any further URLs are ignored.
     */
    @BindView(R.id.riv1)
    RoundedImageView riv1;
    @BindView(R.id.riv2)
    RoundedImageView riv2;
    @BindView(R.id.riv3)
    RoundedImageView riv3;
    @BindView(R.id.riv4)
    RoundedImageView riv4;
    @BindView(R.id.riv5)
    RoundedImageView riv5;

    /**
     * Made visible only when the loaded column has at least one chapter.
     */
    @BindView(R.id.study_bar)
    RelativeLayout studyBar;

    @BindView(R.id.cover_imag_rl)
    RelativeLayout cover_imag_rl;
    @BindView(R.id.vidio_play_rl)
    RelativeLayout vidio_play_rl;
    /**
     * Spacer whose height is set to the status bar height, because the status bar is drawn over
     * the content when fitsSystemWindows is false.
     */
    @BindView(R.id.statusHeight_rl)
    RelativeLayout statusHeight_rl;

    @BindView(R.id.video_share_img)
    ImageView video_share_img;
    @BindView(R.id.audio_back_img)
    ImageView mBackImg;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.vertical_line)
    View verticalLine;
    /**
     * Shows the chapter count in the form 共N讲.
     */
    @BindView(R.id.qishu_tv)
    TextView qishu_tv;

    /**
     * Second pager page, which is created anew on every details load.
     */
    private VidioChapterFragment vidioChapterFragment;
    /**
     * First pager page, which is created once in onCreate and reused across reloads; only its URL
     * is updated on each load.
     */
    private CourseDetailsFragment courseDetailsFragment;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.video_play_tablayout)
    XTabLayout mTablayout;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bottom purchase bar, which BottomBuyUtil configures according to the column's purchase bar
     * type.
     */
    @BindView(R.id.rl_buy_control)
    RelativeLayout rlBuyControl;
    @BindView(R.id.ll_price_old)
    LinearLayout llPriceOld;
    @BindView(R.id.ll_member)
    LinearLayout llMember;


    /**
     * Pages for the pager, cleared and refilled on each load: index 0 is the intro page and index
     * 1 is the chapter list, which the code selects with setCurrentItem(1).
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Values come from intent extras; onNewIntent re-reads columnUuid and courseType, while
     * companyUuid and the coupon uuid keep their onCreate values.
     */
    private String columnUuid;
    private String courseType;
    private String companyUuid;
    private String receiveCouponUuidS;

    /**
     * Lifecycle observer added in onCreate that collects the Disposable of the RxBus subscription.
     */
    private RxBusObserver rxBusObserver;
    /**
     * Last loaded column, which stays null until a request returns a non-null result, so the click
     * and share handlers check it first.
     */
    private VideoColumnBean.VideoColumn dataVideoColumn;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the new one, then reloads the
        // column it names.
        this.setIntent(intent);
        Intent intent1 = getIntent();
        columnUuid = intent1.getStringExtra("CourseUuidKey");
        courseType = intent1.getStringExtra("CourseTypeKey");
        initCourseDetail(columnUuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_details_special_column);
        // Must exist before addRxBus subscribes, because onSubscribe hands the Disposable to it.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        createAudio(this);
        ImmersionBar.with(this).reset().fitsSystemWindows(false).statusBarColor(R.color.black).statusBarDarkFont(false).init();

        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("CourseUuidKey");
        courseType = intent.getStringExtra("CourseTypeKey");
        companyUuid = intent.getStringExtra("companyUuid");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        // Created before the request so that setFragmentData can put it on page 0 and
        // initVidioData can set its URL.
        courseDetailsFragment = CourseDetailsFragment.getInstance();

        initCourseDetail(columnUuid);

        addRxBus();
    }

    private void addRxBus() {
        // Subscribes to EventData on RxBus and hands the Disposable to rxBusObserver.
        RxBus.getInstance().tObservable(EventData.class)
                .subscribe(new Observer<EventData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxBusObserver.addDisposable(d);
                    }

                    @Override
                    public void onNext(EventData eventData) {
                        // For code 1002, data is an int: 0 reloads the column and any other value
                        // shows a payment-failed toast. Code 1014 selects the chapter page, and
                        // other codes are ignored.
                        switch (eventData.code) {
                            case 1002:
                                int result = (int) eventData.data;
                                if (0 == result) {
                                    initCourseDetail(columnUuid);
                                } else {
                                    ToastExtKt.toast(VideoSpecialColumnDetailsActivity.this, "支付失败");
                                }
                                break;
                            case 1014:
                                // 跳转到课程目录
                                mViewPager.setCurrentItem(1);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * One handler serves the bound view, and the switch routes by the tapped view's id.
     */
    @OnClick(2131363238)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.pay_rl: // 支付
                // Payment requires login; otherwise the login verification screen opens, and it
                // receives none of the column extras.
                if (AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(this, PaymentPageActivity.class);
                    intent.putExtra("CourseUuidKey", columnUuid);
                    intent.putExtra("CourseTypeKey", courseType);
                    intent.putExtra("ReceiveCouponUuid", receiveCouponUuidS);
                    startActivity(intent);
                } else {
                    startActivity(VerifyLoginActivity.class);
                }
                break;

            case R.id.share_rl:
                shareVidio();
                break;
            case R.id.service_tv:
                // The service popup needs a loaded column with a non-blank shop QR code URL;
                // otherwise the tap does nothing.
                if (dataVideoColumn != null && SystemUtils.isNotBlank(dataVideoColumn.getShopQrCodeUrl())) {
                    PopupWindowView.showPopupWindowKeFu(this, dataVideoColumn.getShopQrCodeUrl());
                }
                break;
            case R.id.shool_tv:
                if (dataVideoColumn == null) {
                    break;
                }
                Intent shopIntent = new Intent(this, ShopActivity.class);

                shopIntent.putExtra("ShopUuidKey", dataVideoColumn.getShopUuid());
                startActivity(shopIntent);
                break;
        }
    }

    /**
     * Adds an app-bar offset listener that compares the scrolled distance with height minus 50dp.
     * For example, a 1080px wide screen gives a 720px height, and if 50dp is 150px the style
     * switches at 570px of scroll.
     */
    public void initDataView(int height) {

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when the bar is fully expanded and negative as it collapses,
            // so its absolute value is the scrolled distance.
            float alphaRatio = Math.abs(verticalOffset);
            // 当滚动的幅度小于指定的(这里指定的是 height - 50dp)
            if (alphaRatio < height - DimenUtils.dp2px(50)) {
                mBackImg.setImageResource(R.drawable.video_back);

                // The title stays transparent while the cover is visible and turns dark grey once
                // the scroll reaches the threshold.
                title_tv.setTextColor(getResources().getColor(R.color.transparent));
                video_share_img.setImageResource(R.drawable.ic_icon_share_white);
                ImmersionBar.with(this).reset().fitsSystemWindows(false).statusBarColor(R.color.black).statusBarDarkFont(false).init();

            } else if (alphaRatio >= (height - DimenUtils.dp2px(50))) {
                mBackImg.setImageResource(R.drawable.icon_back);

                video_share_img.setImageResource(R.drawable.ic_icon_share_black);

                title_tv.setTextColor(getResources().getColor(R.color.c333333));

                ImmersionBar.with(this).reset().fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
            }
        });


    }


    /**
     * 设置颜色的透明度
     *
     * @param sourceColor
     * @param alpha
     * @return
     */
    public int changeAlpha(int sourceColor, float alpha) {//返回的是计算后的新颜色
        // The alpha channel is scaled and truncated by the int cast, while RGB is kept: a source
        // alpha of 255 with alpha 0.5 gives 127.
        int a = (int) (Color.alpha(sourceColor) * alpha);//APP显示的透明度
        int r = Color.red(sourceColor);
        int g = Color.green(sourceColor);
        int b = Color.blue(sourceColor);
        return Color.argb(a, r, g, b);
    }

    public void setFragmentData(VideoColumnBean.VideoColumn dataVideoColumn) {
        // Clearing first keeps the list at exactly two pages when a reload calls this again.
        fragments.clear();
        fragments.add(courseDetailsFragment);

        // A fresh chapter fragment is created on each load and given the column keys and two flags
        // before the pager adapter is set.
        vidioChapterFragment = VidioChapterFragment.getInstance();
        fragments.add(vidioChapterFragment);

        // openApp is the inverse of isShowGuy, and the auto-jump flag is true when getShowNode is
        // positive.
        boolean openApp = !(dataVideoColumn.isShowGuy());
        boolean showLinkedAutoJumpFragement = dataVideoColumn.getShowNode() > 0;
        vidioChapterFragment.setVidioChapterData(columnUuid, courseType, companyUuid, openApp,
                showLinkedAutoJumpFragement);


        // A new adapter is set on each load; getItem and getCount read the shared fragments list.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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

        });
        // The tabs are created from the pager here, so initTabView must run after this call to
        // find the two tabs it styles.
        mTablayout.setupWithViewPager(mViewPager);
        // The free-trial tip on the chapter tab appears when getShowFreeTips is positive.
        initTabView(dataVideoColumn.getShowFreeTips() > 0);
    }

    private void initCourseDetail(String columnUuid) {
        // The callback result is cast to the column type, and a null result leaves the screen
        // unchanged.
        CourseApiClient.getInstance().getVideoColumnDetail(columnUuid,companyUuid, (result) -> {
            VideoColumnBean.VideoColumn dataVideoColumn = (VideoColumnBean.VideoColumn) result;
            if (null != dataVideoColumn) {
                // setFragmentData runs first so the pager already has two pages before
                // initVidioData may select page 1 for a bought column.
                setFragmentData(dataVideoColumn);
                initVidioData(dataVideoColumn);
            }
        });
    }


    private void initVidioData(VideoColumnBean.VideoColumn dataVideoColumn) {
        this.dataVideoColumn = dataVideoColumn;
        // Registered before the switch, so every purchase bar type receives the shop and column
        // keys.
        BottomBuyUtil.setBarClickListener(this, dataVideoColumn.getShopUuid(),
                columnUuid, courseType, receiveCouponUuidS, rlBuyControl);
        int purchaseBarType = dataVideoColumn.getPurchaseBarType();
        // Types 2, 3, 4 and 5 each configure the bar differently, and any other value falls back
        // to a plain price bar.
        switch (purchaseBarType) {
            case 2: // 售价 + 会员入口
                BottomBuyUtil.showControlBar(true, true, rlBuyControl,
                        llMember, llPriceOld);

                BottomBuyUtil.setBarPrice(true,
                        dataVideoColumn.getPrice(), "", rlBuyControl);

                BottomBuyUtil.setVipClickListener(this,
                        dataVideoColumn.getVipName(), dataVideoColumn.getCardId(),
                        dataVideoColumn.getPurchaseBarType(), rlBuyControl);
                break;
            case 3: // 仅会员可购买
                BottomBuyUtil.showOnlyVipCanBuy(this, rlBuyControl,
                        llMember, llPriceOld, dataVideoColumn.getVipName(),
                        dataVideoColumn.getCardId());
                break;
            case 4: // 售价 + vip折扣
                BottomBuyUtil.showControlBar(true,true,rlBuyControl,llMember,llPriceOld);
                BottomBuyUtil.setBarPrice(true,dataVideoColumn.getPrice(),"",rlBuyControl);
                BottomBuyUtil.setVipDiscount(this,"VIP折扣",dataVideoColumn.getCardId(),rlBuyControl);
                break;
            case 5: // 视为已购买，隐藏购买栏
                // Type 5 marks the column as bought locally, so the isBuy check below selects the
                // chapter page.
                dataVideoColumn.setIsBuy("1");
                BottomBuyUtil.showControlBar(false,false,rlBuyControl,llMember,llPriceOld);
                break;
            default: // 普通售价
                BottomBuyUtil.setBarPrice(false,
                        dataVideoColumn.getPrice(),"",rlBuyControl);
               BottomBuyUtil.showControlBar(true,false,rlBuyControl,llMember,llPriceOld);
                break;

        }

        // Appending an empty string converts the value to a String, so a null title is shown as
        // the text null.
        title_tv.setText(dataVideoColumn.getTitle() + "");


        course_title_tv.setText(dataVideoColumn.getTitle() + "");
        course_desc_tv.setText(dataVideoColumn.getIntroduce() + "");


        // The study bar, chapter count and avatars appear only for columns with chapters, and the
        // finished count and its divider appear only when at least one chapter is finished.
        if (dataVideoColumn.getChapterCount() > 0) {
            studyBar.setVisibility(View.VISIBLE);
            qishu_tv.setText("共" + dataVideoColumn.getChapterCount() + "讲");
            if (SystemUtils.isNotBlank(dataVideoColumn.getBuyerPhotos())) {

                // Buyer photos are semicolon-separated URLs. For example, three entries fill riv1
                // to riv3 and leave riv4 and riv5 as they were.
                String[] split = dataVideoColumn.getBuyerPhotos().split(";");
                for (int i = 0; i < split.length; i++) {
                    switch (i) {
                        case 0:
                            Glide.with(this).load(split[i]).centerCrop().into(riv1);
                            break;
                        case 1:
                            Glide.with(this).load(split[i]).centerCrop().into(riv2);
                            break;
                        case 2:
                            Glide.with(this).load(split[i]).centerCrop().into(riv3);
                            break;
                        case 3:
                            Glide.with(this).load(split[i]).centerCrop().into(riv4);
                            break;
                        case 4:
                            Glide.with(this).load(split[i]).centerCrop().into(riv5);
                            break;
                    }
                }

            }
            if (dataVideoColumn.getFinishedChapterCount() > 0) {
                study_number_tv.setVisibility(View.VISIBLE);
                study_number_tv.setText("已学" + dataVideoColumn.getFinishedChapterCount() + "讲");
                verticalLine.setVisibility(View.VISIBLE);
            }
        }
        // A bought column opens on the chapter page.
        if (dataVideoColumn.isBuy()) {
            mViewPager.setCurrentItem(1);
        }
        // The cast assumes the spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusHeight_rl.getLayoutParams();
        layoutParams.height = SystemUtils.getStatusHeight(this);
        statusHeight_rl.setLayoutParams(layoutParams);
        //修改图片的高度
        LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) cover_imag_rl.getLayoutParams();
        coverLayoutParams.width = SystemUtils.getScreenWidth(this);
        // The cover is full width at a 3:2 ratio: a 1080px screen gives a 720px height, which is
        // the same value passed to initDataView.
        coverLayoutParams.height = (int) (SystemUtils.getScreenWidth(this) / 1.5f);
        cover_imag_rl.setLayoutParams(coverLayoutParams);
        if (SystemUtils.isNotBlank(dataVideoColumn.getBackImagePath())) {
            Glide.with(this).load(dataVideoColumn.getBackImagePath()).centerCrop().into(image_background_iv);
        }
        // Page 0 shows the column's description URL.
        courseDetailsFragment.setUrl(dataVideoColumn.getDescUrl());

        initDataView((int) (SystemUtils.getScreenWidth(this) / 1.5f));
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    @Override
    protected void onDestroy() {
        try {
            // Unregistering is wrapped in a try block so a failure is only printed and
            // super.onDestroy still runs.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Delivered sticky on the main thread; a pay state of 0 reloads the column, and any other
     * state is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        if (weiXinPay.getPayState() == 0) {
            initCourseDetail(columnUuid);
        }

    }


    /**
     * 分享视频
     */
    public void shareVidio() {

        // Logs the uuid, type and title before the null check, using an empty title when no column
        // is loaded.
        Logger.e("数据" + columnUuid, courseType, dataVideoColumn == null ? "" : dataVideoColumn.getTitle());

        // Sharing needs a loaded column for its title, introduction and cover image.
        if (dataVideoColumn == null) {
            return;
        }
        // courseType is parsed to an Integer here, and the column, company and text values come
        // from the last load.
        ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), columnUuid, companyUuid, Integer.valueOf(courseType),
                -1, dataVideoColumn.getTitle(), dataVideoColumn.getIntroduce(), dataVideoColumn.getBackImagePath());


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Forwards the playback start time and total time to the inherited setAudioData.
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {

        // Passes the chapter title and image URL to the inherited setTitleAndImg.
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }


    /**
     * Replaces each of the two tabs' views with an inflated tab_down_item2 holding the title, and
     * adds the 免费试看 tip only to the chapter tab at index 1.
     */
    public void initTabView(boolean isShowFreeViwe) {
        List<String> tabItemTiltle = new ArrayList<>();
        tabItemTiltle.add("简介");
        tabItemTiltle.add("目录");
        //设置item样式
        for (int i = 0; i < tabItemTiltle.size(); i++) {
            XTabLayout.Tab itemTab = mTablayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.tab_down_item2, null);
            TextView tvText = view.findViewById(R.id.tv_tab_down_text);
            tvText.setText(tabItemTiltle.get(i));
            if (isShowFreeViwe && i == 1) {
                TextView tipsTv = view.findViewById(R.id.tv_tips);
                tipsTv.setText("免费试看");
                tipsTv.setVisibility(View.VISIBLE);
            }
            itemTab.setCustomView(view);

        }
        // A selected tab's text becomes 18sp bold in #C69C6D and moves the pager to that page,
        // while an unselected tab's text returns to 15sp normal weight in #333333.
        mTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                TextView textV = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_down_text);
                textV.setTextSize(18);
                textV.setTextColor(Color.parseColor("#C69C6D"));
                TextPaint tabTextPaint = textV.getPaint();
                tabTextPaint.setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                TextView textV = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_down_text);
                textV.setTextSize(15);
                textV.setTextColor(Color.parseColor("#333333"));
                TextPaint tabTextPaint = textV.getPaint();
                tabTextPaint.setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }
}
