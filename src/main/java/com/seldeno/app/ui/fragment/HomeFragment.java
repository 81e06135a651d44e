/*
 * Builds a scrolling home page out of sections that the server describes, and each section is a
 * view appended as a footer to one outer adapter whose item list stays empty. onCreateView sets up
 * the outer list and pull-to-refresh, and initData then asks the API client for the layout of
 * pageUuid. Each public add method inflates one section, appends it at once and fills it when its
 * own request returns, removing it through afterLoadedData when nothing came back. The
 * everyday-listen sections share one backing list and a set of adapter fields, and the sticky
 * EventBus handlers update those to mirror the playback state. A static instance, the EventBus
 * registration and an offline retry timer are set up on creation and released in onDestroy.
 */
package com.seldeno.app.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.EveryDayListenOperateBean;
import com.seldeno.app.audio.EveryDayListenOperateCallBackBean;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BannerBean;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.HomeLinkBean;
import com.seldeno.app.networkrequest.model.HomeLiveBean;
import com.seldeno.app.networkrequest.model.HomeMentorBean;
import com.seldeno.app.networkrequest.model.HomeSystemBean;
import com.seldeno.app.networkrequest.model.HomeTrainingBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.TeamLearnBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.EverydayListenNoreActivity;
import com.seldeno.app.ui.activity.ListenBookActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.MoreCourseActivity;
import com.seldeno.app.ui.activity.MoreExamActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.SchoolMoreActivity;
import com.seldeno.app.ui.activity.SearchActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TeamLearnActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.TrainingMoreActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.adapter.EverydayListenAdapter;
import com.seldeno.app.ui.adapter.EverydayListenAdapter2;
import com.seldeno.app.ui.adapter.HomeBaseAdapter;
import com.seldeno.app.ui.adapter.HomeKnowledgeAdapter;
import com.seldeno.app.ui.adapter.HomeKnowledgeAdapter2;
import com.seldeno.app.ui.adapter.HomeLiveAdapter;
import com.seldeno.app.ui.adapter.HomeMentorViewAdapter;
import com.seldeno.app.ui.adapter.HomeMenuAdapter;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;
import com.seldeno.app.ui.adapter.HomeOfflineAdapter;
import com.seldeno.app.ui.adapter.HomeTrainingAdapter;
import com.seldeno.app.ui.adapter.ListenBookAdapter;
import com.seldeno.app.ui.adapter.MiniVideoAdapter;
import com.seldeno.app.ui.adapter.exam.ExamAdapter;
import com.seldeno.app.ui.adapter.poster.HomeBannerAdapter;
import com.seldeno.app.ui.adapter.teacher.HomeTeacherAdapter;
import com.seldeno.app.ui.adapter.team.TeamAvatarAdapter;
import com.seldeno.app.ui.adapter.team.TeamLearnAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.viewmodel.HomeViewModel;
import com.seldeno.app.widget.HIndicator;
import com.seldeno.lib.Constants;
import com.seldeno.lib.event.EventCode;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.net.BaseState;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import dagger.hilt.android.AndroidEntryPoint;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Hilt generates Hilt_HomeFragment on top of the BaseFragment named in the annotation.
 * startActivity(Class) and setGoPendingTransition, used below, are not Fragment methods, so they
 * come from that superclass chain.
 */
@AndroidEntryPoint(BaseFragment.class)
public class HomeFragment extends Hilt_HomeFragment {

    /**
     * Holds the instance handed out by getInstance. onDestroy clears it only when it still points
     * at the fragment being destroyed, so an older instance never drops a newer one.
     */
    private static HomeFragment homeFragment;

    /**
     * ButterKnife fills these views in onCreateView, and they are null until that bind runs.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Outer adapter that holds every section as a footer. A pull-to-refresh replaces it with a new
     * one, which drops all earlier footers in one step.
     */
    private HomeBaseAdapter baseAdapter;

    /**
     * Item list of the outer adapter. Nothing in this class adds to it, so the page content is
     * made up only of footer views.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Read from the arguments with a default of true. addSearch returns without adding anything
     * when it is false.
     */
    private boolean showSearchBar;//首页推荐页搜索框显示隐藏

    /**
     * Page id read from the arguments, with an empty string as default, and sent with the layout
     * request in initData.
     */
    private String pageUuid;

    /**
     * Fragment-scoped view model. The exam and team-learn sections observe its LiveData with this
     * fragment as the lifecycle owner.
     */
    private HomeViewModel viewModel;


    /**
     * Created only when there is no network at view creation. It polls once a second until data
     * loads, and onDestroy cancels it.
     */
    private Timer timerInitData;

    /**
     * Creates the instance on first use and returns it on every later call until it is destroyed
     * with its host activity. Arguments set on the first instance are the ones every caller sees.
     */
    public static HomeFragment getInstance() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            // An empty Bundle is attached so that getArguments() in onCreateView returns non-null
            // and its defaults apply, unless a caller puts values into this same Bundle before the
            // view is built.
            homeFragment.setArguments(new Bundle());
        }
        return homeFragment;
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params of the XML root are not resolved against
        // a container. The fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_home, null);
        // init the table of ViewIds view
        ButterKnife.bind(this, root);
        // Scoped to the fragment, so the same view model survives view recreation for as long as
        // the fragment lives.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // getInstance returns the same object, so onCreateView can run again for a fragment that
        // is still registered. EventBus rejects a second register of the same subscriber, which is
        // why the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        // Missing keys fall back to showing the search bar and to an empty page id.
        showSearchBar = arguments.getBoolean("showSearchBar", true);
        pageUuid = arguments.getString("pageUuid", "");
        // The outer list is vertical, so sections appear top to bottom in the order their add
        // methods append footers.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseAdapter = new HomeBaseAdapter(R.layout.fragment_home, list);
        mRecyclerView.setAdapter(baseAdapter);
        // Turns off the item appear animation of the outer adapter.
        baseAdapter.closeLoadAnimation();
        // Only pull-down refresh is used, and the outer list has no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Drops the second-style everyday-listen adapters from the previous build, so
                // playback callbacks stop updating views that are about to be discarded.
                // addEverydayListen2 registers the new ones as the rebuild runs.
                everydayListenAdapter2List.clear();
                // The exam observers from the last build still hold the old exam adapters.
                // Removing them before initData means each exam update reaches only the sections
                // of the new build. addTeamLearn clears its own observers.
                viewModel.getExamState().removeObservers(HomeFragment.this);
                // A new adapter over the same empty list replaces all the old footers at once,
                // instead of removing them one by one.
                baseAdapter = new HomeBaseAdapter(R.layout.fragment_home, list);
                mRecyclerView.setAdapter(baseAdapter);
                initData();

            }
        });
        // With a network the page loads right away. Without one, a timer polls once a second,
        // starting immediately.
        if (SystemUtils.isNetworkAvaliable()) {
            initData();
        } else {
            timerInitData = new Timer();
            timerInitData.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the timer's background thread, so the cancel and the load are
                    // moved to the main thread. The cancel comes first so that later ticks stop.
                    if (SystemUtils.isNetworkAvaliable()) {
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                timerInitData.cancel();
                                initData();
                            }
                        });
                    }
                }
            }, 0, 1000);

        }


        // Shows or hides the host activity's floating audio popup according to scroll direction.
        // The casts assume the host is MainActivity.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds the signed dy of the previous callback rather than a fixed threshold.
            int mScrollThreshold;
            boolean isShowPop = false;   //是否显示隐藏

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //采用快速画面滚动时下拉出现浮框方式
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                // The current delta becomes the value that the next callback compares against.
                // Example: after dy=30, a dy of 20 is ignored and 40 counts. After a negative dy,
                // every next delta counts, including 0, which takes the show branch.
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    // A positive dy dismisses the popup through dimsPopNew, and any other
                    // significant delta shows it through showAudioPopupWindowNew.
                    if (dy > 0) {
                        Log.i("滑动", "向上滑动=================上============");
                        ((MainActivity) (getActivity())).dimsPopNew();

                        isShowPop = false;

                    } else {
                        Log.i("滑动", "向下滑动==========================下===");
                        isShowPop = true;
                        ((MainActivity) (getActivity())).showAudioPopupWindowNew();
                    }
                }
            }
        });


        return root;
    }

    /**
     * Ends the EventBus registration made in onCreateView, so no events reach this fragment after
     * it is destroyed, and lets the next host activity get a new fragment from getInstance.
     */
    @Override
    public void onDestroy() {
        // Stops the offline polling so that a later tick cannot call initData on a destroyed
        // fragment.
        if (timerInitData != null) {
            timerInitData.cancel();
        }
        EventBus.getDefault().unregister(this);
        if (homeFragment == this) {
            homeFragment = null;
        }
        super.onDestroy();
    }

    private void initData() {
        AppApiClient.getInstance().getHomeSystem(this, pageUuid, response -> mRefreshLayout.finishRefresh());
    }

    /**
     * Appends the search header, with entry points to search, the discovery card, my courses and
     * learning history. It adds nothing when the arguments turned the search bar off.
     */
    public void addSearch() {
        if (!showSearchBar) { //隐藏搜索框
            return;
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.item_home_search, (ViewGroup) mRecyclerView.getParent(), false);
        view.findViewById(R.id.search_item_ll).setOnClickListener(view1 -> startActivity(SearchActivity.class));
        view.findViewById(R.id.phone_et).setOnClickListener(view12 -> startActivity(SearchActivity.class));
        // Gaining focus also opens search. The field is then made unfocusable, so it cannot take
        // focus again and reopen search when the page is shown again.
        view.findViewById(R.id.phone_et).setOnFocusChangeListener((view13, hasFocus) -> {
            if (hasFocus) {
                startActivity(SearchActivity.class);
                view13.setFocusable(false);
            }
        });
        // Opens the discovery card through the host, which is cast to MainActivity.
        view.findViewById(R.id.iv_home_card).setOnClickListener(v -> {
            ((MainActivity) getActivity()).showDiscoveryCard();
        });
        view.findViewById(R.id.iv_my_course).setOnClickListener(v -> {
            // Both the course and the history buttons send a logged-out user to
            // VerifyLoginActivity and stop there. Only a logged-in user reaches the target screen.
            if (!AppCache.getAppCache().isLogin()) {
                Intent i = new Intent(getActivity(), VerifyLoginActivity.class);
                getActivity().startActivity(i);
                return;
            }
            Intent intent = new Intent(requireContext(), MineCourseActivity.class);
            getActivity().startActivity(intent);
        });
        view.findViewById(R.id.iv_my_history).setOnClickListener(v -> {
            if (!AppCache.getAppCache().isLogin()) {
                Intent i = new Intent(getActivity(), VerifyLoginActivity.class);
                getActivity().startActivity(i);
                return;
            }
            // History opens as a web page whose URL is the mine-course link constant with
            // "s_history" appended.
            CommonWebViewActivity.Companion.toWebView(requireContext(),
                    "学习历史", Constants.INSTANCE.getMINE_SELF_COURSE_LINK() + "s_history");
        });
        // Appended after any footers already added, so calling this before the other add methods
        // puts the search bar on top.
        baseAdapter.addFooterView(view);
    }

    /**
     * Adds an image slideshow whose height follows a fixed or server-given aspect ratio. It fills
     * the slideshow from the banner request, and removes the section on an empty list or on either
     * error callback.
     */
    public void addSlideshow(HomeSystemBean.HomeBean dataBean) {
        // isBanner is false only for componentId "18". That component takes its aspect ratio from
        // the server's width and height, and every other one uses a fixed 359:120 ratio. The same
        // flag also goes to the request and to the indicator.
        boolean isBanner = !dataBean.getComponentId().equals("18");//轮播图
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_banner, (ViewGroup) mRecyclerView.getParent(), false);
        Banner mBanner = (Banner) view.findViewById(R.id.fragment_home_banner);
        //设置轮播图的比例
        ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
        // The width is the screen width minus 16dp. Example: a 1080px screen at density 3 gives
        // 1080-48=1032px, and the default height is 1032*120/359 = 344 after integer division.
        lp.width = ScreenUtils.getScreenWidth(getActivity()) - DimenUtils.dp2pxInt(16);
        if (isBanner) {
            lp.height = (lp.width * 120) / 359;
        } else {
            // Example for the server ratio: width 750, height 300 and a banner width of 1032 give
            // 1032*300/750 = 412 after integer division.
            lp.height = (lp.width * dataBean.getHeight()) / dataBean.getWidth();
        }
        mBanner.setLayoutParams(lp);


        // Appended before the request, so the slot keeps its place in the page whatever order the
        // responses arrive in.
        baseAdapter.addFooterView(view);

        AppApiClient.getInstance().getbanner(isBanner, dataBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                BannerBean bannerBean = (BannerBean) result;
                List<String> ImageUrl = new ArrayList<>();
                List<BannerBean.Banner> dataList = bannerBean.getDataList();
                // A null or empty list falls through to the removal at the end, as both error
                // callbacks do.
                if (dataList != null && dataList.size() != 0) {
                    for (BannerBean.Banner banner : dataList) {
                        ImageUrl.add(banner.getImgPath());
                    }
                    // Only the image paths go to the adapter. Click handling reads the entry of
                    // dataList at the same position, so the two lists must keep the same order.
                    mBanner.setAdapter(new HomeBannerAdapter(getContext(), ImageUrl));


                    RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());

                    // The second argument is isBanner, so the component with id "18" gets its
                    // indicator set up differently from the others.
                    mBanner.setIndicator(rectangleIndicator, isBanner);
                    mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

                    // Auto-loops, moving to the next page every 3000 ms.
                    mBanner.isAutoLoop(true);
                    mBanner.setLoopTime(3000);
                    mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The click position indexes dataList directly, which relies on
                            // dataList matching the image list built above.
                            BannerBean.Banner banner = dataList.get(position);
                            // Dispatches on product type. Each known type opens its own screen
                            // with the product uuid under the extra key that screen reads, and a
                            // type that matches no branch does nothing.
                            if (banner.getProductType() == EeumType.ProductType.外链.getType()) {
                                CommonWebViewActivity.Companion.toWebView(getActivity(), banner.getTitle(), banner.getLinkUrl());
                            } else if (banner.getProductType() == EeumType.ProductType.音频专栏.getType()) {
                                Intent intent = new Intent(getActivity(), AudioDetailsShowActivityActivity.class);
                                intent.putExtra("CourseUuidKey", banner.getProductUuid());//商品id
                                intent.putExtra("CourseTypeKey", String.valueOf(banner.getProductType()));//课程类型
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.视频专栏.getType()) {
                                Intent intent = new Intent(getActivity(), VideoSpecialColumnDetailsActivity.class);
                                intent.putExtra("CourseUuidKey", banner.getProductUuid());//商品id
                                intent.putExtra("CourseTypeKey", String.valueOf(banner.getProductType()));//课程类型
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.视频.getType()) {
                                Intent intent = new Intent(getActivity(), VideoPlayDetailsActivity.class);
                                intent.putExtra("CourseUuidKey", banner.getProductUuid());//商品id
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.音频.getType()) {
                                // A single audio item opens no screen. The course detail is
                                // fetched first because the player config needs its course type
                                // and title, and the finished config is posted on EventBus for the
                                // player. Errors are ignored, so nothing plays in that case.
                                CourseApiClient.getInstance().getCourseDetail(banner.getProductUuid(), new CourseApiClient.CompletionHandler() {
                                    @Override
                                    public void onComplete(Object data) {

                                        CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) data;
                                        if (courseDetail != null) {
                                            AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                                            audioPlayerConfig.setCourseUuid(banner.getProductUuid());//课程uuid
                                            // The course type arrives as a string, and parseInt
                                            // needs it to be numeric.
                                            audioPlayerConfig.setCourseType(Integer.parseInt(courseDetail.getCourseType()));//课程类型
                                            audioPlayerConfig.setColumnType(null);//专栏内容 null-不是专栏类型内容
                                            audioPlayerConfig.setColumnUuid("");//专栏uuid
                                            audioPlayerConfig.setCourseTitle(courseDetail.getTitle());
                                            audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                            EventBus.getDefault().post(audioPlayerConfig);
                                        }
                                    }

                                    @Override
                                    public void onApiError(int errorCode, String message) {

                                    }

                                    @Override
                                    public void onError(JSONObject jsonObject) {

                                    }
                                });
                            } else if (banner.getProductType() == EeumType.ProductType.讲师私塾首页.getType()) {
                                Intent intent = new Intent(getActivity(), ShopActivity.class);
                                intent.putExtra("ShopUuidKey", banner.getProductUuid());//商品id
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.线下课程.getType() || banner.getProductType() == EeumType.ProductType.活动计划_子表.getType()) {
                                Intent intent = new Intent(getActivity(), OfflineDetailActivity.class);
                                intent.putExtra("PlanUuidKey", banner.getProductUuid());//商品id
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.听书模块_平台.getType() || banner.getProductType() == EeumType.ProductType.听书.getType()) {
                                Intent intent = new Intent(getActivity(), ListenBookDetailActivity.class);
                                intent.putExtra("CourseUuidKey", banner.getProductUuid());//商品id
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.听见模块_平台.getType() || banner.getProductType() == EeumType.ProductType.每日听见.getType()) {
                                Intent intent = new Intent(getActivity(), AudioEverydayListenActivity.class);
                                intent.putExtra("ColumnUuidKey", banner.getProductUuid());//专栏Uuid
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.特训营.getType()) {
                                Intent intent = new Intent(getActivity(), TrainingDetailActivity.class);
                                intent.putExtra("productUuid", banner.getProductUuid());
                                startActivity(intent);
                            } else if (banner.getProductType() == EeumType.ProductType.直播详情.getType()) {
                                // Live details go through the Router to the livelib audience page
                                // with the token, nickname and photo. Each of the last two is sent
                                // as an empty string when no user info is loaded.
                                Router.with(requireActivity())
                                        .host("livelib")
                                        .path("audience")
                                        .putString("uuid", banner.getProductUuid())
                                        .putString("token", AppCache.getAppCache().getToken())
                                        .putString("name",
                                                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName()
                                        )
                                        .putString("avatar",
                                                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto()
                                        )
                                        .forward();
                            } else if (banner.getProductType() == EeumType.ProductType.观点.getType()) {
                                // Viewpoint items open an H5 page built from the H5 base URL, a
                                // point path and the productUuid query.
                                CommonWebViewActivity.Companion.toWebView(requireContext(), "",
                                        Constants.INSTANCE.getH5_BASE_URL() + "/pages/point/point?productUuid=" + banner.getProductUuid()
                                );
                            }

                        }
                    });
                    // start begins the loop, and the return skips the removal that follows.
                    mBanner.start();
                    return;
                }
                //删除组件
                afterLoadedData(view, 0);
            }

            @Override
            public void onApiError(int errorCode, String message) {
                afterLoadedData(view, 0);
            }

            @Override
            public void onError(JSONObject jsonObject) {
                afterLoadedData(view, 0);
            }
        });
    }

    /**
     * Builds a horizontally paged grid of shortcut links. The links are cut into pages of five,
     * each page is one item of a horizontal list, PagerSnapHelper snaps a page at a time, and an
     * indicator is bound to the list. The title row is hidden, and the section is removed when no
     * links come back.
     */
    public void addHomeMenu(String dataBeanUuid) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_common_recycler_back, (ViewGroup) mRecyclerView.getParent(), false);
        view.findViewById(R.id.ll_title).setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        // The outer list holds pages and the inner lists hold links. The adapter keeps this same
        // list, so filling it and calling notifyDataSetChanged is enough to show the pages.
        List<List<HomeLinkBean.LinkBean>> beans = new ArrayList<>();
        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(getContext(), beans);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(homeMenuAdapter);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        //初始化指示器
        HIndicator mIndicator = (HIndicator) view.findViewById(R.id.hIndicator);
        mIndicator.setVisibility(View.VISIBLE);
        // The indicator tracks the scroll of the paged list it is bound to.
        mIndicator.bindRecyclerView(recyclerView);

        // Appended before the request so that the section's position follows call order.
        baseAdapter.addFooterView(view);


        AppApiClient.getInstance().getHomeLink(dataBeanUuid, result -> {
            HomeLinkBean homeLinkBean = (HomeLinkBean) result;
            List<HomeLinkBean.LinkBean> dataList = homeLinkBean.getDataList();
            if (dataList != null && dataList.size() != 0) {
                if (dataList.size() > 0) {
                    // Ceiling division. Example: 12 links give 12/5=2 with remainder 2, so 3 pages
                    // holding 5, 5 and 2 links.
                    int pageCount = dataList.size() / 5;
                    if (dataList.size() % 5 > 0) {
                        pageCount++;
                    }
                    for (int i = 0; i < pageCount; i++) {
                        List<HomeLinkBean.LinkBean> beanList = new ArrayList<>();
                        for (int j = 0; j < 5; j++) {
                            int k = 5 * i + j;
                            // Ends the last page early. k equals i*5+j, which is the index read on
                            // the next line.
                            if (k >= dataList.size()) {
                                break;
                            }
                            beanList.add(dataList.get(i * 5 + j));
                        }
                        beans.add(beanList);
                    }
                }

                homeMenuAdapter.notifyDataSetChanged();
                return;
            }
            //删除组件
            afterLoadedData(view, 0);
        });
    }

    /**
     * Adapter of the first everyday-listen style. StopPlayAudio and VidioChapter redraw it.
     */
    EverydayListenAdapter everydayListenAdapter;
    /**
     * The most recently built second-style adapter. Every one built is also kept in the list
     * below.
     */
    EverydayListenAdapter2 everydayListenAdapter2;
    /**
     * All second-style adapters created since the last refresh. Both playback handlers walk this
     * list, and pull-to-refresh clears it.
     */
    List<EverydayListenAdapter2> everydayListenAdapter2List = new ArrayList<>();
    /**
     * A single backing list shared by both styles and by every everyday-listen section. Each
     * response clears and refills it.
     */
    List<HomeEverydayListen.EverydayListenBean> everydayListenList = new ArrayList<>();

    /**
     * Second-style everyday-listen section on the common header layout, with an empty more action.
     * Its adapter goes into everydayListenAdapter2List right away, before data arrives, so
     * playback callbacks can reach it. An empty response removes the section.
     */
    public void addEverydayListen2(HomeSystemBean.HomeBean dataBean) {
        View view = inflatCommonRecycler(dataBean, view1 -> {

        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // setMargins takes raw pixels, so these 8s are not scaled by screen density.
        layout.setMargins(8, 0, 8, 0);
        everydayListenAdapter2 = new EverydayListenAdapter2(R.layout.item_home_everyday_listen_2, everydayListenList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(everydayListenAdapter2);
        AppApiClient.getInstance().getHomeEverydayListen(dataBean.getUuid(), result -> {
            HomeEverydayListen homeEverydayListen = (HomeEverydayListen) result;
            everydayListenList.clear();
            // Clearing and refilling the shared list means the latest everyday-listen response
            // replaces the content of every adapter backed by it.
            everydayListenList.addAll(homeEverydayListen.getDataList());
            everydayListenAdapter2.replaceData(everydayListenList);
            afterLoadedData(view, homeEverydayListen.getDataList().size());
        });
        everydayListenAdapter2List.add(everydayListenAdapter2);
    }

    //播放回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void audioPlayerCallBack(EveryDayListenOperateBean eveDyDayListenOperateBean) {

        //设置播放按钮状态
        for (EverydayListenAdapter2 everydayListenAdapter2 : everydayListenAdapter2List) {
            // Handles a play tap on the item whose first dataList entry carries currentUuid. Being
            // sticky, the last posted event is also delivered when this fragment registers. Only
            // the first entry of each item is examined, and each adapter is redrawn once after all
            // its items.
            for (int i = 0; i < everydayListenAdapter2.getData().size(); i++) {
                HomeEverydayListen.EverydayListenBean everydayListenBean = everydayListenAdapter2.getData().get(i);
                // Items with a null or empty dataList are skipped entirely.
                if (everydayListenBean.getDataList() != null && everydayListenBean.getDataList().size() > 0) {
                    HomeEverydayListen.EverydayListenBean.DataList bean = everydayListenBean.getDataList().get(0);
                    if (bean.getProductUuid().equals(eveDyDayListenOperateBean.getCurrentUuid())) {
                        // Example: an entry at -1 that matches becomes 1, and a new config is
                        // posted with the everyday-listen column type and the entry's column uuid,
                        // which starts playback of that course.
                        if (bean.getPlayState() == -1) {
                            bean.setPlayState(1);
                            //开始播放
                            AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                            audioPlayerConfig.setCourseUuid(bean.getProductUuid());//课程uuid
                            audioPlayerConfig.setCourseType(Integer.parseInt(bean.getCourseType()));//课程类型
                            audioPlayerConfig.setColumnType(EeumType.ProductType.每日听见.getType());//专栏内容 null-不是专栏类型内容
                            audioPlayerConfig.setColumnUuid(bean.getColumnUuid());//专栏uuid
                            audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                            EventBus.getDefault().post(audioPlayerConfig);
                        } else {

                            // Operate type 5 on a matching entry that is not at -1 sets it to 1.
                            // The cached player config then decides between resuming and
                            // switching, and when no config is cached only the state changes.
                            if (eveDyDayListenOperateBean.getOperateType() == 5) {
                                bean.setPlayState(1);
                                AudioPlayerConfig audioPlayerConfig = AppCache.getAppCache().getAudioPlayerConfig();
                                if (audioPlayerConfig == null) {
                                } else {
                                    //判断当前正在播放的是不是当前的，如果是当前的，就设置状态为开始播放，否则切换播放内容
                                    if (audioPlayerConfig.getCourseUuid().equals(bean.getProductUuid())) {
                                        // The player already holds this course, so only an operate
                                        // command of type 5 goes to MainActivity, without any
                                        // course data.
                                        AudioPlayerConfig audioPlayerConfig2 = new AudioPlayerConfig();
                                        audioPlayerConfig2.setOperateType(5);
                                        audioPlayerConfig2.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                        ((MainActivity) getActivity()).operate(audioPlayerConfig2);
                                    } else {
                                        // The player holds another course, so a full config is
                                        // posted as for a first play.
                                        AudioPlayerConfig audioPlayerConfig2 = new AudioPlayerConfig();
                                        audioPlayerConfig2.setCourseUuid(bean.getProductUuid());//课程uuid
                                        audioPlayerConfig2.setCourseType(Integer.parseInt(bean.getCourseType()));//课程类型
                                        audioPlayerConfig2.setColumnType(EeumType.ProductType.每日听见.getType());//专栏内容 null-不是专栏类型内容
                                        audioPlayerConfig2.setColumnUuid(bean.getColumnUuid());//专栏uuid
                                        audioPlayerConfig2.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                        EventBus.getDefault().post(audioPlayerConfig2);
                                    }
                                }
                            } else {
                                // Any operate type other than 5 on an entry not at -1 sets it to 0
                                // and sends MainActivity an operate command of type 2.
                                bean.setPlayState(0);
                                AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                                audioPlayerConfig.setOperateType(2);
                                audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                ((MainActivity) getActivity()).operate(audioPlayerConfig);
                            }
                        }

                    } else {
                        // Non-matching entries are reset to 0, so only entries whose uuid equals
                        // currentUuid can end with a non-zero state.
                        bean.setPlayState(0);
                    }
                }
            }
            everydayListenAdapter2.notifyDataSetChanged();
        }
    }

    //播放回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void audioPlayerOperateCallBack(EveryDayListenOperateCallBackBean eveDyDayListenOperateCallBackBean) {

        //设置播放按钮状态
        for (EverydayListenAdapter2 everydayListenAdapter2 : everydayListenAdapter2List) {
            // Mirrors the player's reported operate type onto the first entry of each item. Items
            // with a null or empty dataList are skipped.
            for (int i = 0; i < everydayListenAdapter2.getData().size(); i++) {
                HomeEverydayListen.EverydayListenBean everydayListenBean = everydayListenAdapter2.getData().get(i);
                if (everydayListenBean.getDataList() != null && everydayListenBean.getDataList().size() > 0) {
                    HomeEverydayListen.EverydayListenBean.DataList bean = everydayListenBean.getDataList().get(0);
                    // Type 9 sets every first entry to -1, whatever its uuid, and skips the uuid
                    // check.
                    if (eveDyDayListenOperateCallBackBean.getOperateType() == 9) {
                        bean.setPlayState(-1);
                        continue;
                    }
                    if (bean.getProductUuid().equals(eveDyDayListenOperateCallBackBean.getCurrentUuid())) {
                        // For the matching entry, types 2, 8, 14 and -1 set 0, and types 5, 3, 4,
                        // 22, 7 and 10 set 1. Any other type leaves the entry as it was, and
                        // non-matching entries get 0.
                        if (eveDyDayListenOperateCallBackBean.getOperateType() == 2 || eveDyDayListenOperateCallBackBean.getOperateType() == 8 ||
                                eveDyDayListenOperateCallBackBean.getOperateType() == 14 || eveDyDayListenOperateCallBackBean.getOperateType() == -1) {
                            bean.setPlayState(0);
                        } else if (eveDyDayListenOperateCallBackBean.getOperateType() == 5 || eveDyDayListenOperateCallBackBean.getOperateType() == 3 ||
                                eveDyDayListenOperateCallBackBean.getOperateType() == 4 || eveDyDayListenOperateCallBackBean.getOperateType() == 22 ||
                                eveDyDayListenOperateCallBackBean.getOperateType() == 7 || eveDyDayListenOperateCallBackBean.getOperateType() == 10) {
                            bean.setPlayState(1);
                        } else if (eveDyDayListenOperateCallBackBean.getOperateType() == 9) {
                            bean.setPlayState(-1);
                        }
                    } else
                        bean.setPlayState(0);
                }
            }
            // Redrawn once per adapter after all its items are updated.
            everydayListenAdapter2.notifyDataSetChanged();
        }
    }


    /**
     * First-style everyday-listen section with its own layout. The more button is hidden here even
     * though a handler to the more screen is attached. The title is hidden when showTitle is 0.
     * This section never removes itself, because empty results are shown as they are and both
     * error callbacks do nothing.
     */
    public void addEverydayListen(HomeSystemBean.HomeBean dataBean) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_everyday_listen, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView title = view.findViewById(R.id.title);
        LinearLayout more = (LinearLayout) view.findViewById(R.id.more_ll);
        more.setVisibility(View.GONE);
        title.setText(dataBean.getTitle());
        title.setVisibility(dataBean.getShowTitle() == 0 ? View.GONE : View.VISIBLE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    Intent intent = new Intent(getActivity(), EverydayListenNoreActivity.class);
                    intent.putExtra("ActivityTitle", dataBean.getTitle());
                    intent.putExtra("ComponentUuid", dataBean.getUuid());
                    startActivity(intent);
                }
            }
        });
        // Backed by the shared everyday-listen list, so it shows whatever the latest
        // everyday-listen response put there.
        everydayListenAdapter = new EverydayListenAdapter(R.layout.item_home_everyday_listen, everydayListenList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(everydayListenAdapter);
        // Appended before the request so that the section's position follows call order.
        baseAdapter.addFooterView(view);

        AppApiClient.getInstance().getHomeEverydayListen(dataBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                HomeEverydayListen homeEverydayListen = (HomeEverydayListen) result;
                everydayListenList.clear();
                everydayListenList.addAll(homeEverydayListen.getDataList());
                everydayListenAdapter.replaceData(everydayListenList);
            }

            @Override
            public void onApiError(int errorCode, String message) {

            }

            @Override
            public void onError(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Vertical list of newest items under the common header. More opens MoreCourseActivity with
     * the section title and component uuid. The lambda handles only a completed result.
     */
    public void addHomeNewest(HomeSystemBean.HomeBean dataBean) {

        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<KnowledgeBean> knowledgeBeanList = new ArrayList<>();
        HomeNewestAdapter newAdapter = new HomeNewestAdapter(R.layout.item_home_newst, knowledgeBeanList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(newAdapter);


        AppApiClient.getInstance().getHomeNewest(dataBean.getUuid(), result -> {
            HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
            List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                knowledgeBeanList.clear();
                knowledgeBeanList.addAll(dataList);
                newAdapter.replaceData(knowledgeBeanList);
            }
            // The size is read from the local list, which stays empty unless data arrived. One
            // call therefore removes the section for both a null and an empty response.
            afterLoadedData(view, knowledgeBeanList.size());
        });
    }

    /**
     * Same flow as the newest section, but drawn as a two-column grid and fed by the knowledge
     * endpoint.
     */
    public void addHomeKnowledge(HomeSystemBean.HomeBean dataBean) {
        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        List<KnowledgeBean> knowledgeBeanList = new ArrayList<>();
        HomeKnowledgeAdapter knowledgeAdapter = new HomeKnowledgeAdapter(R.layout.item_knowledge, knowledgeBeanList);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(knowledgeAdapter);
        AppApiClient.getInstance().getKnowledge(dataBean.getUuid(), result -> {
            HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
            List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                knowledgeBeanList.clear();
                knowledgeBeanList.addAll(dataList);
                knowledgeAdapter.replaceData(knowledgeBeanList);
            }
            afterLoadedData(view, knowledgeBeanList.size());
        });
    }


    /**
     * Horizontal version of the newest section, using the item_home_newst2 row layout and the same
     * more action.
     */
    public void addHomeNewestHorizontal(HomeSystemBean.HomeBean dataBean) {

        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<KnowledgeBean> knowledgeBeanList = new ArrayList<>();
        HomeNewestAdapter newAdapter = new HomeNewestAdapter(R.layout.item_home_newst2, knowledgeBeanList);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(newAdapter);


        AppApiClient.getInstance().getHomeNewest(dataBean.getUuid(), result -> {
            HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
            List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                knowledgeBeanList.clear();
                knowledgeBeanList.addAll(dataList);
                newAdapter.replaceData(knowledgeBeanList);
            }
            afterLoadedData(view, knowledgeBeanList.size());
        });
    }


    /**
     * Horizontal version of the knowledge section with HomeKnowledgeAdapter2. Removal works on the
     * local list size, as above.
     */
    public void addHomeKnowledgeHorizontal(HomeSystemBean.HomeBean dataBean) {

        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        List<KnowledgeBean> knowledgeBeanList = new ArrayList<>();
        HomeKnowledgeAdapter2 knowledgeAdapter = new HomeKnowledgeAdapter2(R.layout.item_knowledge2, knowledgeBeanList);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(knowledgeAdapter);

        AppApiClient.getInstance().getKnowledge(dataBean.getUuid(), result -> {
            HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) result;
            List<KnowledgeBean> dataList = homeKnowledgeBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                knowledgeBeanList.clear();
                knowledgeBeanList.addAll(dataList);
                knowledgeAdapter.replaceData(knowledgeBeanList);
            }
            afterLoadedData(view, knowledgeBeanList.size());
        });
    }


    /**
     * Live section with its own layout. Row taps and the action button open the audience page
     * straight away. The status button needs login, and the subscribe button needs login and
     * reloads this section's list after a successful subscribe. The more button follows
     * isShowMore, but no click listener is set on it here.
     */
    public void addLiveFoot(HomeSystemBean.HomeBean dataBean) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_live_foot, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView title = view.findViewById(R.id.title);
        TextView tv_live_time = view.findViewById(R.id.tv_home_live_time);
        LinearLayout more = (LinearLayout) view.findViewById(R.id.more_ll);
        title.setText(dataBean.getTitle());

        more.setVisibility(dataBean.isShowMore() ? View.VISIBLE : View.GONE);
        Log.d("直播的顺序:", dataBean.getSortNum());
        List<HomeLiveBean.LiveBean> beanList = new ArrayList<>();
        HomeLiveAdapter homeLiveAdapter = new HomeLiveAdapter(beanList, 1);
        homeLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The token is read at click time, so it reflects the login state when the button
                // is pressed.
                String token = AppCache.getAppCache().getToken();
                HomeLiveBean.LiveBean liveBean = homeLiveAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_action: {
                        // When an audience screen already exists, an EventData with code 112 is
                        // posted on RxBus before routing again.
                        if (AppUtils.isExsitAudienceActivity(getContext())) {
                            RxBus.getInstance().post(new EventData<>(112));
                        }
                        Router.with(requireActivity())
                                .host("livelib")
                                .path("audience")
                                .putString("uuid", liveBean.getProductUuid())
                                .putString("token", token)
                                .putString("name",
                                        UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName()
                                )
                                .putString("avatar",
                                        UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto()
                                )
                                .forward();
                        break;
                    }
                    case R.id.btn_live_status: {
                        if (AppCache.getAppCache().isLogin()) {
                            if (AppUtils.isExsitAudienceActivity(getContext())) {
                                RxBus.getInstance().post(new EventData<>(112));
                            }
                            Router.with(requireActivity())
                                    .host("livelib")
                                    .path("audience")
                                    .putString("uuid", liveBean.getProductUuid())
                                    .putString("token", token)
                                    .putString("name",
                                            UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName()
                                    )
                                    .putString("avatar",
                                            UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto()
                                    )
                                    .forward();
                        } else {
                            Intent i = new Intent(getContext(), VerifyLoginActivity.class);
                            startActivity(i);
                        }
                        break;
                    }
                    // The subscribe button sends a logged-in user to subscribeLive and a
                    // logged-out one to VerifyLoginActivity.
                    case R.id.btn_subscribe: {
                        if (AppCache.getAppCache().isLogin()) {
                            subscribeLive(token, liveBean.getProductUuid());
                        } else {
                            Intent i = new Intent(getContext(), VerifyLoginActivity.class);
                            startActivity(i);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // Subscribes to the live item. On success it toasts the server message and reloads the
            // list. Here `view` is the section root from addLiveFoot, because this helper has no
            // parameter of that name, so the reload can remove the right footer. API errors toast
            // their message, and other errors toast the raw JSON.
            private void subscribeLive(String token, String uuid) {
                AppApiClient.getInstance().subscribeLive(
                        token,
                        uuid,
                        new AppApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object result) {
                                BaseModel model = (BaseModel) result;
                                ToastExtKt.toast(getContext(), model.getMessage());
                                getLiveData(dataBean, view, tv_live_time, beanList, homeLiveAdapter);
                            }

                            @Override
                            public void onApiError(int errorCode, String message) {
                                ToastExtKt.toast(getContext(), message);
                            }

                            @Override
                            public void onError(JSONObject jsonObject) {
                                ToastExtKt.toast(getContext(), jsonObject.toString());
                            }
                        }
                );
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(homeLiveAdapter);

        // A row tap routes to the audience page with the same extras plus a fixed video_path,
        // without a login check.
        homeLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String token = AppCache.getAppCache().getToken();
                HomeLiveBean.LiveBean liveBean = homeLiveAdapter.getItem(position);
                if (AppUtils.isExsitAudienceActivity(getContext())) {
                    RxBus.getInstance().post(new EventData<>(112));
                }
                Router.with(requireActivity())
                        .host("livelib")
                        .path("audience")
                        .putString("uuid", liveBean.getProductUuid())
                        .putString("token", token)
                        .putString("name",
                                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName()
                        )
                        .putString("avatar",
                                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto()
                        )
                        .putString("video_path", "http://flv86ca35be.live.126.net/live/a60b08db6c6846c7bf8c5b6c29413dde.flv?netease=flv86ca35be.live.126.net")
                        .forward();
            }
        });
        // Appended before the first load, which uses the same helper as the post-subscribe reload.
        baseAdapter.addFooterView(view);
        getLiveData(dataBean, view, tv_live_time, beanList, homeLiveAdapter);
    }

    /**
     * Shared by the first load and the reload after a subscribe. It replaces the rows in place and
     * removes the section when the returned list is empty, while both error callbacks leave the
     * current rows.
     */
    private void getLiveData(HomeSystemBean.HomeBean dataBean, View view, TextView tv_live_time, List<HomeLiveBean.LiveBean> beanList, HomeLiveAdapter homeLiveAdapter) {
        AppApiClient.getInstance().getHomeLive(dataBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                HomeLiveBean homeLiveBean = (HomeLiveBean) result;
                List<HomeLiveBean.LiveBean> dataList = homeLiveBean.getDataList();
                beanList.clear();
                beanList.addAll(dataList);
                homeLiveAdapter.setNewData(beanList);
                afterLoadedData(view, dataList.size());
            }

            @Override
            public void onApiError(int errorCode, String message) {

            }

            @Override
            public void onError(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Training section. More opens TrainingMoreActivity with the title and component uuid. The
     * adapter receives the list only when it is non-empty, and a null list counts as size 0 for
     * removal.
     */
    public void addTraining(HomeSystemBean.HomeBean dataBean) {
        View view = inflatCommonRecycler(dataBean, view1 -> {
            Intent intent = new Intent(requireActivity(), TrainingMoreActivity.class);
            intent.putExtra("title", dataBean.getTitle());
            intent.putExtra("componentUuid", dataBean.getUuid());
            requireActivity().startActivity(intent);
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        ArrayList<HomeTrainingBean.TrainingBean> trainingBeans = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        HomeTrainingAdapter trainingAdapter = new HomeTrainingAdapter(trainingBeans);
        recyclerView.setAdapter(trainingAdapter);
        AppApiClient.getInstance().getHomeTraining(dataBean.getUuid(), result -> {
            HomeTrainingBean homeTrainingBean = (HomeTrainingBean) result;
            List<HomeTrainingBean.TrainingBean> dataList = homeTrainingBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                trainingAdapter.setNewData(homeTrainingBean.getDataList());
            }
            afterLoadedData(view, dataList == null ? 0 : dataList.size());

        });
    }

    /**
     * Exam results arrive through the view model: getHomeExam starts the load and the observer
     * fills the adapter. An empty result only logs, so the section stays. Observers are removed on
     * pull-to-refresh rather than here, so each exam section added in one build keeps its own
     * observer on the same state.
     */
    public void addExam(HomeSystemBean.HomeBean dataBean) {
        View view1 = inflatCommonRecycler(dataBean, v -> {
            MoreExamActivity.Companion.toMoreExam(getContext(), dataBean.getTitle(), dataBean.getUuid());
            // Applies the page transition after the more-exams screen is opened.
            setGoPendingTransition();
        });
        RecyclerView rvExam = view1.findViewById(R.id.recyclerview);
        rvExam.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.getHomeExam(AppCache.getAppCache().getToken(), dataBean.getUuid());
        ExamAdapter examAdapter = new ExamAdapter(new ArrayList<>());
        rvExam.setAdapter(examAdapter);
        examAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Exam items open a web page whose URL is the exam URL constant with a productUuid
            // query.
            String url = Constants.INSTANCE.getEXAM_URL() + "?productUuid=" + examAdapter.getItem(position).getProductUuid();
            CommonWebViewActivity.Companion.toWebView(getContext(), examAdapter.getItem(position).getTitle(), url);
        }));
        viewModel.getExamState().observe(this, it -> {
            if (it.getResult() == null || it.getResult().isEmpty()) {
                Logger.t("考试获取错误").e(it.getErrorMsg());
            } else {
                examAdapter.setNewData(it.getResult());
            }
        });
    }

    /**
     * Team-learn section whose layout depends on the number of results. Everything starts hidden,
     * one result shows a single card through setSingleTeamLearn, and two or more show the header
     * and a list. An empty result leaves the section hidden but keeps its footer.
     */
    public void addTeamLearn(HomeSystemBean.HomeBean dataBean) {
        // 获取组件，构建相关
        View view = getLayoutInflater().inflate(R.layout.item_team_learn_home, (ViewGroup) mRecyclerView.getParent(), false);
        TextView title = view.findViewById(R.id.title);
        LinearLayout more = view.findViewById(R.id.more_ll);
        title.setText(dataBean.getTitle());
        more.setVisibility(dataBean.isShowMore() ? View.VISIBLE : View.GONE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamLearnActivity.Companion.toTeamLearnPage(getContext(), dataBean.getTitle(), 1, dataBean.getUuid());
                setGoPendingTransition();
            }
        });
        // 隐藏相关布局
        title.setVisibility(View.GONE);
        // Overrides the isShowMore visibility set above, so only the observer shows these views
        // again.
        more.setVisibility(View.GONE);
        view.findViewById(R.id.ll_more_item).setVisibility(View.GONE);
        RecyclerView rvMentor = view.findViewById(R.id.ry_team_learn);
        rvMentor.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The load starts before observing. LiveData hands its latest value to a new active
        // observer, so a result that arrives early is not missed.
        viewModel.getTeamLearn(AppCache.getAppCache().getToken(), dataBean.getUuid());
        // 删除已有的观察者
        if (viewModel.getTeamLearnState().hasObservers()) {
            // Dropping earlier observers means a result updates only the view built by the latest
            // call.
            viewModel.getTeamLearnState().removeObservers(this);
        }
        viewModel.getTeamLearnState().observe(this, new Observer<BaseState<List<TeamLearnBean>>>() {
            @Override
            public void onChanged(BaseState<List<TeamLearnBean>> baseState) {
                if (baseState.getResult() == null || baseState.getResult().isEmpty()) {
                    // 无数据时保持隐藏
                } else if (baseState.getResult().size() == 1) {
                    view.findViewById(R.id.ll_more_item).setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                    view.findViewById(R.id.single_item).setVisibility(View.VISIBLE);
                    rvMentor.setVisibility(View.GONE);
                    setSingleTeamLearn(view, baseState.getResult().get(0));
                } else {
                    view.findViewById(R.id.ll_more_item).setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    more.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.single_item).setVisibility(View.GONE);
                    rvMentor.setVisibility(View.VISIBLE);
                    // Builds a new adapter on each update from the result list.
                    TeamLearnAdapter teamLearnAdapter = new TeamLearnAdapter(1, baseState.getResult());
                    rvMentor.setAdapter(teamLearnAdapter);
                    teamLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            // List items need login. The single card's click handler in
                            // setSingleTeamLearn has no such check.
                            if (!AppCache.getAppCache().isLogin()) {
                                startActivity(VerifyLoginActivity.class);
                                return;
                            }
                            CommonWebViewActivity.Companion.toWebView(getContext(),
                                    teamLearnAdapter.getItem(position).getTitle(),
                                    Constants.INSTANCE.getSHARE_TEAM_LEARN_URL() + "?teamUuid=" + teamLearnAdapter.getItem(position).getUuid());
                        }
                    });
                }
            }
        });
        baseAdapter.addFooterView(view);
    }

    /**
     * Fills the single-item card: title, cover image with a grey fallback, claimed count, a
     * countdown to the finish time, up to four overlapping avatars, and a click that opens the
     * share page.
     */
    private void setSingleTeamLearn(View view, TeamLearnBean bean) {
        // 获取数据，构造
        TextView title = view.findViewById(R.id.tv_team_title);
        TextView tvApply = view.findViewById(R.id.tv_apply_count);
        title.setText(SystemUtils.isBlank(bean.getTitle()) ? "" : bean.getTitle());
        title.setTextSize(20);
        Glide.with(getActivity()).load(bean.getImgPath())
                .error(R.color.ff999999).into((ImageView) view.findViewById(R.id.iv_team_thumb));
        // A blank buy count shows 0 claimed, and any other value is put in front of the same
        // suffix.
        tvApply.setText(SystemUtils.isBlank(bean.getBuyCount()) ? "0人已领取" : bean.getBuyCount() + "人已领取");
        view.findViewById(R.id.ll_team_bottom_home).setVisibility(View.VISIBLE);
        RecyclerView rvAvatar = view.findViewById(R.id.ry_avatar);
        TextView tvEnd = view.findViewById(R.id.tv_count_down_tip);
        // 获取/设置倒计时
        CountdownView teamCountDown = view.findViewById(R.id.tv_team_countdown);
        // Example: a finish time 90,000 ms from now starts the countdown at 90 s, and its end
        // listener switches to the ended text. A finish time at or before now shows the ended text
        // at once and hides the countdown.
        if (TimeUtils.getNowMills() >= bean.getFinishTime()) {
            tvEnd.setText("活动已结束");
            teamCountDown.setVisibility(View.GONE);
        } else {
            teamCountDown.start(bean.getFinishTime() - TimeUtils.getNowMills());
            teamCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    tvEnd.setText("活动已结束");
                    teamCountDown.setVisibility(View.GONE);
                }
            });
        }
        // 设置头像列表
        rvAvatar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (SystemUtils.isNotBlank(bean.getPhotos())) {
            TeamAvatarAdapter teamAvatarAdapter;
            // Photos come as one ';'-separated string. Without a ';' the whole string is a single
            // avatar.
            if (bean.getPhotos().contains(";")) {
                List<String> resData = Arrays.asList(bean.getPhotos().split(";"));
                if (resData.size() > 4) {
                    resData = new ArrayList<>(resData); // 不然没有删除函数
                    // Keeps the first four entries. Example: "a;b;c;d;e;f" gives six entries,
                    // indices 5 and 4 are removed in that order, and a to d remain. Removing from
                    // the end keeps the lower indices stable.
                    for (int i = resData.size() - 1; i > 3; i--) {
                        resData.remove(i);
                    }
                }
                teamAvatarAdapter = new TeamAvatarAdapter(resData);
            } else {
                List<String> resData = new ArrayList<>();
                resData.add(bean.getPhotos());
                teamAvatarAdapter = new TeamAvatarAdapter(resData);
            }
            rvAvatar.setAdapter(teamAvatarAdapter);
            // The decoration is added only when none exists and there is more than one avatar, so
            // binding the same card again does not stack offsets.
            if (rvAvatar.getItemDecorationCount() <= 0 && teamAvatarAdapter.getData().size() > 1) {
                TeamAvatarAdapter finalTeamAvatarAdapter = teamAvatarAdapter;
                rvAvatar.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) != finalTeamAvatarAdapter.getData().size() - 1) { // 最后一项不做偏移
                            // A negative right offset of 12dp draws each next avatar over part of
                            // the previous one.
                            outRect.right = -AutoSizeUtils.dp2px(getContext(), 12);
                        }
                    }
                });
            }
        } else {
            rvAvatar.setVisibility(View.GONE);
        }
        // A tap anywhere on the card opens the share page for this team's uuid.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.Companion.toWebView(getContext(), bean.getTitle(), Constants.INSTANCE.getSHARE_TEAM_LEARN_URL() + "?teamUuid=" + bean.getUuid());
            }
        });
    }

    /**
     * Mentor section with its title row hidden. More posts JUMP_TO_MENTOR on EventBus instead of
     * opening a screen. The first load replaces the list, and when showBottomMore is 1 a bottom
     * button appends further pages.
     */
    public void addMentorView(HomeSystemBean.HomeBean dataBean) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_teacher_point_recycler_back, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView rvMentor = view.findViewById(R.id.recyclerview);
        TextView title = view.findViewById(R.id.title);
        LinearLayout more = view.findViewById(R.id.more_ll);
        title.setText(dataBean.getTitle());
        more.setVisibility(dataBean.isShowMore() ? View.VISIBLE : View.GONE);
        List<HomeMentorBean.MentorBean> mentorBeanList = new ArrayList<>();
        HomeMentorViewAdapter mentorViewAdapter = new HomeMentorViewAdapter(mentorBeanList);
        rvMentor.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMentor.setHasFixedSize(true);
        rvMentor.setAdapter(mentorViewAdapter);
        view.findViewById(R.id.ll_title).setVisibility(View.GONE);// 影响更多和标题的显示，去掉
        if (dataBean.getShowBottomMore() == 1) {
            LinearLayout mentorBottomMore = view.findViewById(R.id.ll_mentorBottomMore);
            mentorBottomMore.setVisibility(View.VISIBLE);
            // The counter starts at 1 and is passed to the listener subclass. Inside the anonymous
            // class, `pageNo` names the inherited field, which can be incremented, whereas a
            // captured local would have to be effectively final.
            int pageNo = 1;
            Integer maxPageNo = dataBean.getBottomMorePageMax();
            mentorBottomMore.setOnClickListener(new mentorBottomMoreClickListener(pageNo) {

                @Override
                public void onClick(View v) {
                    TextView tvMentorBottomMore = view.findViewById(R.id.tv_mentorBottomMore);
                    // While the label shows the loading text a request is in flight, so further
                    // taps are ignored.
                    if ("加载中...".equals(tvMentorBottomMore.getText())) {
                        return;
                    }
                    tvMentorBottomMore.setText("加载中...");
                    ImageView ivMentorBottomMore = view.findViewById(R.id.iv_mentorBottomMore);
                    ivMentorBottomMore.setVisibility(View.GONE);
                    AppApiClient.getInstance().getMentorBottomViewMore(dataBean.getUuid(), pageNo, new AppApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            List<HomeMentorBean.MentorBean> dataList = ((HomeMentorBean) result).getDataList();
                            // An empty or null page hides the bottom button for good.
                            if (dataList == null || dataList.size() == 0) {
                                mentorBottomMore.setVisibility(View.GONE);
                                return;
                            }
                            mentorBeanList.addAll(dataList);
                            mentorViewAdapter.notifyDataSetChanged();
                            // Example with a maximum of 3: taps request pages 1, 2 and 3, and
                            // after page 3 the button hides. Before that, the counter moves on and
                            // the label and arrow return.
                            if (pageNo >= maxPageNo) {
                                mentorBottomMore.setVisibility(View.GONE);
                            } else {
                                pageNo++;
                                tvMentorBottomMore.setText("查看更多");
                                ivMentorBottomMore.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onApiError(int errorCode, String message) {
                            // The error text differs from the loading text, so the button works
                            // again and retries the same page.
                            tvMentorBottomMore.setText("加载失败，请重试");
                            ivMentorBottomMore.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(JSONObject jsonObject) {
                            tvMentorBottomMore.setText("加载失败，请重试");
                            ivMentorBottomMore.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }

        // More hands navigation to an EventBus subscriber through the JUMP_TO_MENTOR event code.
        more.setOnClickListener(v -> EventBus.getDefault().post(new EventData<>(EventCode.JUMP_TO_MENTOR)));
        mentorViewAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CommonWebViewActivity.Companion.toWebView(requireContext(),
                    "",
                    mentorViewAdapter.getItem(position).getDescUrl()
            );
        });
        // The first load replaces the list and removes the section when it is empty. Bottom pages
        // are appended to the same list later.
        AppApiClient.getInstance().getMentorView(dataBean.getUuid(), result -> {
            HomeMentorBean mentorBean = (HomeMentorBean) result;
            List<HomeMentorBean.MentorBean> mentorBeans = new ArrayList<>();
            mentorBeanList.clear();
            mentorBeanList.addAll(mentorBean.getDataList());
            mentorViewAdapter.setNewData(mentorBeanList);
            afterLoadedData(view, mentorBeanList.size());
        });
        baseAdapter.addFooterView(view);
    }

    /**
     * Horizontal list of teacher introductions with 15dp gaps. More opens SchoolMoreActivity with
     * no extras, and an empty response removes the section.
     */
    public void addTeacherIntroduce(HomeSystemBean.HomeBean dataBean) {

        View view = inflatCommonRecycler(dataBean, view1 -> {
            startActivity(SchoolMoreActivity.class);
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<KnowledgeBean> teacherIntroduceBeanList = new ArrayList<>();
        HomeTeacherAdapter teacherIntroduceAdapter = new HomeTeacherAdapter(teacherIntroduceBeanList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // asSpace makes the divider an empty gap of 15dp between items rather than a drawn line.
        DividerBuilder dividerBuilder = new DividerBuilder(getActivity());
        dividerBuilder.asSpace()
                .size(AutoSizeUtils.dp2px(getActivity(), 15))
                .build()
                .addTo(recyclerView);

        recyclerView.setAdapter(teacherIntroduceAdapter);
        AppApiClient.getInstance().getHomeTeacherIntroduce(dataBean.getUuid(), result -> {
            HomeKnowledgeBean introduceBean = (HomeKnowledgeBean) result;
            List<KnowledgeBean> dataList = introduceBean.getDataList();
            teacherIntroduceBeanList.clear();
            teacherIntroduceBeanList.addAll(dataList);
            teacherIntroduceAdapter.replaceData(teacherIntroduceBeanList);
            afterLoadedData(view, teacherIntroduceBeanList.size());
        });
    }

    /**
     * Horizontal list of offline courses. More opens OfflineMoreActivity with the title and
     * component uuid, and an empty response removes the section.
     */
    public void addHomeOffline(HomeSystemBean.HomeBean dataBean) {

        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), OfflineMoreActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<OfflineBean.OfflineCourseBean> offlineCourseBeanList = new ArrayList<>();
        HomeOfflineAdapter offlineAdapter = new HomeOfflineAdapter(R.layout.item_hoem_offline, offlineCourseBeanList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(offlineAdapter);
        AppApiClient.getInstance().getHomeOffline(dataBean.getUuid(), result -> {
            OfflineBean offlineBean = (OfflineBean) result;
            List<OfflineBean.OfflineCourseBean> dataList = offlineBean.getDataList();
            offlineCourseBeanList.clear();
            offlineCourseBeanList.addAll(dataList);
            offlineAdapter.replaceData(offlineCourseBeanList);
            afterLoadedData(view, offlineCourseBeanList.size());
        });

    }

    /**
     * Vertical list of listen-book items. More opens ListenBookActivity with the title and
     * component uuid, and an empty response removes the section.
     */
    public void addListenBook(HomeSystemBean.HomeBean dataBean) {
        View view = inflatCommonRecycler(dataBean, view1 -> {
            if (dataBean != null) {
                Intent intent = new Intent(getActivity(), ListenBookActivity.class);
                intent.putExtra("ActivityTitle", dataBean.getTitle());
                intent.putExtra("ComponentUuid", dataBean.getUuid());
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<KnowledgeBean> listenList = new ArrayList<>();
        ListenBookAdapter listenBookAdapter = new ListenBookAdapter(R.layout.item_home_listen_book, listenList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(listenBookAdapter);
        AppApiClient.getInstance().getHomeListenBook(dataBean.getUuid(), result -> {
            HomeKnowledgeBean listenBookBean = (HomeKnowledgeBean) result;
            listenList.clear();
            listenList.addAll(listenBookBean.getDataList());
            listenBookAdapter.replaceData(listenList);
            afterLoadedData(view, listenList.size());
        });
    }

    /**
     * Horizontal short-video list that is removed when the response list is empty.
     */
    public void addMiniVideo(HomeSystemBean.HomeBean dataBean) {
        View view = inflatCommonRecycler(dataBean, view1 -> {
            // 小视频模块点击更多跳转发现页的小视频
            ((MainActivity) getActivity()).showDiscoveryMiniVideo();
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        List<ShortVidioBean.ShortVidio> miniVideoList = new ArrayList<>();
        MiniVideoAdapter miniVideoAdapter = new MiniVideoAdapter(R.layout.item_home_mini_video, miniVideoList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(miniVideoAdapter);
        AppApiClient.getInstance().getHomeMiniVideo(dataBean.getUuid(), result -> {
            ShortVidioBean shortVidioBean = (ShortVidioBean) result;
            miniVideoList.clear();
            miniVideoList.addAll(shortVidioBean.getDataList());
            miniVideoAdapter.replaceData(miniVideoList);
            afterLoadedData(view, miniVideoList.size());
        });

    }


    /**
     * Shared header-plus-list section used by most add methods. The title shows only when
     * showTitle is 1, and the more button shows with the given listener only when isShowMore is
     * true. The whole header row hides only when showTitle is 0 and there is no more button, so
     * another showTitle value hides the title but keeps the row.
     */
    public View inflatCommonRecycler(HomeSystemBean.HomeBean dataBean, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.home_common_recycler_back, (ViewGroup) mRecyclerView.getParent(), false);
        TextView title = view.findViewById(R.id.title);
        if (dataBean.getShowTitle() == 1) {
            title.setVisibility(View.VISIBLE);
            title.setText(dataBean.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }
        LinearLayout more = view.findViewById(R.id.more_ll);
        if (dataBean.isShowMore()) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(onClickListener);
        } else {
            more.setVisibility(View.GONE);
        }
        if ((dataBean.getShowTitle() == 0) && (!dataBean.isShowMore())) {
            view.findViewById(R.id.ll_title).setVisibility(View.GONE);
        }
        // Appended before returning, so each caller fills the list asynchronously while its
        // position stays fixed by call order.
        baseAdapter.addFooterView(view);
        return view;
    }

    /**
     * Appends the bottom view of the page. Like every section, its position follows the order of
     * calls.
     */
    public void addFooterView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.view_bottom_list, (ViewGroup) mRecyclerView.getParent(), false);
        baseAdapter.addFooterView(view);
    }


    /**
     * 停止播放广播
     *
     * @param stopPlayAudio
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void StopPlayAudio(StopPlayAudio stopPlayAudio) {


        // Redraws only the first-style adapter. The states of second-style entries are not changed
        // here.
        if (everydayListenAdapter != null) {
            everydayListenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 滑动到了哪个小节章节的回调通知
     *
     * @param vidioChapterPoSition
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        //设置播放进度
        PlayConfig.setVidioChapterPoSition(vidioChapterPoSition.getVidioChapterPoSition());
        // The chapter position is first saved in PlayConfig. The redraw then depends on the first
        // everyday-listen item's entries. Example: with 3 entries, position 3 redraws and position
        // 2 does not.
        HomeEverydayListen.EverydayListenBean everydayListenBean = everydayListenList.isEmpty() ? null : everydayListenList.get(0);

        if (everydayListenAdapter != null && everydayListenBean != null) {
            if (vidioChapterPoSition.getVidioChapterPoSition() >= everydayListenBean.getDataList().size()) {
                everydayListenAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 用于数据返回后测数量是否为0，则删除组件
     *
     * @param view
     */
    public void afterLoadedData(View view, int size) {
        // Logs on every call, including calls with a non-zero size.
        Log.e("test", "进入删除组件方法");
        // Only a size of 0 removes the footer. The view passed in identifies which section to
        // remove.
        if (size == 0) {
            baseAdapter.removeFooterView(view);
        }
    }

    /**
     * Click listener base that carries a mutable page counter. Its own onClick does nothing, so it
     * serves only as the superclass of the mentor paging listener.
     */
    public class mentorBottomMoreClickListener implements View.OnClickListener {

        int pageNo;

        public mentorBottomMoreClickListener(int pageNo) {
            this.pageNo = pageNo;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
