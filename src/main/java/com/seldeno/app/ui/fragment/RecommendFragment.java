/*
 * Builds a school or teacher home page as a stack of server-defined sections inside one vertical
 * RecyclerView. getShopData uses the bound views, so it must run after onCreateView. It installs a
 * fresh HomeBaseAdapter and fetches the page's component list. It then calls one add method per
 * component, in list order, and each adds its section as a footer. Each add method adds its footer
 * at once and fills it only when that section's own request answers, so section order follows the
 * server list and not the order in which answers arrive. The everyday-listen section keeps its
 * response and adapter in fields, so the sticky StopPlayAudio event can redraw its rows. Playback
 * is started by posting AudioPlayerConfig or PlayConfig objects on EventBus, not by calling a
 * player.
 */
package com.seldeno.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShopApiClient;
import com.seldeno.app.networkrequest.model.BannerBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.HomeSystemBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MoreCourseActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.activity.WebViewActivity;
import com.seldeno.app.ui.adapter.DataListAdapter;
import com.seldeno.app.ui.adapter.HomeBaseAdapter;
import com.seldeno.app.ui.adapter.HomeKnowledgeAdapter;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;
import com.seldeno.app.ui.adapter.HomeOfflineAdapter;
import com.seldeno.app.ui.adapter.poster.HomeBannerAdapter;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RecommendFragment extends BaseFragment {

    /**
     * The three views below are set by ButterKnife in onCreateView and are null before it, so any
     * method that touches them, getShopData first of all, must not run earlier.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the last everyday-listen response. Its play-all and row listeners and StopPlayAudio
     * read it again when they fire instead of keeping a copy, and they use only the first group of
     * its data list.
     */
    HomeEverydayListen bean;

    /**
     * This is the row data of baseAdapter. Nothing in this class adds to it, so what the page
     * shows comes from the footer views the add methods attach.
     */
    private List<String> list = new ArrayList<>();
    private HomeBaseAdapter baseAdapter;
    /**
     * Kept in a field so scrolling of the outer list can be switched through
     * setmCanVerticalScroll. It is replaced on each getShopData call.
     */
    private ScrollLinearLayoutManager linearLayoutManager;
    private Map<String, HomeSystemBean.HomeBean> homeShopOrder = new HashMap<>();
    private Map<String, String> homeOrder = new HashMap<>();
    private static RecommendFragment mineFragment;
    /**
     * Replaced by the server list when getShopData's request completes. Until then it is the empty
     * list made here.
     */
    private List<HomeSystemBean.HomeBean> homeShopDataList = new ArrayList<>();
    /**
     * Created only when the everyday-listen data arrives and null before that, which is why
     * StopPlayAudio checks it.
     */
    DataListAdapter everydayListenAdapter;

    /**
     * Returns the fragment's own map, not a copy, so a caller that changes it changes the map held
     * here.
     */
    public Map<String, String> getShopOrder() {
        return homeOrder;
    }

    /**
     * Returns the current list object. A caller that keeps the result from before the server
     * answer keeps the old empty list, because the field is replaced rather than filled.
     */
    public List<HomeSystemBean.HomeBean> getHomeShopDataList() {
        return homeShopDataList;
    }

    /**
     * The same instance is returned on every call until it is destroyed with its host activity.
     * Till then the static field keeps its views and data after the first use.
     */
    public static RecommendFragment getInstance() {
        if (mineFragment == null) {
            mineFragment = new RecommendFragment();
        }
        return mineFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_a, null);
        ButterKnife.bind(this, root);
        // Registration is needed for the @Subscribe method below, and it is when a pending sticky
        // StopPlayAudio event is delivered. A view made again for the same instance (onDestroy not
        // run in between) finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The next host activity gets a new fragment from getInstance.
        if (mineFragment == this) {
            mineFragment = null;
        }
        super.onDestroy();
    }

    /**
     * Callers pass the shop uuid and the viewer's uuid straight to getTeacherMain. Each call
     * builds a new layout manager and adapter, so footers added by an earlier call go away with
     * the old adapter.
     */
    public void getShopData(String shopUuid, String ownUuid) {

        linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        baseAdapter = new HomeBaseAdapter(R.layout.fragment_home, list);
        mRecyclerView.setAdapter(baseAdapter);
        mRecyclerView.setFocusable(false);
        // Pull-to-refresh and load-more are both off, so the page content changes only when
        // getShopData is called again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setFocusable(false);

        ShopApiClient.getInstance().getTeacherMain(shopUuid, ownUuid, new ShopApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // an answer that comes after the school's page is gone is dropped
                if (!isAdded()) {
                    return;
                }
                progress_view.setVisibility(View.GONE);
                // The result is cast without a check to the component list. A response of any
                // other type throws ClassCastException here.
                homeShopDataList = (List<HomeSystemBean.HomeBean>) result;

                for (int i = 0; i < homeShopDataList.size(); i++) {
                    HomeSystemBean.HomeBean homeBean = homeShopDataList.get(i);

                    // There is no default branch, so components whose id is not 2, 5, 6 or 11 add
                    // no section and leave no gap.
                    switch (homeShopDataList.get(i).getComponentId()) {
                        case "2":
                            addHomeMenu(homeBean);
                            break;
                        case "5"://每日听见
                            addEverydayListen(homeBean);
                            break;
                        case "6":
                            // Style "1" picks the newest-updates list, and a blank or other
                            // numeric style picks the knowledge grid. For example, "1" leads to
                            // addHomeNewest, while "2" or null leads to addHomeKnowledge. A
                            // non-blank style that is not a number makes Integer.valueOf throw
                            // NumberFormatException.
                            if (SystemUtils.isNotBlank(homeBean.getComponentStyle()) && Integer.valueOf(homeBean.getComponentStyle()) == 1) {
                                addHomeNewest(homeBean);
                            } else {
                                addHomeKnowledge(homeBean);
                            }
                            break;
                        case "11"://线下课程
                            addHomeOffline(homeBean);
                            break;
                    }
                }
            }

            // On an error answer only the spinner is hidden and the page stays without sections.
            // onApiError below changes nothing, so the spinner then stays visible.
            @Override
            public void onError(JSONObject result) {
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(int status, String msg) {
            }
        });
    }

    /**
     * 添加横幅组件
     */
    public void addHomeMenu(HomeSystemBean.HomeBean homeBean) {
        // The RecyclerView's parent is passed only so the root gets suitable layout params.
        // Because attach is false, the view is placed in the page only by addFooterView.
        View headerView = getLayoutInflater().inflate(R.layout.home_banner, (ViewGroup) mRecyclerView.getParent(), false);
        Banner mBanner = headerView.findViewById(R.id.fragment_home_banner);
        LinearLayout banner_indicator = headerView.findViewById(R.id.banner_indicator);

        // The footer is added before the banner request is sent. Its slot among the sections is
        // therefore fixed now, even though the images arrive later.
        baseAdapter.addFooterView(headerView);
        // Holds one bar per banner, in the same order as dataList. Page position n is used as the
        // index into both lists.
        List<View> indicatorList = new ArrayList<>();

        AppApiClient.getInstance().getbanner(true, homeBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                if (!isAdded()) {
                    return;
                }
                BannerBean courseBanner = (BannerBean) result;
                List<String> bannerList = new ArrayList<>();
                List<BannerBean.Banner> dataList = courseBanner.getDataList();
                // For each banner an image path is collected, and a 12×2 dp bar with an 8 dp left
                // margin is added to the indicator row. The params are read back after addView
                // because the LinearLayout supplies them only then. For example, three banners
                // produce three black bars.
                for (BannerBean.Banner banner : dataList) {
                    bannerList.add(banner.getImgPath());

                    View indicator = new View(getActivity());
                    banner_indicator.addView(indicator);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                    params.width = DimenUtils.dp2pxInt(12f);
                    params.height = DimenUtils.dp2pxInt(2f);
                    params.leftMargin = DimenUtils.dp2pxInt(8f);
                    indicator.setBackground(getResources().getDrawable(R.color.ff000000));
                    indicator.setLayoutParams(params);
                    indicatorList.add(indicator);
                }

                mBanner.setIndicator(new CircleIndicator(getActivity()), false);

                mBanner.setAdapter(new HomeBannerAdapter(getActivity(), bannerList));
                mBanner.isAutoLoop(true);
                mBanner.setLoopTime(3000);
                // The listener is added before start, so the first page change already updates the
                // bars.
                mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Every bar is reset to black first, then the selected one turns the
                        // accent colour. With three banners and position 1, bars 0 and 2 are black
                        // and bar 1 is highlighted.
                        for (View ii : indicatorList) {
                            ii.setBackground(getResources().getDrawable(R.color.ff000000));
                        }

                        View indicator = indicatorList.get(position);
                        if (indicator != null) {
                            indicator.setBackground(getResources().getDrawable(R.color.ffc69c6d));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes dataList directly, so the clicked banner's fields come
                        // from the same response that built the pages.
                        BannerBean.Banner banner = dataList.get(position);
                        // The banner's product type picks the screen. Each branch passes the
                        // product uuid under the key its screen reads, and a type not listed here
                        // makes the click do nothing.
                        if (banner.getProductType() == EeumType.ProductType.外链.getType()) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("web_url", banner.getLinkUrl());
                            intent.putExtra("web_title", banner.getTitle());
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.音频专栏.getType()) {
                            Intent intent = new Intent(getActivity(), AudioDetailsShowActivityActivity.class);
                            intent.putExtra("CourseUuidKey", banner.getProductUuid());
                            intent.putExtra("CourseTypeKey", String.valueOf(banner.getProductType()));
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.视频专栏.getType()) {
                            Intent intent = new Intent(getActivity(), VideoSpecialColumnDetailsActivity.class);
                            intent.putExtra("CourseUuidKey", banner.getProductUuid());
                            intent.putExtra("CourseTypeKey", String.valueOf(banner.getProductType()));
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.视频.getType()) {
                            Intent intent = new Intent(getActivity(), VideoPlayDetailsActivity.class);
                            intent.putExtra("CourseUuidKey", banner.getProductUuid());
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.音频.getType()) {
                            // For a single audio the course detail is fetched first. Playback
                            // begins only through the AudioPlayerConfig posted on EventBus, and a
                            // null detail or a failed request posts nothing.
                            CourseApiClient.getInstance().getCourseDetail(banner.getProductUuid(), new CourseApiClient.CompletionHandler() {

                                @Override
                                public void onComplete(Object result) {
                                    CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) result;
                                    if (courseDetail != null) {
                                        AudioPlayerConfig playerConfig = new AudioPlayerConfig();
                                        playerConfig.setCourseUuid(courseDetail.getUuid());
                                        // courseType comes back as a string and is parsed here, so
                                        // a non-numeric value throws NumberFormatException inside
                                        // the callback.
                                        playerConfig.setCourseType(Integer.parseInt(courseDetail.getCourseType()));
                                        playerConfig.setColumnType(null);
                                        playerConfig.setColumnUuid("");
                                        playerConfig.setCourseTitle(courseDetail.getTitle());
                                        playerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                        EventBus.getDefault().post(playerConfig);
                                    }
                                }

                                @Override
                                public void onError(JSONObject result) {

                                }

                                @Override
                                public void onApiError(int status, String msg) {

                                }
                            });
                        } else if (banner.getProductType() == EeumType.ProductType.讲师私塾首页.getType()) {
                            Intent intent = new Intent(getActivity(), ShopActivity.class);//跳转老师主页
                            intent.putExtra("ShopUuidKey", banner.getProductUuid());
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.线下课程.getType()) {
                            Intent intent = new Intent(getActivity(), OfflineDetailActivity.class);
                            intent.putExtra("PlanUuidKey", banner.getProductUuid());
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.听书模块_平台.getType()) {
                            Intent intent = new Intent(getActivity(), ListenBookDetailActivity.class);
                            intent.putExtra("CourseUuidKey", banner.getProductUuid());
                            startActivity(intent);
                        } else if (banner.getProductType() == EeumType.ProductType.听见模块_平台.getType()) {
                            Intent intent = new Intent(getActivity(), AudioEverydayListenActivity.class);
                            intent.putExtra("ColumnUuidKey", banner.getProductUuid());
                            startActivity(intent);
                        }
                    }
                });

               // start is called last, after the adapter, loop time and listeners are in place, so
               // auto-looping begins with everything set.
               mBanner.start();
            }

            @Override
            public void onApiError(int status, String msg) {

            }

            @Override
            public void onError(JSONObject result) {

            }
        });

    }

    /**
     * 添加每日听见组件
     */
    public void addEverydayListen(HomeSystemBean.HomeBean homeBean) {
        // The section is appended as a footer right away, so its place follows the component order
        // even though its rows load later.
        View headerView = getLayoutInflater().inflate(R.layout.home_everyday_listen_a, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerview = headerView.findViewById(R.id.recyclerview);
        TextView title = headerView.findViewById(R.id.title);
        TextView more = headerView.findViewById(R.id.play_all_tv);
        RelativeLayout item_rl = headerView.findViewById(R.id.item_rl);
        baseAdapter.addFooterView(headerView);

        if (homeBean != null) {
            title.setText(homeBean.getTitle() + "");
        }

        // homeBean is used here without the null check above, so the caller must pass a non-null
        // component.
        AppApiClient.getInstance().getHomeEverydayListen(homeBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // The response goes into the field, not a local, so StopPlayAudio and the click
                // listeners later read this response.
                bean = (HomeEverydayListen) result;
                // Only the first group of the response is shown. The response must contain at
                // least one group, or get(0) throws IndexOutOfBoundsException.
                List<HomeEverydayListen.EverydayListenBean.DataList> dataListAll = bean.getDataList().get(0).getDataList();

                everydayListenAdapter = new DataListAdapter(R.layout.item_everydaylisten_item_listen_a, dataListAll);
                everydayListenAdapter.setItemClickList(bean.getDataList().get(0).getDataList());
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerview.setAdapter(everydayListenAdapter);

                item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AudioEverydayListenActivity.class);//每日听见
                        // Tapping the header opens the column of the first group, taken from bean
                        // when the click happens.
                        intent.putExtra("ColumnUuidKey", bean.getDataList().get(0).getProductUuid());
                        startActivity(intent);
                    }
                });
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Play-all needs a logged-in user; otherwise the login screen opens and
                        // nothing plays.
                        if (!AppCache.getInstance().isLogin()) {
                            startActivity(VerifyLoginActivity.class);
                            return;
                        }
                        List<HomeEverydayListen.EverydayListenBean.DataList> episodes = bean.getDataList().get(0).getDataList();
                        if (episodes == null || episodes.isEmpty()) {
                            return;
                        }

                        // The stored audio and history progress values and the saved
                        // "AudioPlayPressKey" value are set to 0 before the new play starts.
                        PlayConfig.setAudioPlayerProgress(0);
                        PlayConfig.setHistoryPlayerProgress(0);
                        SharedPreferencesUtil.setInt("AudioPlayPressKey", 0);
                        AudioFloatPop.clearPopup2();
                        // Play-all always starts with the first episode of the first group. The
                        // empty check above ensures that get(0) succeeds.
                        HomeEverydayListen.EverydayListenBean.DataList dataList = bean.getDataList().get(0).getDataList().get(0);
                        // The episode's media path is fetched first. Only its answer builds the
                        // PlayConfig, which is then posted on EventBus with the everyday-listen
                        // product type, and a failed request plays nothing.
                        CourseApiClient.getInstance().getCourseColumnVideoPath(dataList.getProductUuid(), dataList.getColumnUuid(), dataList.getCourseType(), "", new CourseApiClient.CompletionHandler() {

                            @Override
                            public void onComplete(Object result) {
                                VideoPathBean mbean = (VideoPathBean) result;
                                PlayConfig playConfig = new PlayConfig(dataList.getTitle(), mbean.getVideoPath(), dataList.getImgPath(), dataList.getColumnUuid(), dataList.getProductUuid(), EeumType.ProductType.每日听见.getType() + "", 0,true);
                                //播放状态
                                EventBus.getDefault().post(playConfig);
                                // Index 0 is passed here, the episode just started. dataListAll is
                                // the list this adapter was built with.
                                everydayListenAdapter.setItemClickList(dataListAll, 0);
                            }

                            @Override
                            public void onApiError(int status, String msg) {

                            }

                            @Override
                            public void onError(JSONObject result) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onApiError(int status, String msg) {
            }

            @Override
            public void onError(JSONObject result) {
            }
        });
    }

    /**
     * 添加知识宝藏组件
     */
    public void addHomeKnowledge(HomeSystemBean.HomeBean homeBean) {
        // Uses the grid layout resource, which differs from the one addHomeNewest inflates, though
        // both fill the same view ids.
        View headerView = getLayoutInflater().inflate(R.layout.home_home_homeknowledge_2, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerview = headerView.findViewById(R.id.recyclerview);
        TextView title = headerView.findViewById(R.id.title);
        LinearLayout more_ll = headerView.findViewById(R.id.more_ll);
        // moreTv and more_ll are the same view, found twice by the same id. The click listener and
        // the visibility below therefore act on one control.
        View moreTv = headerView.findViewById(R.id.more_ll);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures homeBean. MoreCourseActivity receives the component's
                // title and uuid so it can load the full list for this component.
                if (homeBean != null) {
                    Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                    intent.putExtra("ActivityTitle", homeBean.getTitle());
                    intent.putExtra("ComponentUuid", homeBean.getUuid());
                    startActivity(intent);
                }
            }
        });
        title.setText(homeBean.getTitle() + "");

        // Whether "more" is shown is decided per component by isShowMore, not by how many items
        // the request returns.
        more_ll.setVisibility(homeBean.isShowMore() ? View.VISIBLE : View.GONE);

        // The footer is added only after the header is set up, but before the request, so an empty
        // or failed response still leaves a titled section.
        baseAdapter.addFooterView(headerView);

        AppApiClient.getInstance().getKnowledge(homeBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

                HomeKnowledgeBean courseBanner = (HomeKnowledgeBean) result;
                List<KnowledgeBean> dataList = courseBanner.getDataList();

                HomeKnowledgeAdapter cardAdapter = new HomeKnowledgeAdapter(R.layout.item_knowledge, dataList);
                // The knowledge items are laid out two per row. For example, five items take three
                // rows, and the last row holds one card.
                recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerview.setAdapter(cardAdapter);
            }

            @Override
            public void onApiError(int status, String msg) {
            }

            @Override
            public void onError(JSONObject result) {
            }
        });
    }

    /**
     * 添加最近更新组件
     */
    public void addHomeNewest(HomeSystemBean.HomeBean homeBean) {
        // Same header wiring as addHomeKnowledge, but the rows come from getHomeNewest and are
        // shown as a single-column list.
        View headerView = getLayoutInflater().inflate(R.layout.home_home_homeknowledge, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerview = headerView.findViewById(R.id.recyclerview);
        TextView title = headerView.findViewById(R.id.title);
        LinearLayout more_ll = headerView.findViewById(R.id.more_ll);
        View moreTv = headerView.findViewById(R.id.more_ll);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean != null) {
                    Intent intent = new Intent(getActivity(), MoreCourseActivity.class);
                    intent.putExtra("ActivityTitle", homeBean.getTitle());
                    intent.putExtra("ComponentUuid", homeBean.getUuid());
                    startActivity(intent);
                }
            }
        });
        baseAdapter.addFooterView(headerView);
        title.setText(homeBean.getTitle() + "");
        // The "more" control opens MoreCourseActivity with this component's title and uuid, the
        // same extras the knowledge section sends.
        more_ll.setVisibility(homeBean.isShowMore() ? View.VISIBLE : View.GONE);

        AppApiClient.getInstance().getHomeNewest(homeBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

                HomeKnowledgeBean courseBanner = (HomeKnowledgeBean) result;
                List<KnowledgeBean> dataList = courseBanner.getDataList();

                HomeNewestAdapter cardAdapter = new HomeNewestAdapter(R.layout.item_home_newst, dataList);
                // Unlike the knowledge section, each newest item takes a full row of a vertical
                // list.
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerview.setAdapter(cardAdapter);
            }

            @Override
            public void onApiError(int status, String msg) {
            }

            @Override
            public void onError(JSONObject result) {
            }
        });
    }

    /**
     * 添加线下课程组件
     */
    public void addHomeOffline(HomeSystemBean.HomeBean homeBean) {
        // Header wiring follows the other list sections, but "more" opens OfflineMoreActivity, and
        // the rows are offline course plans from getHomeOffline.
        View headerView = getLayoutInflater().inflate(R.layout.home_offline, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerview = headerView.findViewById(R.id.recyclerview);
        TextView title = headerView.findViewById(R.id.title);
        LinearLayout more_ll = headerView.findViewById(R.id.more_ll);
        View moreTv = headerView.findViewById(R.id.more_ll);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean != null) {
                    Intent intent = new Intent(getActivity(), OfflineMoreActivity.class);
                    intent.putExtra("ActivityTitle", homeBean.getTitle());
                    intent.putExtra("ComponentUuid", homeBean.getUuid());
                    startActivity(intent);
                }
            }
        });
        baseAdapter.addFooterView(headerView);
        title.setText(homeBean.getTitle() + "");
        more_ll.setVisibility(homeBean.isShowMore() ? View.VISIBLE : View.GONE);
        // The request is sent after the footer is in place, so the section shows its title even if
        // the call fails.
        AppApiClient.getInstance().getHomeOffline(homeBean.getUuid(), new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

                OfflineBean courseBanner = (OfflineBean) result;
                List<OfflineBean.OfflineCourseBean> dataList = courseBanner.getDataList();

                HomeOfflineAdapter cardAdapter = new HomeOfflineAdapter(R.layout.item_hoem_offline, dataList);
                // The offline courses are shown one per row in a vertical list.
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerview.setAdapter(cardAdapter);
            }

            @Override
            public void onApiError(int status, String msg) {
            }

            @Override
            public void onError(JSONObject result) {
            }
        });
    }

    /**
     * Because the subscription is sticky, the most recent StopPlayAudio event is delivered at
     * register time as well as on later posts. MAIN mode runs it on the UI thread, where changing
     * the adapter is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void StopPlayAudio(StopPlayAudio audio) {
        // a sticky event may arrive before the everyday-listen data has loaded
        if (everydayListenAdapter == null || bean == null) {
            return;
        }
        // The first group's list is read from bean and handed to the adapter again, then every row
        // is redrawn, so the rows match the stop state.
        everydayListenAdapter.setItemClickList(bean.getDataList().get(0).getDataList());
        everydayListenAdapter.notifyDataSetChanged();
    }

    public void setRecyclerViewState(boolean state) {
    }

    /**
     * LinearLayoutManager whose vertical scrolling can be switched off
     */
    public class ScrollLinearLayoutManager extends LinearLayoutManager {

        /**
         * Starts true, so the list scrolls normally until setmCanVerticalScroll(false) is called.
         */
        private boolean mCanVerticalScroll = true;

        public ScrollLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // When disabled, vertical scrolling is refused whatever the base class would allow.
            // When enabled, LinearLayoutManager decides, which depends on its orientation.
            if (!mCanVerticalScroll) {
                return false;
            } else {
                return super.canScrollVertically();
            }
        }

        /**
         * The change is read on the next canScrollVertically call, which RecyclerView makes when
         * it handles the next touch or scroll.
         */
        public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
            this.mCanVerticalScroll = mCanVerticalScroll;
        }
    }
}
