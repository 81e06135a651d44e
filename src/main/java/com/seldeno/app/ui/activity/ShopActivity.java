/*
 * Shows a shop's home screen: a header with the shop's details and a tabbed pager with one
 * fragment per navigation bar the server returns. onCreate reads the shop uuid and a short-video
 * flag from the intent, then starts two requests. The shop-info result fills the header, the
 * follow icon and the VIP button. The bar-list result goes through initFragment, which builds
 * three lists kept in step by index (fragments, titles, addBarList) and wires the pager, the tabs
 * and the collapsing app bar. Selecting a tab pushes that bar's parameters into its fragment. A
 * successful payment event on RxBus triggers a fresh shop-info request.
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
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayVidioConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.ShopApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.PlayVidioManger;
import com.seldeno.app.networkrequest.model.ShopBarBean;
import com.seldeno.app.networkrequest.model.ShopInfoBean;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.CardFragment;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.DynamicStateFragment;
import com.seldeno.app.ui.fragment.ListenBookFragment;
import com.seldeno.app.ui.fragment.LiveFragment;
import com.seldeno.app.ui.fragment.MentorViewFragment;
import com.seldeno.app.ui.fragment.OfflineFragment;
import com.seldeno.app.ui.fragment.RecommendFragment;
import com.seldeno.app.ui.fragment.ShopOtherFragment;
import com.seldeno.app.ui.fragment.ShopTrainFragment;
import com.seldeno.app.ui.fragment.ShortVidoFragment;
import com.seldeno.app.ui.fragment.ShortVidoFragment3;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.ui.view.ShopTransformation;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@AndroidEntryPoint(BaseActivity.class)
public class ShopActivity extends Hilt_ShopActivity {
    private CourseDetailsFragment courseDetailsFragment;
    /**
     * Reassigned in initFragment for every custom-page bar, so it refers to the last such
     * fragment; initAppBar switches its recycler state as the header collapses.
     */
    private RecommendFragment recommendFragment;
    private DynamicStateFragment dynamicStateFragment;
    private ShortVidoFragment shortVidoFragment;
    private ListenBookFragment listenBookFragment;
    private ShopOtherFragment shopOtherFragment;
    private CardFragment cardFragment;
    private ShopOtherFragment fenzhuFramgment;
    private OfflineFragment offlineFragment;
    @BindView(R.id.statusHeight_rl)
    RelativeLayout statusHeight_rl;
    @BindView(R.id.backImgPath_iv)
    ImageView backImgPath_iv;
    @BindView(R.id.shop_back_img)
    ImageView shop_back_img;
    @BindView(R.id.shop_share_img)
    ImageView shop_share_img;
    @BindView(R.id.shop_collect_img)
    ImageView shop_collect_img;
    @BindView(R.id.shop_title_tv)
    TextView shop_title_tv;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shopName_tv)
    TextView shopName_tv;
    @BindView(R.id.renzheng_iv)
    ImageView renzheng_iv;
    @BindView(R.id.subscribeNum_tv)
    TextView subscribeNum_tv;
    @BindView(R.id.totalClickCount_tv)
    TextView totalClickCount_tv;
    @BindView(R.id.introduce_tv)
    TextView introduce_tv;
    @BindView(R.id.focusPerson_tv)
    TextView focusPerson_tv;
    @BindView(R.id.fragmen_audio_tablayout)
    XTabLayout fragmenAudioTablayout;
    @BindView(R.id.rl_vip_tip)
    RelativeLayout rlVipTip;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_vip_bought)
    TextView tvVipBought;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager viewPager;
    @BindView(R.id.userisFocus_rl)
    RelativeLayout userisFocus_rl;
    @BindView(R.id.userisFocus_tv)
    TextView userisFocus_tv;

    /**
     * fragments, titles and addBarList are filled together in initFragment, so index i in each
     * describes the same tab; the adapter and tab listener rely on this.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private ShopInfoBean.ShopInfo shopInfoBean;
    /**
     * True once the app bar has scrolled past half its range; it picks the dark icon variants over
     * the white ones, including when the follow icon is redrawn after a network reply.
     */
    private boolean isShowBlackIcon;
    /**
     * Mirrors shopInfoBean.userisFocus() and is updated in initData and userisFocus, so the offset
     * listener can redraw the expanded-state follow icon without touching shopInfoBean.
     */
    private boolean isCollect;
    /**
     * Raw bar list from the server; addBarList keeps only the bars whose navigation type
     * initFragment recognizes, in the same order, so its positions match the pager.
     */
    private List<ShopBarBean.ShopBar> shopBarList;
    private List<ShopBarBean.ShopBar> addBarList;
    private String shopUuid;
    /**
     * Intent extra; only the exact string "1" makes getShopBar look for a short-video bar to open
     * first.
     */
    private String needJumptoMiniVideo;
    /**
     * Tab to open first. It stays 0 unless getShopBar finds a short-video bar and the intent asked
     * for it; getShopBar stores that bar's index in shopBarList and initFragment turns it into
     * the matching pager position.
     */
    private Integer beginIndex=0;
    /**
     * Receives the RxBus subscription's Disposable in addRxBus and is registered on the activity
     * lifecycle here.
     */
    private RxBusObserver rxBusObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shop_home);
        // Created and added before addRxBus runs, because the subscription's onSubscribe hands its
        // Disposable to this observer.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);

        createAudio(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.transparent));
        Intent intent = getIntent();
        // Read once here; the same uuid is used for the info and bar requests, sharing, following,
        // the VIP screen and most tab loads.
        shopUuid = intent.getStringExtra("ShopUuidKey");
        needJumptoMiniVideo = intent.getStringExtra("needJumptoMiniVideo");
        getShopInfo(shopUuid);
        // Created before the bar request starts, so initFragment, which clears it first, always
        // finds a list.
        addBarList = new ArrayList<>();
        getShopBar(shopUuid);
        iniDate();
        addRxBus();
    }

    /**
     * Subscribes to all EventData on RxBus but acts only on code 1002, the payment result. A data
     * value of 0 means success and re-requests the shop info so the VIP price and button reflect
     * the purchase; any other value only shows a toast.
     */
    private void addRxBus() {
        RxBus.getInstance().tObservable(EventData.class).subscribe(new Observer<EventData>() {
            @Override
            public void onSubscribe(Disposable d) {
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                /*支付结果*/
                if (eventData.code == 1002) {
                    Integer result = (Integer) eventData.data;
                    if (result == 0) {
                        getShopInfo(shopUuid);
                    } else {
                        ToastExtKt.toast(ShopActivity.this, "支付失败");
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
     * Share, image preview and follow all need shopInfoBean, so before the info request succeeds
     * they do nothing, or open login for a logged-out follow tap. Both VIP views open the same
     * members screen.
     */
    @OnClick({R.id.collect_rl, R.id.img_rl, R.id.share_rl, R.id.btn_but_vip, R.id.tv_vip_bought})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.share_rl:
                String url=ShareApi.shopHome(shopUuid);
                if (shopInfoBean!=null){
                    AppShareUtils.shareWeixinPop(this,url,shopInfoBean.getShopName(),shopInfoBean.getIntroduce(),shopInfoBean.getBackImgPath());
                }
                break;
            case R.id.collect_rl:
                // Following needs a logged-in user; otherwise the login screen opens and nothing
                // is sent.
                if (AppCache.getInstance().isLogin()) {
                    if (shopInfoBean != null)
                        userisFocus(shopInfoBean.userisFocus(), shopUuid);
                } else {
                    startActivity(VerifyLoginActivity.class);
                }
                break;
            case R.id.img_rl:
                if (shopInfoBean == null) return;
                // The image viewer takes a list of media ids and a start position; here the list
                // holds just the cover path at position 0.
                ArrayList<String> mediaIdList = new ArrayList<>();
                mediaIdList.add(shopInfoBean.getBackImgPath());
                Intent intent = new Intent(this, CoursePPTDetailActivity.class);
                intent.putExtra("currentPosition", 0);
                intent.putStringArrayListExtra("mediaIdList", mediaIdList);
                // Shared-element transition from the cover view; the viewer must use the same
                // "TransitionName" for the animation to link up.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, backImgPath_iv, "TransitionName");
                startActivity(intent, optionsCompat.toBundle());
                break;
            case R.id.btn_but_vip: // 加入会员
            case R.id.tv_vip_bought: // 已经加入会员
                MembersActivity.Companion.toMembersActivity(this, shopUuid);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from the default EventBus, then posts PlayVidioManger(0)
        // before the superclass teardown.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new PlayVidioManger(0));
        super.onDestroy();
    }

    /**
     * Listens to the app bar's offset, which is zero when fully expanded and grows in magnitude as
     * it collapses. The toolbar background is white with alpha offset/range. Example with range
     * 400: offset 100 gives background alpha 63, and because 100 is under 200 the toolbar alpha is
     * (200-100)/200 = 0.5 with white icons. Offset 300 gives (300-200)/200 = 0.5 with dark icons
     * and the title shown. At exactly 200 neither branch runs and the previous state stays.
     */
    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                verticalOffset = Math.abs(verticalOffset);
                // Multiplying by 1.0f makes this a float division, so the fraction runs from 0 to
                // 1 instead of truncating to 0.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(1.0f * verticalOffset) / appBarLayout.getTotalScrollRange()));
                if (verticalOffset < appBarLayout.getTotalScrollRange() / 2) {
                    isShowBlackIcon = false;
                    if (recommendFragment != null) {
                        recommendFragment.setRecyclerViewState(false);
                    }
                    shop_title_tv.setVisibility(View.INVISIBLE);
                    // range / 2 is integer division, so for an odd range such as 401 the midpoint
                    // is 200.
                    toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
                    shop_back_img.setImageResource(R.drawable.video_back);
                    shop_share_img.setImageResource(R.drawable.ic_icon_share_white);

                    shop_collect_img.setVisibility(View.VISIBLE);
                    // Only in the expanded, white-icon state is the follow icon shown; its image
                    // depends on the cached isCollect flag.
                    shop_collect_img.setImageResource(isCollect ? R.drawable.icon_shop_collect : R.drawable.ic_icon_shop_collect_normal);
                } else if (verticalOffset > appBarLayout.getTotalScrollRange() / 2) {
                    isShowBlackIcon = true;
                    if (recommendFragment != null) {
                        recommendFragment.setRecyclerViewState(true);
                    }
                    float alpha = verticalOffset - appBarLayout.getTotalScrollRange() / 2 * 1.0f;
                    alpha = alpha / (appBarLayout.getTotalScrollRange() / 2);
                    toolbar.setAlpha(alpha);
                    shop_back_img.setImageResource(R.drawable.icon_back);
                    shop_share_img.setImageResource(R.drawable.ic_icon_share_black);
                    // In the collapsed state the follow icon is hidden and the title takes its
                    // place.
                    shop_collect_img.setVisibility(View.GONE);
                    shop_title_tv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Keeps the color's RGB and scales its alpha by fraction, truncating. Example: opaque white
     * with fraction 0.25 gives alpha (int)(255*0.25) = 63.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void iniDate() {
        // The cast requires the spacer's parent to be a LinearLayout; its height is set to the
        // status bar height so the content starts below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusHeight_rl.getLayoutParams();
        params.height = SystemUtils.getStatusHeight(this);
        statusHeight_rl.setLayoutParams(params);

        // Stores the shop variants of the dynamic, card and short-video type values in the global
        // Constants before any tab fragment is created.
        Constants.setDynamicState(EeumType.DynamicStateType.私塾动态.getType());
        Constants.setCardType(EeumType.CardType.私塾卡片.getType());
        Constants.setShortVidioType(EeumType.ShortVidioType.私塾短视频.getType());
    }

    /**
     * Rebuilds the tab model from the server's bars. Each recognized navigation type adds a
     * fragment, its title and the bar at the same position. Bars of any other type are skipped, so
     * pager positions can be lower than shopBarList indices. After wiring the adapter and tab
     * listener, it selects beginIndex, loads the first tab's data after one second and attaches
     * the app bar listener.
     */
    private void initFragment(List<ShopBarBean.ShopBar> shopBarList) {
        fragments.clear();
        titles.clear();
        addBarList.clear();
        for (int i = 0; i < shopBarList.size(); i++) {
            ShopBarBean.ShopBar shopBar=shopBarList.get(i);
            if (shopBar.getNavigType().equals(EeumType.NavigType.自定义页面.getType())) {
                recommendFragment = RecommendFragment.getInstance();
                fragments.add(recommendFragment);
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.课程_专栏和单课.getType())) {
                fragments.add(ShopOtherFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.听书.getType())) {
                fragments.add(ListenBookFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.活动_线下课.getType())) {
                fragments.add(OfflineFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.分组.getType())) {
                fragments.add(ShopOtherFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.短视频.getType())) {
                // beginIndex enters as an index into shopBarList and is turned into a pager
                // position here. Example: bars [unknown type, custom page, short video] with
                // beginIndex 2: at i = 2 only one fragment has been added, so beginIndex becomes
                // 1.
                if (i == beginIndex) beginIndex = fragments.size();
                fragments.add(ShortVidoFragment3.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.观点_动态.getType())) {
                fragments.add(DynamicStateFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.卡片.getType())) {
                fragments.add(CardFragment.getInstance());
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.外链.getType())) {
                // External-link bars get a details fragment that is given this activity through
                // setShopActivity.
                CourseDetailsFragment courseDetailsFragment = CourseDetailsFragment.getInstance();
                courseDetailsFragment.setShopActivity(this);
                fragments.add(courseDetailsFragment);
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.直播.getType())) {
                LiveFragment liveFragment = LiveFragment.getInstance(shopUuid);
                fragments.add(liveFragment);
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            } else if (shopBar.getNavigType().equals(EeumType.NavigType.特训营.getType())) {
                ShopTrainFragment fragment = ShopTrainFragment.Companion.getInstance(shopUuid);
                fragments.add(fragment);
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            }else if (shopBar.getNavigType().equals(EeumType.NavigType.观点.getType())) {
                fragments.add(MentorViewFragment.Companion.getInstance(shopUuid));
                titles.add(shopBarList.get(i).getTitle());
                addBarList.add(shopBar);
            }
        }

        // The adapter returns the fragments built above rather than making new ones. Live and
        // training fragments get a Bundle with the shop uuid before they are handed out.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ShopBarBean.ShopBar bean = addBarList.get(position);
                if (bean.getNavigType().equals(EeumType.NavigType.直播.getType())) {
                    LiveFragment fragment=(LiveFragment) fragments.get(position);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("shopUuid", shopUuid);
                    fragment.setArguments(mBundle);
                    return fragment;
                }else if (bean.getNavigType().equals(EeumType.NavigType.特训营.getType())) {
                    ShopTrainFragment fragment=(ShopTrainFragment) fragments.get(position);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("shopUuid", shopUuid);
                    fragment.setArguments(mBundle);
                    return fragment;
                }else return fragments.get(position);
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
        // Setting the tab listener next means this listener moves the pager itself before loading
        // the selected tab's data.
        fragmenAudioTablayout.setupWithViewPager(viewPager);
        fragmenAudioTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                ShopBarBean.ShopBar shopBar = addBarList.get(tab.getPosition());
                if (shopBar.getNavigType().equals(EeumType.NavigType.自定义页面.getType())) {
                    RecommendFragment recommendfragment = (RecommendFragment) fragments.get(tab.getPosition());
                    // Within this branch, shopUuid is a local variable holding the bar's
                    // navigValue, not the activity field; the bar's accessUrl is passed as the bar
                    // uuid.
                    String shopUuid = shopBar.getNavigValue();
                    String shopBarUuid = shopBar.getAccessUrl();
                    recommendfragment.getShopData(shopUuid, shopBarUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.课程_专栏和单课.getType())) {
                    ShopOtherFragment fragment = (ShopOtherFragment) fragments.get(tab.getPosition());
                    String shopBarUuid = shopBar.getAccessUrl();
                    fragment.setData(shopUuid, shopBarUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.听书.getType())) {
                    ListenBookFragment fragment = (ListenBookFragment) fragments.get(tab.getPosition());
                    String shopBarUuid = shopBar.getAccessUrl();
                    fragment.setData(shopUuid, shopBarUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.活动_线下课.getType())) {
                    OfflineFragment fragment = (OfflineFragment) fragments.get(tab.getPosition());
                    String shopBarUuid = shopBar.getAccessUrl();
                    fragment.setData(shopUuid, shopBarUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.分组.getType())) {
                    ShopOtherFragment fragment = (ShopOtherFragment) fragments.get(tab.getPosition());
                    // As with custom pages, the group branch passes the bar's own navigValue as
                    // the shop uuid, together with its accessUrl and component style.
                    String shopUuid = shopBar.getNavigValue();
                    String shopBarUuid = shopBar.getAccessUrl();
                    String componentStyle = shopBar.getComponentStyle();
                    fragment.setGroupData(shopUuid, shopBarUuid, componentStyle);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.短视频.getType())) {
                    // Before short videos load, any audio is stopped, the floating audio popup is
                    // cleared and an empty PlayVidioConfig is posted. The fragment then gets the
                    // shop uuid and requests page 1.
                    EventBus.getDefault().post(new StopPlayAudio());
                    AudioFloatPop.clearPopup();
                    EventBus.getDefault().post(new PlayVidioConfig("", "", "", false));
                    ShortVidoFragment3 fragment = (ShortVidoFragment3) fragments.get(tab.getPosition());
                    fragment.setShopUuid(shopUuid);
                    fragment.getShortVidioData(1, shopUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.观点_动态.getType())) {
                    DynamicStateFragment fragment = (DynamicStateFragment) fragments.get(tab.getPosition());
                    fragment.iniDataPubliFriend(1, shopUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.卡片.getType())) {
                    CardFragment cardFragment = (CardFragment) fragments.get(tab.getPosition());
                    cardFragment.iniShopData(1, shopUuid);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.外链.getType())) {
                    CourseDetailsFragment fragment = (CourseDetailsFragment) fragments.get(tab.getPosition());
                    fragment.setUrl(shopBar.getNavigValue());
                    fragment.setShopActivity(ShopActivity.this);
                    // The URL is set now and set again one second later. The Timer callback runs
                    // off the main thread, so the second setUrl is posted back through
                    // runOnMainThread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    fragment.setUrl(shopBar.getNavigValue());
                                }
                            });
                        }
                    }, 1000);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.直播.getType())) {
                    // Selecting a live or training tab only sets the fragment's shop-uuid
                    // arguments again; no data call is made from here.
                    LiveFragment fragment=(LiveFragment) fragments.get(tab.getPosition());
                    Bundle mBundle = new Bundle();
                    mBundle.putString("shopUuid", shopUuid);
                    // Fragment从Activity中接收bundle  数据
                    fragment.setArguments(mBundle);
                } else if (shopBar.getNavigType().equals(EeumType.NavigType.特训营.getType())) {
                    ShopTrainFragment fragment=(ShopTrainFragment) fragments.get(tab.getPosition());
                    Bundle mBundle = new Bundle();
                    mBundle.putString("shopUuid", shopUuid);
                    // Fragment从Activity中接收bundle  数据
                    fragment.setArguments(mBundle);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // Opens the tab chosen by getShopBar, or the first tab when beginIndex is still 0.
        viewPager.setCurrentItem(beginIndex);
        // One second after setup, on the main thread, this loads the bar at position 0 with the
        // same per-type calls as the tab listener, without the delayed second setUrl. It returns
        // early when no bar was recognized.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        if (addBarList.isEmpty()) return;
                        ShopBarBean.ShopBar shopBar = addBarList.get(0);
                        if (shopBar.getNavigType().equals(EeumType.NavigType.自定义页面.getType())) {
                            RecommendFragment recommendfragment = (RecommendFragment) fragments.get(0);
                            // Same shadowing as in the tab listener: shopUuid here is the bar's
                            // navigValue.
                            String shopUuid = shopBar.getNavigValue();
                            String shopBarUuid = shopBar.getAccessUrl();
                            recommendfragment.getShopData(shopUuid, shopBarUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.课程_专栏和单课.getType())) {
                            ShopOtherFragment fragment = (ShopOtherFragment) fragments.get(0);
                            String shopBarUuid = shopBar.getAccessUrl();
                            fragment.setData(shopUuid, shopBarUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.听书.getType())) {
                            ListenBookFragment fragment = (ListenBookFragment) fragments.get(0);
                            String shopBarUuid = shopBar.getAccessUrl();
                            fragment.setData(shopUuid, shopBarUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.活动_线下课.getType())) {
                            OfflineFragment fragment = (OfflineFragment) fragments.get(0);
                            String shopBarUuid = shopBar.getAccessUrl();
                            fragment.setData(shopUuid, shopBarUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.分组.getType())) {
                            ShopOtherFragment fragment = (ShopOtherFragment) fragments.get(0);
                            String shopUuid = shopBar.getNavigValue();
                            String shopBarUuid = shopBar.getAccessUrl();
                            String componentStyle = shopBar.getComponentStyle();
                            fragment.setGroupData(shopUuid, shopBarUuid, componentStyle);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.短视频.getType())) {
                            EventBus.getDefault().post(new StopPlayAudio());
                            AudioFloatPop.clearPopup();
                            EventBus.getDefault().post(new PlayVidioConfig("", "", "", false));
                            ShortVidoFragment3 fragment = (ShortVidoFragment3) fragments.get(0);
                            fragment.setShopUuid(shopUuid);
                            fragment.getShortVidioData(1, shopUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.观点_动态.getType())) {
                            DynamicStateFragment fragment = (DynamicStateFragment) fragments.get(0);
                            fragment.iniDataPubliFriend(1, shopUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.卡片.getType())) {
                            CardFragment cardFragment = (CardFragment) fragments.get(0);
                            cardFragment.iniShopData(1, shopUuid);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.外链.getType())) {
                            CourseDetailsFragment fragment = (CourseDetailsFragment) fragments.get(0);
                            fragment.setUrl(shopBar.getNavigValue());
                            fragment.setShopActivity(ShopActivity.this);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.直播.getType())) {
                            LiveFragment fragment=(LiveFragment) fragments.get(0);
                            Bundle mBundle = new Bundle();
                            mBundle.putString("shopUuid", shopUuid);
                            // Fragment从Activity中接收bundle  数据
                            fragment.setArguments(mBundle);
                        } else if (shopBar.getNavigType().equals(EeumType.NavigType.特训营.getType())) {
                            ShopTrainFragment fragment=(ShopTrainFragment) fragments.get(0);
                            Bundle mBundle = new Bundle();
                            mBundle.putString("shopUuid", shopUuid);
                            // Fragment从Activity中接收bundle  数据
                            fragment.setArguments(mBundle);
                        }
                    }
                });
            }
        }, 1000);
        // The app bar listener is attached only here, so the header collapse effects start once
        // the bar list has arrived.
        initAppBar();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The header cannot be filled before the info request succeeds; later calls come from each
        // successful getShopInfo.
        if (shopInfoBean == null) return;
        if (shopInfoBean != null)
            if (SystemUtils.isNotBlank(shopInfoBean.getBackImgPath())) {
                Glide.with(this)
                        .load(shopInfoBean.getBackImgPath())
                        .transform(new ShopTransformation())
                        .into(backImgPath_iv);
            }
        // String concatenation turns a null name or introduction into the text "null" rather than
        // throwing.
        shop_title_tv.setText("" + shopInfoBean.getShopName());
        shopName_tv.setText("" + shopInfoBean.getShopName());
        introduce_tv.setText("" + shopInfoBean.getIntroduce());
        isCollect = shopInfoBean.userisFocus();
        if (shopInfoBean.userisFocus()) {
            shop_collect_img.setImageResource(isShowBlackIcon ? R.drawable.ic_icon_shop_collect_pre_black : R.drawable.icon_shop_collect);
        } else {
            shop_collect_img.setImageResource(isShowBlackIcon ? R.drawable.ic_icon_shop_collect_normal_black : R.drawable.ic_icon_shop_collect_normal);
        }
        // The verification badge shows only for attested shops.
        renzheng_iv.setVisibility(shopInfoBean.isAttestations() ? View.VISIBLE : View.GONE);
        // The price is shown as given by the server inside a per-year label; a null price becomes
        // "null".
        tvVipPrice.setText(String.format("¥%s/年", shopInfoBean.getVipPrice()));
        // A VIP status of -1 hides the bought button; any other value shows it, and setBoughtBtn
        // styles it.
        tvVipBought.setVisibility(shopInfoBean.getVipStatus() != -1 ? View.VISIBLE : View.GONE);
        // 0 加入会员 1 会员续费 2 会员到期
        setBoughtBtn(shopInfoBean.getVipStatus());
    }

    /**
     * @param vipStatus 0 加入会员 1 会员续费 2 会员到期
     */
    private void setBoughtBtn(int vipStatus) {
        // Statuses 0, 1 and 2 set the join, renew and expired labels with their colors. Any other
        // value leaves the button's current text and style unchanged.
        switch (vipStatus) {
            case 0:
                tvVipBought.setText("加入会员");
                tvVipBought.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvVipBought.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_red_soild));
                break;

            case 1:
                tvVipBought.setText("会员续费");
                tvVipBought.setTextColor(ContextCompat.getColor(this, R.color.F15A24));
                tvVipBought.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_vip_bought));
                break;

            case 2:
                tvVipBought.setText("会员已过期");
                tvVipBought.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvVipBought.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_vip_end));
                break;

            default:
                break;
        }
    }

    private void getShopInfo(String shopUuid) {
        // On success the result is cast to ShopInfo, stored and rendered through initData. Both
        // error callbacks are empty, so a failed request leaves the header as it was.
        ShopApiClient.getInstance().getShopInfo(shopUuid, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object json) {
                shopInfoBean = (ShopInfoBean.ShopInfo) json;
                initData();
            }

            @Override
            public void onError(JSONObject json) {
            }

            @Override
            public void onApiError(int code, String message) {
            }
        });
    }

    /**
     * isFocus is the state before the tap. On success the local flag is flipped without refetching
     * ("0" if the user was following, "1" if not), then isCollect and the icon are updated. Errors
     * change nothing.
     */
    private void userisFocus(boolean isFocus, String shopUuid) {
        UserApiClient.getInstance().setUseFocusShop(shopUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object json) {
                if (isFocus) {
                    shopInfoBean.setIsFocus("0");
                } else {
                    shopInfoBean.setIsFocus("1");
                }
                isCollect = shopInfoBean.userisFocus();
                if (shopInfoBean.userisFocus()) {
                    shop_collect_img.setImageResource(isShowBlackIcon ? R.drawable.ic_icon_shop_collect_pre_black : R.drawable.ic_icon_shop_collect_pre);
                } else {
                    shop_collect_img.setImageResource(isShowBlackIcon ? R.drawable.ic_icon_shop_collect_normal_black : R.drawable.ic_icon_shop_collect_normal);
                }
            }

            @Override
            public void onError(JSONObject json) {
            }

            @Override
            public void onApiError(int code, String message) {
            }
        });
    }

    private void getShopBar(String shopUuid) {
        ShopApiClient.getInstance().getShopBar(shopUuid, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object json) {
                // When the intent flag is "1", beginIndex takes the index of the first short-video
                // bar in shopBarList; initFragment converts it to a pager position. Without a
                // match it stays 0. Errors are ignored, leaving the pager empty.
                shopBarList = (List<ShopBarBean.ShopBar>) json;
                if ("1".equals(needJumptoMiniVideo)){
                    for (int i=0;i<shopBarList.size();i++){
                        if (shopBarList.get(i).getNavigType().equals(EeumType.NavigType.短视频.getType())) {
                            beginIndex=i;
                            break;
                        }
                    }
                }
                initFragment(shopBarList);
            }

            @Override
            public void onError(JSONObject json) {
            }

            @Override
            public void onApiError(int code, String message) {
            }
        });
    }

    /**
     * Sticky subscription, so on registration the most recently posted progress event is delivered
     * at once on the main thread, along with later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * Also sticky: the last posted chapter's title and image reach this screen even if they were
     * posted before it registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }
}
