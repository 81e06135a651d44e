/*
 * Loads a PDF column's details from CourseApiClient.getPdfColumnDetail, using the column and
 * company ids from the launch intent, and then builds the screen from the result. The same reload
 * runs from three places: a new intent, an RxBus event with code 1002 and data 0, and a sticky pay
 * event with state 0. Each reload first rebuilds the two-page pager (details, then chapter list)
 * and then fills the header text, cover size, bottom purchase bar and the app bar scroll listener.
 * The RxBus subscription hands its Disposable to rxBusObserver, which is tied to the activity
 * lifecycle. The EventBus registration is held from onCreate to onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.orhanobut.logger.Logger;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.VideoColumnBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.PdfChapterFragment;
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

public class PdfColumnDetailActivity extends BaseActivity {
    /**
     * Replaced by a new instance on every setFragmentData call, while courseDetailsFragment is
     * created once in onCreate and reused across reloads.
     */
    private PdfChapterFragment pdfChapterFragment;
    private CourseDetailsFragment courseDetailsFragment;
    /**
     * Parallel lists indexed by pager position: 0 is the details page and 1 the chapter list. Both
     * are cleared and refilled on each load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * PdfColumnDetailActivity_ViewBinding assigns these views by id and sets them back to null in
     * unbind.
     */
    @BindView(R.id.audio_back_img) ImageView mBackImg;
    @BindView(R.id.video_play_tablayout) XTabLayout mTablayout;
    @BindView(R.id.fragmen_audio_viewpager) ViewPager mViewPager;
    @BindView(R.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.video_share_img) ImageView video_share_img;
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.course_title_tv) TextView course_title_tv;
    @BindView(R.id.course_desc_tv) TextView course_desc_tv;
    @BindView(R.id.study_number_tv) TextView study_number_tv;
    @BindView(R.id.qishu_tv) TextView qishu_tv;
    @BindView(R.id.cover_imag_rl) RelativeLayout cover_imag_rl;
    @BindView(R.id.statusHeight_rl) RelativeLayout statusHeight_rl;
    @BindView(R.id.vidio_play_rl) RelativeLayout vidio_play_rl;
    @BindView(R.id.image_background_iv) ImageView image_background_iv;
    @BindView(R.id.rl_buy_control) RelativeLayout rlBuyControl;
    @BindView(R.id.ll_member) LinearLayout llMember;
    @BindView(R.id.ll_price_old) LinearLayout llPriceOld;
    /**
     * Stays null until the first load returns a non-null column; shareVidio and the service_tv
     * case check it before use.
     */
    private VideoColumnBean.VideoColumn dataVideoColumn;
    /**
     * columnUuid and courseType are re-read in onNewIntent; companyUuid, trainingUuid and the
     * coupon id keep their values from the first launch.
     */
    private String columnUuid;
    private String courseType;
    private String companyUuid;
    private String trainingUuid;
    private String receiveCouponUuidS;
    /**
     * Collects the Disposable of the RxBus subscription in onSubscribe; it is added as a lifecycle
     * observer in onCreate.
     */
    private RxBusObserver rxBusObserver;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the new extras; without this the
        // old column id would be read again.
        setIntent(intent);
        Intent intentNew = getIntent();
        columnUuid = intentNew.getStringExtra("CourseUuidKey");
        courseType = (intentNew.getStringExtra("CourseTypeKey"));
        initCourseDetail(columnUuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_details_special_column);

        // Must exist before addRxBus runs, because onSubscribe adds the Disposable to it straight
        // away.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        // Starts with a light status bar font over the cover image; the app bar listener switches
        // it once the header collapses.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .init();


        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("CourseUuidKey");
        courseType = intent.getStringExtra("CourseTypeKey");
        companyUuid = intent.getStringExtra("companyUuid");
        trainingUuid = intent.getStringExtra("trainingUuid");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        // Registering with EventBus also delivers the last posted sticky events to the subscriber
        // methods below, so a stored pay event with state 0 triggers an extra reload.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Created once; setFragmentData adds this same instance to the pager on every reload.
        courseDetailsFragment = CourseDetailsFragment.getInstance();

        // companyUuid must already be read, because the request sends it together with the column
        // id.
        initCourseDetail(columnUuid);
        addRxBus();
    }

    private void addRxBus() {
        RxBus.getInstance().tObservable(EventData.class).subscribe(new Observer<EventData>() {
            @Override
            public void onSubscribe(Disposable d) {
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                // Code 1002 carries a payment result and code 1014 asks to show the chapter list;
                // any other code is ignored.
                switch (eventData.code){
                    case 1002:
                        // 支付结果，0 表示成功
                        if ((int)eventData.data==0){
                            initCourseDetail(columnUuid);
                        } else {
                            ToastExtKt.toast(PdfColumnDetailActivity.this, "支付失败");
                        }
                        break;
                    case 1014:
                        // Index 1 is the chapter page as laid out in setFragmentData. This only
                        // has an effect once a load has set the adapter.
                        mViewPager.setCurrentItem(1);
                        break;
                        default:
                            break;
                }
            }

            // Errors are dropped; under the RxJava contract no further events reach this Observer
            // after onError.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The binding class wires share_rl to this method through a debouncing listener. The switch
     * picks the action from the clicked view's id.
     */
    @OnClick(R.id.share_rl)
    public void onCLick(View v){
        switch (v.getId()){
            case R.id.pay_rl:
                boolean b = AppCache.getAppCache().isLogin();
                // Payment needs a logged-in user; otherwise the login screen opens instead. The
                // extras reuse this activity's own keys.
                if (b){
                    Intent intent = new Intent(PdfColumnDetailActivity.this, PaymentPageActivity.class);
                    intent.putExtra("CourseUuidKey",columnUuid);
                    intent.putExtra("CourseTypeKey",courseType);
                    intent.putExtra("ReceiveCouponUuid",receiveCouponUuidS);   //传递优惠券的id
                    startActivity(intent);
                }else{
                    startActivity(VerifyLoginActivity.class);
                }


                break;
            case R.id.share_rl:
                shareVidio();
                break;
            case R.id.shool_tv:
                Intent shopIntent = new Intent(PdfColumnDetailActivity.this, ShopActivity.class);
                // Reads the shop id from the loaded column, so this needs dataVideoColumn to be
                // set.
                shopIntent.putExtra("ShopUuidKey",dataVideoColumn.getShopUuid());
                startActivity(shopIntent);
                break;
            case R.id.service_tv:
                // The customer service popup opens only once the column has loaded and it has a
                // non-blank QR code URL.
                if (dataVideoColumn!=null&& SystemUtils.isNotBlank(dataVideoColumn.getShopQrCodeUrl())){
                    PopupWindowView.showPopupWindowKeFu(PdfColumnDetailActivity.this,dataVideoColumn.getShopQrCodeUrl());
                }
                break;
                default:
                    break;
        }
    }

    /**
     * 初始化收缩界面
     */
    public void initDataView(int height){
        // 监听AppBarLayout的滚动距离
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset是滚动的距离
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Math.abs(a)取a的绝对值，即去负号
                float vOffset = Math.abs(verticalOffset);
                // 滚动距离接近封面高度时，切换为深色图标和标题
                if (vOffset < (height - DimenUtils.dp2px(50))) {
                    // Cover still mostly visible: white back and share icons, a transparent title
                    // and a light status bar font.
                    mBackImg.setImageResource(R.drawable.video_back);
                    title_tv.setTextColor(getResources().getColor(R.color.transparent));
                    video_share_img.setImageResource(R.drawable.ic_icon_share_white);


                    // The bar settings are reset and applied again on every offset callback that
                    // falls in this range.
                    ImmersionBar.with(PdfColumnDetailActivity.this)
                            .reset()
                            .statusBarDarkFont(false)
                            .init();
                }else if (vOffset >= (height - DimenUtils.dp2px(50))) {
                    // Example: cover height 720 px and 50 dp = 150 px on a 3x screen give a
                    // threshold of 570; from an offset of 570 on, dark icons, a #333 title and a
                    // dark status font are used.
                    mBackImg.setImageResource(R.drawable.icon_back);
                    video_share_img.setImageResource(R.drawable.ic_icon_share_black);
                    title_tv.setTextColor(getResources().getColor(R.color.c333333));
                    ImmersionBar.with(PdfColumnDetailActivity.this)
                            .reset()
                            .statusBarDarkFont(true)
                            .init();
                }
            }
        });
    }

    /**
     * Keeps the RGB channels and scales only the alpha, truncating the result. For example, alpha
     * 255 with fraction 0.5 gives 127.
     */
    public int changeAlpha(int origColor, float fraction) {
        int red = Color.red(origColor);
        int green = Color.green(origColor);
        int blue = Color.blue(origColor);
        int alpha = Color.alpha(origColor);
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Rebuilds the page lists and sets a fresh adapter on each load, so the tabs always match the
     * latest column.
     */
    public void setFragmentData(VideoColumnBean.VideoColumn dataVideoColumn) {
        fragments.clear();
        titles.clear();

        fragments.add(courseDetailsFragment);
        pdfChapterFragment = PdfChapterFragment.getInstance();
        fragments.add(pdfChapterFragment);

        // The chapter page is told to show the guy content when isShowGuy is false and to show
        // nodes when showNode is above zero. It also gets the ids from the intent.
        pdfChapterFragment.setVidioChapterData(columnUuid,courseType,companyUuid,!dataVideoColumn.isShowGuy(),dataVideoColumn.getShowNode()>0,trainingUuid);

        titles.add("详情");
        titles.add("目录");
        // getItem returns the list entries themselves, so the reused details fragment and the new
        // chapter fragment are the instances shown.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab labels come from getPageTitle, so titles must be filled before this call.
        mTablayout.setupWithViewPager(mViewPager);
    }

    /**
     * 获取网络数据
     */
    private void initCourseDetail(String columnUuid) {
        // A null result leaves the screen as it is. The pager is rebuilt before initVidioData,
        // because that method may call setCurrentItem(1), which needs the two-page adapter.
        CourseApiClient.getInstance().getPdfColumnDetail(columnUuid,companyUuid, result -> {
            VideoColumnBean.VideoColumn dataVideoColumn = (VideoColumnBean.VideoColumn) result;
            if (dataVideoColumn != null) {
                setFragmentData(dataVideoColumn);
                initVidioData(dataVideoColumn);
            }
        });
    }


    private void initVidioData(VideoColumnBean.VideoColumn dataVideoColumn) {
        // Kept for shareVidio and the shop and service clicks.
        this.dataVideoColumn = dataVideoColumn;
        BottomBuyUtil.setBarClickListener(this, dataVideoColumn.getShopUuid(), columnUuid, courseType, receiveCouponUuidS, rlBuyControl);

        // 按购买栏类型配置底部购买栏
        switch (dataVideoColumn.getPurchaseBarType()) {

            // Type 2 shows the price with the member row and a VIP click handler, and type 4 shows
            // the price with a VIP discount entry.
            case 2:
                BottomBuyUtil.showControlBar(true, true, rlBuyControl, llMember, llPriceOld);
                BottomBuyUtil.setBarPrice(true, dataVideoColumn.getPrice(), "", rlBuyControl);
                BottomBuyUtil.setVipClickListener(this, dataVideoColumn.getVipName(), dataVideoColumn.getCardId(),dataVideoColumn.getPurchaseBarType(), rlBuyControl);
                break;
            case 3:
                BottomBuyUtil.showOnlyVipCanBuy(this, rlBuyControl, llMember, llPriceOld, dataVideoColumn.getVipName(), dataVideoColumn.getCardId());

                break;
            case 4:
                BottomBuyUtil.showControlBar(true, true, rlBuyControl, llMember, llPriceOld);
                BottomBuyUtil.setBarPrice(true, dataVideoColumn.getPrice(), "", rlBuyControl);
                BottomBuyUtil.setVipDiscount(this, "VIP折扣", dataVideoColumn.getCardId(), rlBuyControl);

                break;
            case 5:
                // Type 5 writes "1" to isBuy on the loaded object before the isBuy check below,
                // and it hides both optional rows of the bar.
                dataVideoColumn.setIsBuy("1");
                BottomBuyUtil.showControlBar(false, false, rlBuyControl, llMember, llPriceOld);
                break;
            default:
                // Any other type shows the price with the member row hidden.
                BottomBuyUtil.setBarPrice(false, dataVideoColumn.getPrice(), "", rlBuyControl);
                BottomBuyUtil.showControlBar(true, false, rlBuyControl, llMember, llPriceOld);
                break;
        }

        // The "" concatenation turns numeric fields into text, for example a click count of 120
        // gives "120".
        title_tv.setText(""+dataVideoColumn.getTitle());
        course_title_tv.setText(""+dataVideoColumn.getTitle());
        course_desc_tv.setText(""+dataVideoColumn.getIntroduce());
        study_number_tv.setText(""+dataVideoColumn.getClickCount());
        // For example, a chapter count of 12 gives "共12期 | ".
        qishu_tv.setText("共"+dataVideoColumn.getChapterCount()+"期 | ");
        // A bought column opens on the chapter list instead of the details page.
        if (dataVideoColumn.isBuy()==true){
            mViewPager.setCurrentItem(1);
        }

        // The cast requires the view's parent to be a LinearLayout; the height is set to the
        // status bar height so the header clears it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusHeight_rl.getLayoutParams();
        //重新设置高度
        params.height = SystemUtils.getStatusHeight(this);
        statusHeight_rl.setLayoutParams(params);

        LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) cover_imag_rl.getLayoutParams();
        //重新设置宽高
        coverLayoutParams.width = SystemUtils.getScreenWidth(this);
        // Gives the cover a 3:2 ratio: a 1080 px wide screen yields 720 px.
        coverLayoutParams.height = (int) (SystemUtils.getScreenWidth(this)/1.5f);
        cover_imag_rl.setLayoutParams(coverLayoutParams);

        if (SystemUtils.isNotBlank(dataVideoColumn.getBackImagePath())){
            Glide.with(this).load(dataVideoColumn.getBackImagePath()).centerCrop().into(image_background_iv);
        }


         courseDetailsFragment.setUrl(dataVideoColumn.getDescUrl());

        // Uses the same value as the cover height, so the icon switch happens about 50 dp before
        // the cover has scrolled fully away.
        int height = (int) (SystemUtils.getScreenWidth(this)/1.5f);
        initDataView(height);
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
            // Wrapped in try/catch so that a failing unregister cannot skip super.onDestroy.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }
    /**
     * 微信支付结果事件回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay event){
        int payState = event.getPayState();
        // Only state 0 reloads the column; every other state is ignored.
        switch (payState){
            case 0:
                initCourseDetail(columnUuid);
                break;

        }
    }


    public void shareVidio(){
        // Sharing waits until the column has loaded and the type is known. Integer.valueOf
        // still throws if courseType is not numeric.
        Logger.e("数据"+columnUuid,courseType,dataVideoColumn==null?"":dataVideoColumn.getTitle());
        if (dataVideoColumn == null || courseType == null) {
            return;
        }
        // Shares the column's title, introduction and background image path. courseType is parsed
        // to an int here.
        ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), columnUuid, companyUuid, Integer.valueOf(courseType), -1,
                dataVideoColumn.getTitle(), dataVideoColumn.getIntroduce(), dataVideoColumn.getBackImagePath());
    }

    /**
     * 通知事件回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event){
        // Forwards the start time and total time from the event to setAudioData.
        setAudioData(event.getStartTime(),event.getAllTime());
    }

    /**
     * 章节事件回调，更新标题和图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition chapter){
        // Forwards the chapter's title and image URL to setTitleAndImg.
        setTitleAndImg(chapter.getTitle(),chapter.getImgUrl());
    }


}
