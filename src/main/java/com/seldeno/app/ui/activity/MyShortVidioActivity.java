/*
 * Shows a paged, pull-to-refresh list of short videos for the current user's shop and plays one of
 * them at a time inline. getShortVidioData sends each page request with the shopUuid read in
 * onCreate and fills shortVidioArrayList, which the adapter shares; refresh, load-more and
 * onRestart drive it through the shared pageNo. Starting an item goes through the public
 * getCoursePalyPath, which marks that index in isPlayList, fetches the video URL and hands it to
 * initVideoPlayer to configure the GSY player and its fullscreen and orientation handling through
 * one shared OrientationUtils. Scrolling pauses the player at the last started position, and
 * onDestroy releases every player.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.adapter.MyShortVidioAdapter;
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;
import com.seldeno.app.ui.view.AppShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyShortVidioActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * One-based number of the last requested page; load-more raises it before the request and
     * onError lowers it again when a later page fails.
     */
    private int pageNo = 1;
    private MyShortVidioAdapter mAdapter;
    /**
     * Backing list handed to the adapter: a page-1 result replaces its contents, and later pages
     * append to it.
     */
    private List<ShortVidioBean.ShortVidio> shortVidioArrayList = new ArrayList<>();

    /**
     * Belongs to the player started most recently; getCoursePalyPath releases and replaces it, and
     * onDestroy releases it.
     */
    private OrientationUtils orientationUtils;
    private int courseType;
    private View notDataView;
    private ClassicsHeader mClassicsHeader;
    private String shopUuid;

    /**
     * One flag per list index, where true marks the item whose video was last requested;
     * getCoursePalyPath reads it by position, so it must hold at least position + 1 entries.
     */
    private List<Boolean> isPlayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_short_vidio);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyShortVidioAdapter(R.layout.item_discover_short_vidio, shortVidioArrayList);
        mRecyclerView.setAdapter(mAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params but is only shown when the adapter is given it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        shopUuid = UserApiClient.getInstance().getUserInfoBean().getShopUuid();
        pageNo = 1;
        // Loads page 1 at start-up; the listeners below are set only afterwards, so this first
        // load does not come from a refresh gesture.
        getShortVidioData(1);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so the callbacks see the new value; on
                // failure onError steps it back.
                pageNo += 1;
                getShortVidioData(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Reset to false so no item counts as started once the list is replaced.
                Collections.fill(isPlayList, false);
                getShortVidioData(pageNo);
            }
        });

        // Pauses playback once the list actually moves; onScrolled also fires with dx and dy at 0
        // after a layout pass, and the dy check skips those calls.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Log.i("==wh==", "dy=====" + dy + "=============" + Math.abs(dy));
                    // pause the current player as soon as the list scrolls
                    if (Math.abs(dy) != 0) {
                        // Takes the player at the field position, which the latest
                        // getCoursePalyPath call set, not the first visible item.
                        LandLayoutVideoShort llvs = (LandLayoutVideoShort) mAdapter.getInitVideoPlayerList().get(position);
                        if (llvs != null) {
                            // getCurPlay pauses the fullscreen copy when one is open, because that
                            // copy is the one playing.
                            getCurPlay(llvs).onVideoPause();
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the publish screen; when the user comes back, onRestart reloads page 1, which shows
     * the new video.
     */
    @OnClick({R.id.publish_rl})
    public void onCLick(View view) {
        if (view.getId() == R.id.publish_rl) {
            startActivity(PublishShortVidioActivity.class);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the first page when the activity comes back to the foreground.
        pageNo = 1;
        // Every flag goes back to false, so each item may start again after the reload.
        Collections.fill(isPlayList, false);
        getShortVidioData(pageNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees all GSY players so no video keeps playing after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Returns the fullscreen window player if one exists, otherwise the inline player itself.
     */
    private GSYVideoPlayer getCurPlay(LandLayoutVideoShort llvs) {
        return llvs.getFullWindowPlayer() != null ? llvs.getFullWindowPlayer() : llvs;
    }

    /**
     * Index of the last item passed to getCoursePalyPath; the scroll listener uses it to find the
     * player to pause.
     */
    private int position;

    /**
     * Starts one item: it returns at once if that index is already marked, otherwise it marks only
     * this index and fetches the play URL for the course. On success initVideoPlayer sets up the
     * player; on failure the mark is cleared so a later tap can try again.
     */
    public void getCoursePalyPath(final LandLayoutVideoShort mVideoPlayer, final String courseName, final String courseUuid, final int position) {
        this.position = position;
        if (isPlayList.get(position)) {
            return;
        }
        // Keeps one item marked at most; with flags [false, true, false] and position 2 they
        // become [false, false, true].
        for (int i = 0; i < isPlayList.size(); i++) {
            if (i == position) {
                isPlayList.set(i, true);
            } else {
                isPlayList.set(i, false);
            }
        }
        // The old listener is released before it is replaced, so the previous player's orientation
        // listener does not stay registered.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Rotation stays off until onPrepared turns it on, so the screen does not turn before the
        // video is ready.
        orientationUtils.setEnable(false);
        // Requests the play path with the short-video product type as its type argument.
        CourseApiClient.getInstance().getCourseCideoPath(courseUuid, String.valueOf(EeumType.ProductType.短视频.getType()), new CourseApiClient.CompletionHandler() {
            @Override
            public void onError(JSONObject errorObject) {
                isPlayList.set(position, false);
            }

            @Override
            public void onComplete(Object obj) {
                VideoPathBean videoPathBean = (VideoPathBean) obj;
                String vidioUrl = videoPathBean.getVideoPath();
                initVideoPlayer(mVideoPlayer, vidioUrl, courseName);
            }

            @Override
            public void onApiError(int code, String message) {
                isPlayList.set(position, false);
            }
        });

    }

    private void initVideoPlayer(final LandLayoutVideoShort mVideoPlayer, final String vidioUrl, final String courseName) {
        // This map goes to the player through setMapHeadData below.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures on, no automatic rotation, fullscreen sized from the video, playback from
        // 0, no caching and no Wi-Fi prompt; build applies all of this to the given player.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(vidioUrl)
                .setSeekOnStart(0)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setVideoTitle(courseName)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        // Rotation is turned on here, once the video is ready.
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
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
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Leaving fullscreen turns the screen back to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While the controls are locked, rotation is off; unlocking turns it
                            // back on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(mVideoPlayer);
        // Runs after build, giving the player the same URL and title.
        mVideoPlayer.setVidioPalyUrl(vidioUrl, courseName);
        // Replaces the fullscreen button's click: it first rotates through orientationUtils, then
        // opens the fullscreen window with both the action bar and the status bar hidden.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(MyShortVidioActivity.this, true, true);
            }
        });
    }

    /**
     * The request sends page, but every branch below checks the field pageNo, so callers set
     * pageNo before they call.
     */
    public void getShortVidioData(final int page) {
        CourseApiClient.getInstance().getShortVidioData(page, shopUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onError(JSONObject errorObject) {
                // A failed refresh just ends the header animation; a failed later page also lowers
                // pageNo, so the next load-more asks for that page again.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Steps back so the next load-more asks for the same page again.
                    pageNo -= 1;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete(Object obj) {
                List<ShortVidioBean.ShortVidio> data = (List<ShortVidioBean.ShortVidio>) obj;
                // Page 1 clears the list first, and an empty result shows notDataView. On later
                // pages an empty result leaves the list as it was and shows the no-more-data
                // footer.
                if (pageNo == 1) {
                    shortVidioArrayList.clear();
                    if (data.size() == 0) {
                        mAdapter.setEmptyView(notDataView);
                    }
                    shortVidioArrayList.addAll(data);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (data.size() != 0) {
                        shortVidioArrayList.addAll(data);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Adds a false flag for every item in the whole list, not only the new page, so
                // isPlayList is never shorter than the list that getCoursePalyPath indexes.
                for (int i = 0; i < shortVidioArrayList.size(); i++) {
                    isPlayList.add(false);
                }
                mAdapter.replaceData(shortVidioArrayList);
            }

            @Override
            public void onApiError(int code, String message) {
                // Uses onError to end the animation and roll back the page, then shows the server
                // message.
                onError(null);
                Toast.makeText(MyShortVidioActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the share link from the discover id, the short-video detail type and the user's id.
     * The id is sent only when the user is logged in and has profile data; otherwise an empty
     * string is sent.
     */
    public void shareWeixin(String discoverUuid) {
        String shareUri = ShareApi.shareDiscoverDetail(discoverUuid, String.valueOf(EeumType.DiscoverDetail.短视频.getType()), AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "");
        AppShareUtils.shareDiscover(this, discoverUuid, String.valueOf(EeumType.ProductType.短视频.getType()), shareUri);
    }
}
