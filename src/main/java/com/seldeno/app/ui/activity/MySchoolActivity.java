/*
 * Shows the teacher's own school page. onCreate registers for sticky audio and video EventBus
 * events, sets a transparent status bar, attaches an empty HomeBaseAdapter to the RecyclerView and
 * requests the shop info. When MySchoolApiClient returns the shop, initView inflates a header with
 * logo, blurred background, name, introduction, counts and badge, wires its entry rows to other
 * screens, and adds it to the adapter. The shop bean is stored before the header is built, and the
 * header's click handlers read it later. The EventBus registration made in onCreate is undone in
 * onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.LSMediaCapture.util.sys.ScreenUtil;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.ShopApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.OneselfSchoolBean;
import com.seldeno.app.ui.adapter.HomeBaseAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.GlideArms;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MySchoolActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Set only by the shop-info callback and null until then; initView and the QR row's click
     * handler dereference it, so the header must not be built before it is assigned.
     */
    private OneselfSchoolBean.OneselfSchool shopInfoBean;
    /**
     * Avatar URL for the header: the shop logo when not blank, otherwise the cached user photo,
     * otherwise it stays the empty string.
     */
    private String headImg = "";
    /**
     * Backing list handed to the adapter; nothing in this class adds to it, so the list shows only
     * the header once the shop loads.
     */
    private List<String> titles = new ArrayList<>();
    private HomeBaseAdapter baseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school);
        //初始化eventbus
        EventBus.getDefault().register(this);
        //悬浮窗
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        //重置透明状态栏
        ImmersionBar.with(this).reset().statusBarDarkFont(false).init();
        // After the ImmersionBar reset, the status bar gets the transparent colour without a
        // translucent overlay; statusBarDarkFont(false) keeps its icons light over the header
        // image.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.transparent));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before the request starts, so the async callback always has an
        // adapter to add the header to.
        baseAdapter = new HomeBaseAdapter(R.layout.fragment_home, titles);
        recyclerview.setAdapter(baseAdapter);
        // Must run before initView, which reads ScreenUtil.screenWidth to build the background
        // image's resize query.
        ScreenUtil.init(this);
        // Returns at once; the header appears only later, when the shop-info callback fires.
        initData();
        initAppBar();
    }

    private void initData() {
        // The result comes back as an Object and is cast to the shop bean; the header is built
        // only on success, so an API error or failure leaves the page with no header.
        MySchoolApiClient.getInstance().getShopInfo(new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                shopInfoBean = (OneselfSchoolBean.OneselfSchool) obj;
                baseAdapter.addHeaderView(initView());
            }

            @Override
            public void onApiError(int statusCode, String errorMsg) {

            }

            @Override
            public void onError(JSONObject error) {
            }
        });
    }

    private View initView() {
        // The RecyclerView's parent is passed only to supply layout params; attachToRoot is false
        // because the adapter attaches the view as its header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.fragment_my_school, (ViewGroup) recyclerview.getParent(), false);
        final RoundedImageView roundedImageView = (RoundedImageView) headerView.findViewById(R.id.image_rounedIv);
        TextView shopNameTv = (TextView) headerView.findViewById(R.id.shopName_tv);
        ImageView renzhengIv = (ImageView) headerView.findViewById(R.id.renzheng_iv);
        TextView introduceTv = (TextView) headerView.findViewById(R.id.introduce_tv);
        TextView totalClickCountTv = (TextView) headerView.findViewById(R.id.totalClickCount_tv);
        TextView focusPersonTv = (TextView) headerView.findViewById(R.id.focusPerson_tv);
        TextView subscribeNumTv = (TextView) headerView.findViewById(R.id.subscribeNum_tv);
        ImageView backImgPathIv = (ImageView) headerView.findViewById(R.id.backImgPath_iv);

        //直播
        headerView.findViewById(R.id.my_school_live_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login screen instead of the live module.
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                } else {
                    // Nickname, photo, token and shop uuid are read from the cached user info at
                    // click time (blank ones while it has not come) and passed to the live module
                    // route.
                    Router.with(MySchoolActivity.this)
                            .host("livelib")
                            .path("mylive")
                            .putString("name", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getNickName())
                            .putString("avatar", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getPhoto())
                            .putString("token", AppCache.getAppCache().getToken())
                            .putString("shopUuid", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getShopUuid())
                            .forward();
                }
            }
        });
        //我的二维码
        headerView.findViewById(R.id.my_school_qr_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySchoolActivity.this, MySchoolQrActivity.class);
                // Shop name, introduction and QR background path are read from the loaded shop at
                // click time and passed under the QR screen's public keys.
                intent.putExtra(MySchoolQrActivity.TitleKey, shopInfoBean.getShopName());
                intent.putExtra(MySchoolQrActivity.DescKey, shopInfoBean.getIntroduce());
                intent.putExtra(MySchoolQrActivity.ImagUrlKey, shopInfoBean.getShopQrCodeBackImgPath());
                startActivity(intent);
            }
        });
        //我关注的学生
        headerView.findViewById(R.id.my_fouse_student__rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyFocuseStudentActivity.class);
            }
        });

        //我的课程
        headerView.findViewById(R.id.my_course_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyCourseActivity.class);
            }
        });
        //我的圈子
        headerView.findViewById(R.id.my_circle_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyDynamicStateActivity.class);
            }
        });
        //我的短视频
        headerView.findViewById(R.id.my_short_vidio_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyShortVidioActivity.class);
            }
        });
        //我的分享卡
        headerView.findViewById(R.id.my_card_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyCardActivity.class);
            }
        });

        //数据
        if (SystemUtils.isNotBlank(shopInfoBean.getShopLogo())) {
            // The logo wins; the user photo is used only when the logo is blank, and when both are
            // blank headImg stays empty.
            headImg = shopInfoBean.getShopLogo();
        } else if (SystemUtils.isNotBlank(UserApiClient.getInstance().getUserInfoBean().getPhoto())) {
            headImg = UserApiClient.getInstance().getUserInfoBean().getPhoto();
        }
        if (SystemUtils.isNotBlank(shopInfoBean.getBackImgPath())) {
            // The screen width is appended as a resize query, e.g. a width of 1080 gives
            // "...?x-oss-process=image/resize,w_1080,m_lfit"; the result is cached on disk,
            // centre-cropped and blurred with radius 1 and sampling 5. With no background path the
            // view keeps its layout image.
            GlideArms.with(this).load(shopInfoBean.getBackImgPath() + "?x-oss-process=image/resize,w_" + ScreenUtil.screenWidth + ",m_lfit").diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 5)))
                    .into(backImgPathIv);
        }
        // The avatar is requested whether or not a background image exists.
        Glide.with(this).load(headImg).centerCrop().into(roundedImageView);
        // The "" prefix turns a null shop name into the text "null" instead of failing on a null
        // argument.
        shopNameTv.setText("" + shopInfoBean.getShopName());
        // A blank introduction or the literal text "null" leaves the introduction view with its
        // layout text.
        if (SystemUtils.isNotBlank(shopInfoBean.getIntroduce()) && !"null".equals(shopInfoBean.getIntroduce()))
            introduceTv.setText("" + shopInfoBean.getIntroduce());
        // Each count is followed by its label and a separator, e.g. a click count of 120 shows
        // "120 人气   |   "; the fans count ends the row with no separator.
        totalClickCountTv.setText(shopInfoBean.getTotalClickCount() + " 人气   |   ");
        focusPersonTv.setText(shopInfoBean.getFocusPerson() + " 关注   |   ");
        subscribeNumTv.setText(shopInfoBean.getSubscribeNum() + " 粉丝");

        // The certification badge is removed from layout entirely (GONE) for unattested shops.
        renzhengIv.setVisibility(shopInfoBean.isAttestations() ? View.VISIBLE : View.GONE);
        return headerView;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no sticky event reaches the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //eventbus 广播 ------------------------------> 接收音频数据
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    //eventbus 广播 -----------------------------→ 接收视频数据
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }


    private void initAppBar() {
    }


}
