/*
 * Shows a pull-to-refresh, paged list of short videos and plays one row at a time inline. Pages
 * come from CourseApiClient, either by page number alone or by page number plus shopUuid, chosen
 * by comparing Constants.getShortVidioType() with the EeumType.ShortVidioType values. Each
 * successful page rebuilds isPlayList so it holds one false per adapter row. When a row is played,
 * getCoursePalyPath fetches its path, marks only that row true and configures the row's player
 * through initVideoPlayer. A sticky PlayVidioManger event releases any cached player that is
 * playing, and onUserInvisible pauses and releases the player at position.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.PlayVidioManger;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.adapter.ShortVidoAdapter;
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;
import com.seldeno.app.ui.view.AppShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ShortVidoFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_view)
    LinearLayout progress_view;

    private ShortVidoAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    private int pageNo = 1;
    /**
     * The adapter is built around this same list object, so clearing or filling it here changes
     * the adapter's rows until setNewData swaps in another list.
     */
    private List<ShortVidioBean.ShortVidio> shortVidioArrayList = new ArrayList<>();
    private View notDataView;
    /**
     * Set only by initShortVidioData; refresh and load-more for the 私塾短视频 type reuse it, so until
     * that call they pass the field's default null.
     */
    private String shopUuid;
    private LinearLayoutManager linearLayoutManager;
    private int firstPositionF;
    private int courseType;
    private OrientationUtils orientationUtils;

    public static ShortVidoFragment getInstance() {
        return new ShortVidoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_recyclerview_a, null);
        ButterKnife.bind(this, view);
        // Registration is undone only in onDestroy, not when the view is destroyed, so this guard
        // stops a recreated view from registering the same fragment a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ShortVidoAdapter(R.layout.item_discover_short_vidio, shortVidioArrayList);
        mAdapter.setCurrentFrangment(this);
        mRecyclerView.setAdapter(mAdapter);

        //禁止自动滚动
        mRecyclerView.setFocusable(false);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the list's parent for layout params but not attached; it is shown only
        // when page 1 comes back with no rows.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        pageNo = 1;
        // Only the 系统短视频 type loads on creation; the 私塾短视频 type waits for initShortVidioData to
        // supply the page and shopUuid.
        if (Constants.getShortVidioType() == EeumType.ShortVidioType.系统短视频.getType()) {
            initShortVidioSystemData(pageNo);
        }
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. The callbacks read their argument,
                // not this field, to choose between replacing the list and appending to it.
                pageNo++;
                if (Constants.getShortVidioType() == EeumType.ShortVidioType.系统短视频.getType()) {
                    initShortVidioSystemData(pageNo);
                } else if (Constants.getShortVidioType() == EeumType.ShortVidioType.私塾短视频.getType()) {
                    getShortVidioData(pageNo, shopUuid);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // The flags are emptied at once and refilled only when the page-1 request
                // succeeds; while the list is empty getCoursePalyPath skips its already-playing
                // check.
                isPlayList.clear();
                if (Constants.getShortVidioType() == EeumType.ShortVidioType.系统短视频.getType()) {
                    initShortVidioSystemData(pageNo);
                } else if (Constants.getShortVidioType() == EeumType.ShortVidioType.私塾短视频.getType()) {
                    getShortVidioData(pageNo, shopUuid);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreateView, so sticky events stop reaching this fragment
        // only when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * fragment第一次可见时调用
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        Log.i("====fragment====", "第一次fragment可见");
    }

    /**
     * fragment可见时调用
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        Log.i("====fragment====", "fragment可见");
    }

    /**
     * fragment不可见时调用
     */
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Log.i("====Videofragment====", "fragment不可见");
        try {
            if (mAdapter != null) {
                // position is the row last chosen in getCoursePalyPath, or 0 after a page-1 load
                // or refashData; any exception from this lookup or the release below is printed
                // and swallowed.
                LandLayoutVideoShort llvs = mAdapter.getInitVideoPlayerList().get(position);
                if (llvs != null) {
                    // getCurPlay returns the full-window copy when one is showing, so the pause
                    // reaches the player the user sees, not the hidden row player.
                    GSYVideoPlayer mVideoPlayer = getCurPlay(llvs);
                    mVideoPlayer.onVideoPause();
                    mVideoPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the selection, the flags, the adapter's cached players and the rows at once, then
     * reloads page 1 only for the 系统短视频 type; for the other type the list stays empty until
     * initShortVidioData is called.
     */
    public void refashData() {
        if (mAdapter == null) {
            return;
        }
        position = 0;
        isPlayList.clear();
        mAdapter.clearInitVideoPlayerList();
        shortVidioArrayList.clear();
        mAdapter.notifyDataSetChanged();
        if (Constants.getShortVidioType() == EeumType.ShortVidioType.系统短视频.getType()) {
            pageNo = 1;
            initShortVidioSystemData(pageNo);
        }

    }

    /**
     * When a full-window player exists it is the one playing, so callers that pause or release go
     * through this to reach it.
     */
    private GSYVideoPlayer getCurPlay(LandLayoutVideoShort mVideoPlayer) {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }


    //播放课程时获取资料地址
    public void getCoursePalyPath(LandLayoutVideoShort mVideoPlayer, String videoName, String courseid, int positionS) {
        // Requests the path for courseid with the 短视频 product type; the outer try only covers
        // starting the request, not the callback that runs when it completes.
        try {
            Log.i("短视频", "position=" + positionS);

            for (int ii = 0; ii < isPlayList.size(); ii++) {
                Log.i("短视频list", isPlayList.get(ii) + "");
            }
            CourseApiClient.getInstance().getCourseCideoPath(courseid, String.valueOf(EeumType.ProductType.短视频.getType()), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    // position is updated before the already-playing check, so it moves to
                    // positionS even when this call ends up doing nothing.
                    position = positionS;

                    if (isPlayList.size() != 0) {
                        // With isPlayList [false, true, false], positionS 1 stops here and the
                        // player is left alone; positionS 2 goes on and the loop below turns the
                        // list into [false, false, true].
                        if (isPlayList.get(position)) {
                            VideoPathBean bean = (VideoPathBean) result;
                            //如果正在播放中，不再播放
                            Log.e("视频地址:", bean.getVideoPath());

                            return;
                        }
                    }

                    // Leaves exactly one true flag when position is below the list size; a larger
                    // position leaves every flag false.
                    for (int ii = 0; ii < isPlayList.size(); ii++) {
                        if (ii == position) {
                            isPlayList.set(ii, true);
                        } else {
                            isPlayList.set(ii, false);
                        }

                    }
                    VideoPathBean bean = (VideoPathBean) result;
                    Log.e("视频地址:", bean.getVideoPath());
                    String couseVidioUlr = bean.getVideoPath();

                    // positionS becomes the player's play tag, tying the configured player to its
                    // row index.
                    initVideoPlayer(mVideoPlayer, couseVidioUlr, videoName, positionS);

                }

                // On failure nothing changes: position and isPlayList are only touched in
                // onComplete.
                @Override
                public void onError(JSONObject error) {
                }

                @Override
                public void onApiError(int errorCode, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the row's player through GSYVideoOptionBuilder and wires its full-screen button;
     * any exception during setup is printed and swallowed, leaving the player as it was.
     */
    private void initVideoPlayer(LandLayoutVideoShort mVideoPlayer, String courseVideoUrl, String videoName, int positionS) {
        try {
            Map<String, String> header = new HashMap<>();
            // This map is passed to setMapHeadData, so the player sends it as request headers with
            // the stream.
            header.put("ee", "33");

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // Touch gestures on, no automatic rotation, full screen sized to the video, start at
            // 0, no caching while playing and no Wi-Fi prompt before playback.
            gsyVideoOption.setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(courseVideoUrl)
                    .setPlayTag(positionS + "")
                    .setSeekOnStart(0)
                    .setMapHeadData(header)
                    .setCacheWithPlay(false)
                    .setNeedShowWifiTip(false)
                    .setVideoTitle(videoName)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            Debuger.printfError("***** onPrepared **** " + objects[0]);
                            Debuger.printfError("***** onPrepared **** " + objects[1]);
                            super.onPrepared(url, objects);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                        }

                        @Override
                        public void onClickStartError(String url, Object... objects) {
                            super.onClickStartError(url, objects);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        }
                    })
                    .setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                        }
                    })
                    .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                        @Override
                        public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                            Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition "
                                    + currentPosition + " duration " + duration);
                        }
                    })
                    .build(mVideoPlayer);

            // The row player also gets the URL and title directly, after the builder has applied
            // its options.
            mVideoPlayer.setVidioPalyUrl(courseVideoUrl, videoName);
            //设置全屏按键功能
            mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two true arguments are the library's action bar and status bar flags for
                    // the full-window player.
                    mVideoPlayer.startWindowFullscreen(getActivity(), true, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the 私塾短视频 type: storing the page and shopUuid first means later refresh and
     * load-more calls request with the same shop.
     */
    public void initShortVidioData(int pageNo, String shopUuid) {
        this.pageNo = pageNo;
        this.shopUuid = shopUuid;
        getShortVidioData(pageNo, shopUuid);
    }


    /**
     * pagerNo is fixed when the request starts, so the callbacks branch on the page actually asked
     * for even if pageNo has moved on by the time they run.
     */
    public void getShortVidioData(int pagerNo, String shopUuid) {
        try {
            CourseApiClient.getInstance().getShortVidioData(pagerNo, shopUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    progress_view.setVisibility(View.GONE);
                    List<ShortVidioBean.ShortVidio> shortVidioBeans = (List<ShortVidioBean.ShortVidio>) result;
                    // An empty first page clears the rows and shows notDataView; an empty later
                    // page is handled below as the end of the data.
                    if (pagerNo == 1 && shortVidioBeans.size() == 0) {
                        shortVidioArrayList.clear();
                        mAdapter.setNewData(shortVidioArrayList);
                        mAdapter.setEmptyView(notDataView);
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (shortVidioBeans.size() != 0) {
                            if (pagerNo == 1) {
                                // A fresh first page also drops the selected row and the adapter's
                                // cached players, since their indexes pointed at the old rows.
                                position = 0;
                                isPlayList.clear();
                                mAdapter.clearInitVideoPlayerList();
                                shortVidioArrayList.clear();
                                shortVidioArrayList.addAll(shortVidioBeans);
                                mAdapter.setNewData(shortVidioArrayList);
                                mRefreshLayout.finishRefresh(true);
                            } else {
                                // Flags are cleared on load-more too and rebuilt below for the
                                // whole list, so a playing row loses its true flag; with 10 rows
                                // and 10 new ones the loop leaves 20 falses.
                                isPlayList.clear();
                                mAdapter.addData(shortVidioBeans);
                                mRefreshLayout.finishLoadMore(true);
                            }
                            // Runs after either branch, keeping isPlayList the same length as the
                            // adapter's data.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                isPlayList.add(false);
                            }
                        } else {
                            // pageNo stays at the empty page; the footer then reports no more
                            // data.
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                }

                @Override
                public void onError(JSONObject error) {
                    progress_view.setVisibility(View.GONE);
                    // On failure only the matching refresh or load-more indicator is closed; the
                    // list is left as it was, and a failed later page is asked for again next time.
                    if (pagerNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        // pageNo is lowered only if no newer load-more has moved it on: pageNo 3
                        // with pagerNo 3 drops back to 2, but if pageNo is already 4 it is left
                        // alone.
                        if (pageNo == pagerNo) {
                            pageNo--;
                        }
                        mRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onApiError(int errorCode, String msg) {
                    // API-level failures recover the same way as transport errors in onError.
                    progress_view.setVisibility(View.GONE);

                    if (pagerNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (pageNo == pagerNo) {
                            pageNo--;
                        }
                        mRefreshLayout.finishLoadMore();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row index last chosen by getCoursePalyPath; reset to 0 by page-1 loads and refashData, and
     * read by onUserInvisible.
     */
    private int position;
    /**
     * One flag per adapter row, true only for the row getCoursePalyPath last started; every
     * successful page rebuilds it all false.
     */
    private List<Boolean> isPlayList = new ArrayList<>();

    /**
     * 系统短视频获取
     */
    public void initShortVidioSystemData(int pagerNo) {
        // Same flow as getShortVidioData for the 系統 list without a shop; on page 1 the adapter
        // receives the response list itself while shortVidioArrayList receives a copy of its rows,
        // so after that the two are separate lists.
        try {
            CourseApiClient.getInstance().getShortVidioSystemData(pagerNo, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    progress_view.setVisibility(View.GONE);

                    List<ShortVidioBean.ShortVidio> shortVidioBeans = (List<ShortVidioBean.ShortVidio>) result;
                    if (pagerNo == 1 && shortVidioBeans.size() == 0) {
                        shortVidioArrayList.clear();
                        mAdapter.setNewData(shortVidioArrayList);
                        mAdapter.setEmptyView(notDataView);
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (shortVidioBeans.size() != 0) {
                            if (pagerNo == 1) {
                                position = 0;
                                isPlayList.clear();
                                mAdapter.clearInitVideoPlayerList();
                                shortVidioArrayList.clear();
                                shortVidioArrayList.addAll(shortVidioBeans);
                                mAdapter.setNewData(shortVidioBeans);
                                // Only this loader checks the refresh layout for null before
                                // closing its indicator.
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishRefresh(true);
                                }
                            } else {
                                isPlayList.clear();
                                mAdapter.addData(shortVidioBeans);
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishLoadMore(true);
                                }
                            }
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                isPlayList.add(false);
                            }
                        } else {
                            // An empty later page leaves pageNo advanced and shows the
                            // no-more-data footer.
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                }

                @Override
                public void onError(JSONObject error) {
                    progress_view.setVisibility(View.GONE);
                    // Same recovery as getShortVidioData: page 1 closes the refresh header, a
                    // later page steps pageNo back only if it still equals pagerNo.
                    if (pagerNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (pageNo == pagerNo) {
                            pageNo--;
                        }
                        mRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onApiError(int errorCode, String msg) {
                    progress_view.setVisibility(View.GONE);

                    if (pagerNo == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (pageNo == pagerNo) {
                            pageNo--;
                        }
                        mRefreshLayout.finishLoadMore();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The share URL carries the user's uuid when logged in, otherwise an empty string; the product
     * type passed to the share dialog is 短视频.
     */
    public void shareWeixin(String shortVidioId) {
        String url = ShareApi.shareDiscoverDetail(shortVidioId, String.valueOf(EeumType.DiscoverDetail.短视频.getType()),
                AppCache.getAppCache().isLogin() ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "");
        AppShareUtils.shareDiscover(getActivity(), shortVidioId, String.valueOf(EeumType.ProductType.短视频.getType()), url);
    }

    //这个事件只是用来处理一个视频播放的时候关闭另一个播放的视频的
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void PlayVidioManger(PlayVidioManger manger) {
        // 粘性事件在注册时即可能送达，此时适配器尚未创建
        if (mAdapter == null) {
            return;
        }
        // The event's contents are never read; it only triggers this sweep.
        if (mAdapter.getInitVideoPlayerList() != null) {
            if (mAdapter.getInitVideoPlayerList().size() > 0) {
                // Every cached player in a playing state is released, including the one whose
                // start posted the event if it already counts as playing.
                for (LandLayoutVideoShort llvs : mAdapter.getInitVideoPlayerList()){
                    if(llvs.isInPlayingState()){
                        llvs.release();
                    }
                }
            }
        }
    }
}
