/*
 * Displays an audio column's detail page. The intent supplies the column, company, course type and
 * coupon ids, and initAudioColumnDetail fetches the column, then passes it first to
 * setFragmentData, which builds the intro and chapter pages with their tabs, and then to
 * initVidioData, which fills the header, buyer avatars, buy bar and collapsing-header behaviour. A
 * successful payment arriving through RxBus or a WeChat pay event repeats the fetch, so the page
 * reflects the purchase. Events from the floating audio player update the bottom playback bar and
 * the chapter list. dataAudioColumn stays null until the first successful fetch, and sharing does
 * nothing until then.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.AudioColumnBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.AudioChapterFragment;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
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
 * 音频课详情页面
 */

public class AudioDetailsShowActivityActivity extends BaseActivity {
    @BindView(R.id.audio_header_iv)
    ImageView audioHeaderIv;
    @BindView(R.id.audio_title_tv)
    TextView audioTitle;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager audioViewpager;
    /**
     * Backs the ViewPager adapter; setFragmentData clears and refills it on every fetch, and its
     * order (intro, then chapters) must match the tab titles set in initTabView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.fragmen_audio_tablayout)
    XTabLayout fragmenAudioTablayout;//标题
    /**
     * Created once in onCreate and added again on each rebuild, so a reload only changes its URL
     * through setUrl.
     */
    private CourseDetailsFragment courseDetailsFragment;//简介
    /**
     * Column id from the CourseUuidKey extra, reused for every refetch and for sharing.
     */
    private String columnUuid;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    private String companyUuid;
    @BindView(R.id.audio_back_img)
    ImageView mBackImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.video_share_img)
    ImageView video_share_img;//分享
    /**
     * Must hold a numeric string when sharing, because onClick parses it with Integer.valueOf.
     */
    private String courseType;
    @BindView(R.id.qishu_tv)
    TextView qishu_tv;
    @BindView(R.id.study_number_tv)
    TextView study_number_tv;

    @BindView(R.id.vertical_line)
    View verticalLine;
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
    @BindView(R.id.course_title_tv)
    TextView course_title_tv;
    @BindView(R.id.course_desc_tv)
    TextView course_desc_tv;
    /**
     * Set by initVidioData after a successful fetch; onClick checks it for null before opening the
     * share dialog.
     */
    private AudioColumnBean.AudioColumn dataAudioColumn;
    @BindView(R.id.statusHeight_rl)
    RelativeLayout statusHeight_rl;//头部状态
    @BindView(R.id.study_bar)
    RelativeLayout studyBar;
    @BindView(R.id.cover_imag_rl)
    RelativeLayout cover_imag_rl;//封面
    @BindView(R.id.ll_price_old)
    LinearLayout llPriceOld;
    //购买课程的接收卡券的uuid
    private String receiveCouponUuidS;
    @BindView(R.id.rl_buy_control)
    RelativeLayout rlBuyControl;

    /**
     * Replaced on each setFragmentData and null before the first fetch completes, which is why
     * VidioChapter checks it.
     */
    private AudioChapterFragment audioChapterFragment;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Collects the RxBus subscription's disposable through addDisposable in addRxBus.
     */
    private RxBusObserver rxBusObserver;

    /**
     * Kept so initAppBar can remove the previous listener before adding a new one, because each
     * refetch calls initAppBar again.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_details_show);
        // Must exist before addRxBus runs, since onSubscribe hands the disposable to it at once.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
        // The extras are read before initAudioColumnDetail because the fetch uses columnUuid and
        // companyUuid.
        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("CourseUuidKey");
        courseType = intent.getStringExtra("CourseTypeKey");
        companyUuid = intent.getStringExtra("companyUuid");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        // Made here rather than in setFragmentData, so the same intro instance survives reloads.
        courseDetailsFragment = CourseDetailsFragment.getInstance();//简介
        initAudioColumnDetail(columnUuid);
        addRxBus();
        createAudio(this);
    }

    private void addRxBus() {
        // Receives every EventData but acts only on the payment-result code: data 0 triggers a
        // refetch, and any other value shows a failure toast.
        RxBus.getInstance().tObservable(EventData.class).subscribe(new Observer<EventData>() {
            @Override
            public void onSubscribe(Disposable d) {
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                // 1002: 课程支付结果
                if (eventData.code == 1002) {
                    // For this code, data must be an Integer; any other type makes the cast throw
                    // inside onNext.
                    if ((Integer) eventData.data == 0) {
                        initAudioColumnDetail(columnUuid);
                    } else {
                        ToastExtKt.toast(AudioDetailsShowActivityActivity.this, "支付失败");
                    }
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
     * Switches the header between two looks based on how far the app bar has collapsed. height is
     * the cover height, and the switch point is height minus 50dp. Example: on a 1080px-wide
     * screen height is 720, and if 50dp is 150px, offsets below 570 keep the expanded look while
     * 570 or more shows the collapsed one.
     */
    private void initAppBar(int height) {
        if (offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative while
                // collapsing, so its absolute value is the distance scrolled.
                int Offset = Math.abs(verticalOffset);
                //初始状态
                Log.i("===appbar===", "==Offset==" + Offset + "==height==" + height);
                if (Offset < height - DimenUtils.dp2px(50.0F)) {
                    audioTitle.setVisibility(View.INVISIBLE);
                    mBackImg.setImageResource(R.drawable.video_back);
                    video_share_img.setImageResource(R.drawable.ic_icon_share_white);
                    // Both branches re-initialise the status bar on every offset callback, not
                    // only when the threshold is crossed. The second condition is the exact
                    // complement of the first, so every offset falls into one of the two looks.
                    ImmersionBar.with(AudioDetailsShowActivityActivity.this)
                            .reset()
                            .statusBarColor(R.color.black)
                            .statusBarDarkFont(false)
                            .init();
                } else if (Offset >= height - DimenUtils.dp2px(50.0F)) {
                    //滑动后显示标题文字
                    mBackImg.setImageResource(R.drawable.icon_back);
                    video_share_img.setImageResource(R.drawable.ic_icon_share_black);
                    audioTitle.setVisibility(View.VISIBLE);
                    ImmersionBar.with(AudioDetailsShowActivityActivity.this)
                            .reset()
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .init();
                }
            }
        };
        // Added only after the old listener was removed, so at most one listener is active across
        // refetches.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }


    /**
     * 改变brgb中的alpha
     * 范围为1.0f到0.0f
     */
    public int changeAlpha(int brgb, float alpha) {
        // Scales the colour's existing alpha rather than replacing it. For 0x80FF0000 (alpha 128)
        // with alpha 0.5f, the result has alpha 64 and keeps red 255, green 0, blue 0. The int
        // cast truncates, so 0.99f of an alpha of 1 becomes 0.
        int red = Color.red(brgb);
        int green = Color.green(brgb);
        int blue = Color.blue(brgb);
        alpha *= Color.alpha(brgb);
        return Color.argb((int) alpha, red, green, blue);
    }


    @OnClick(R.id.share_rl)
    public void onClick(View view) {
        // Returns early until a fetch has filled dataAudioColumn, because the dialog takes its
        // title, introduction and image path.
        if (view.getId() == R.id.share_rl) {
            if (dataAudioColumn == null) {
                return;
            }
            ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), columnUuid, companyUuid,
                    Integer.valueOf(courseType), -1, dataAudioColumn.getTitle(), dataAudioColumn.getIntroduce(), dataAudioColumn.getImgPath());
        }

    }


    /**
     * Rebuilds both pages from a fresh column. The list is refilled with the kept intro fragment
     * and a new chapter fragment, then a new adapter and tab setup are applied, so any earlier
     * chapter fragment state is discarded.
     */
    public void setFragmentData(final AudioColumnBean.AudioColumn dataAudioColumn) {
        fragments.clear();
        fragments.add(courseDetailsFragment);
        audioChapterFragment = AudioChapterFragment.getInstance();
        // Chapter paging restarts at page 1 on every rebuild.
        audioChapterFragment.setPageNo(1);
        // A positive showNode turns node display on; zero or negative turns it off.
        audioChapterFragment.setShowNode(dataAudioColumn.getShowNode() > 0 ? true : false);
        fragments.add(audioChapterFragment);
        audioChapterFragment.setVidioChapterData(dataAudioColumn, companyUuid);
        audioViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        });
        // setupWithViewPager fills the tabs from the adapter's pages. initTabView must come after
        // it, because it fetches those tabs with getTabAt.
        fragmenAudioTablayout.setupWithViewPager(audioViewpager);
        initTabView(dataAudioColumn.getShowFreeTips() > 0);
    }

    /**
     * 获取音频大课详情
     */
    private void initAudioColumnDetail(String cuid) {
        // The callback result is cast to AudioColumn. A null result leaves the page as it was, so
        // a failed fetch neither clears the old data nor shows anything.
        CourseApiClient.getInstance().getAudioColumnDetail(cuid, companyUuid, result -> {
            AudioColumnBean.AudioColumn column = (AudioColumnBean.AudioColumn) result;
            if (column != null) {
                // Pages are built before initVidioData because that method may call
                // setCurrentItem(1), which needs the adapter to be in place.
                setFragmentData(column);
                initVidioData(column);
            }
        });

    }

    /**
     * Stores the column for sharing, then sets up the buy bar, texts, study bar, header sizes and
     * collapsing behaviour from it.
     */
    private void initVidioData(AudioColumnBean.AudioColumn audioColumn) {
        dataAudioColumn = audioColumn;
        //初始化付费类型==购买按钮
        BottomBuyUtil.setBarClickListener(this, audioColumn.getShopUuid(), columnUuid, courseType,
                receiveCouponUuidS, rlBuyControl);
        //初始化按钮
        int PurchaseBarType = audioColumn.getPurchaseBarType();
        // purchaseBarType selects the bar setup. Type 1 and any unlisted value share the same
        // showControlBar call. Types 2 and 4 also set the price and add a VIP or VIP-discount
        // handler. Type 3 uses showOnlyVipCanBuy, and type 5 passes false for both flags.
        switch (PurchaseBarType) {
            case 1:
                BottomBuyUtil.showControlBar(true, false, rlBuyControl, llMember, llPriceOld);
                break;
            case 2://固定价格+VIP
                BottomBuyUtil.showControlBar(true, true, rlBuyControl, llMember, llPriceOld);
                BottomBuyUtil.setBarPrice(true, audioColumn.getPrice(), "", rlBuyControl);
                BottomBuyUtil.setVipClickListener(this, audioColumn.getVipName(), audioColumn.getCardId(),
                        audioColumn.getPurchaseBarType(), rlBuyControl);
                break;
            case 3://只卖会员
                BottomBuyUtil.showOnlyVipCanBuy(this, rlBuyControl, llMember, llPriceOld, audioColumn.getVipName(),
                        audioColumn.getCardId()
                );
                break;
            case 4://固定价格+折扣
                BottomBuyUtil.showControlBar(true, true, rlBuyControl, llMember, llPriceOld);
                BottomBuyUtil.setBarPrice(true, audioColumn.getPrice(), "", rlBuyControl);
                BottomBuyUtil.setVipDiscount(this, "VIP折扣", audioColumn.getCardId(), rlBuyControl);
                break;

            case 5://只免费课程
                // Marks the free column as viewable by setting isBuy to "1" on the local object.
                audioColumn.setIsBuy("1");//可看
                BottomBuyUtil.showControlBar(false, false, rlBuyControl, llMember, llPriceOld);
                break;
            default:
                BottomBuyUtil.showControlBar(true, false, rlBuyControl, llMember, llPriceOld);
                break;
        }
        // Concatenating with "" shows a null title as the text "null" instead of throwing.
        audioTitle.setText("" + audioColumn.getTitle());
        course_title_tv.setText("" + audioColumn.getTitle());
        course_desc_tv.setText("" + audioColumn.getIntroduce());
        // The study bar is shown only when the column has chapters and is never hidden here, so a
        // later fetch with zero chapters keeps the earlier visibility.
        if (audioColumn.getChapterCount() > 0) {
            studyBar.setVisibility(View.VISIBLE);
            qishu_tv.setText("共" + audioColumn.getChapterCount() + "讲");
            if (SystemUtils.isNotBlank(audioColumn.getBuyerPhotos())) {
                // Buyer photos form a semicolon-separated list, and only the first five fill riv1
                // to riv5. For example, "a;b" loads two avatars and leaves riv3 to riv5 untouched,
                // while a sixth entry is ignored.
                String[] Photos = audioColumn.getBuyerPhotos().split(";");
                for (int i = 0; i < Photos.length; i++) {
                    switch (i) {
                        case 0:
                            Glide.with(this).load(Photos[i]).centerCrop().into(riv1);
                            break;
                        case 1:
                            Glide.with(this).load(Photos[i]).centerCrop().into(riv2);
                            break;
                        case 2:
                            Glide.with(this).load(Photos[i]).centerCrop().into(riv3);
                            break;
                        case 3:
                            Glide.with(this).load(Photos[i]).centerCrop().into(riv4);
                            break;
                        case 4:
                            Glide.with(this).load(Photos[i]).centerCrop().into(riv5);
                            break;
                    }
                }
            }
            // The studied count and its divider appear only when at least one chapter is finished;
            // like the study bar, they are not hidden again on a later fetch.
            if (audioColumn.getFinishedChapterCount() > 0) {
                study_number_tv.setVisibility(View.VISIBLE);
                study_number_tv.setText("已学" + audioColumn.getFinishedChapterCount() + "讲");
                verticalLine.setVisibility(View.VISIBLE);
            }

        }
        // When isGuy is true, the pager jumps to index 1, the chapter page.
        if (audioColumn.isGuy()) {
            audioViewpager.setCurrentItem(1);
        }
        // Matches the status bar height so the content starts below it; the cast requires the
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams STATUS = (LinearLayout.LayoutParams) statusHeight_rl.getLayoutParams();
        STATUS.height = SystemUtils.getStatusHeight(AudioDetailsShowActivityActivity.this);
        statusHeight_rl.setLayoutParams(STATUS);

        // The cover is full screen width at a 3:2 ratio, so a width of 1080 gives a height of 720.
        // initAppBar receives the same height, which ties the title switch to the cover size.
        LinearLayout.LayoutParams cover = (LinearLayout.LayoutParams) cover_imag_rl.getLayoutParams();
        cover.width = SystemUtils.getScreenWidth(AudioDetailsShowActivityActivity.this);
        cover.height = (int) (SystemUtils.getScreenWidth(AudioDetailsShowActivityActivity.this) / 1.5f);
        cover_imag_rl.setLayoutParams(cover);
        if (SystemUtils.isNotBlank(audioColumn.getImgPath())) {
            Glide.with(this).load(audioColumn.getImgPath()).centerCrop().into(audioHeaderIv);
        }
        courseDetailsFragment.setUrl(audioColumn.getDescUrl());
        initAppBar((int) (SystemUtils.getScreenWidth(this) / 1.5f) );

    }

    /**
     * 取消 EventBus 注册
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * @param weiXinPay 微信支付成功  刷新详情
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // Sticky delivery means a pay result posted before this screen subscribed is still
        // received; state 0 refetches so the buy bar reflects the purchase.
        if (weiXinPay.getPayState() == 0) {
            initAudioColumnDetail(columnUuid);
        }
    }


    /**
     * @param notificationEvent 音频底部播放条
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        // Passes the player's start and total time to setAudioData to refresh the playback bar.
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    /**
     * @param vidioChapterPoSition 音频底部播放条
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        // Updates the title and image and, once the chapter page exists, passes it the reported
        // chapter position.
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
        if (audioChapterFragment != null) {
            audioChapterFragment.intAdapter(vidioChapterPoSition.getVidioChapterPoSition());
        }
    }


    /**
     * Gives the two tabs custom views whose titles must line up with the page order in
     * setFragmentData. When isShowFree is true, only the second tab shows its tips label.
     */
    public void initTabView(boolean isShowFree) {
        List<String> tabsList = new ArrayList<>();
        tabsList.add("简介");
        tabsList.add("目录");

        for (int i = 0; i < tabsList.size(); i++) {
            XTabLayout.Tab itemAt = fragmenAudioTablayout.getTabAt(i);
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            View ItemView = LayoutInflater.from(this).inflate(R.layout.tab_down_item2, null);
            TextView tabText = ItemView.findViewById(R.id.tv_tab_down_text);
            tabText.setText(tabsList.get(i));
            if (isShowFree) {
                //只有第二格
                if (i == 1) {
                    TextView mTvTips = ItemView.findViewById(R.id.tv_tips);
                    mTvTips.setVisibility(View.VISIBLE);
                }
            }
            itemAt.setCustomView(ItemView);
        }
        // Selecting a tab enlarges its label to 18, bolds it with fake bold and moves the pager.
        // Unselecting restores size 15 and normal weight.
        fragmenAudioTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView text_tab = customView.findViewById(R.id.tv_tab_down_text);
                text_tab.setTextSize(18);
                text_tab.setTextColor(Color.parseColor("#C69C6D"));
                TextPaint tp = text_tab.getPaint();
                tp.setFakeBoldText(true);
                // Selecting a tab moves the pager to the same index, keeping the page in step with
                // the chosen tab.
                audioViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView text_tab = customView.findViewById(R.id.tv_tab_down_text);
                text_tab.setTextSize(15);
                text_tab.setTextColor(Color.parseColor("#333333"));
                TextPaint tp = text_tab.getPaint();
                tp.setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


}
