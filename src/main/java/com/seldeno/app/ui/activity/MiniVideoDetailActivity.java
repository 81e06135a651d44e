/*
 * Shows a vertical, swipeable feed of short videos. It starts from one video passed in as JSON and
 * pages in more from the server, using the uuid of the last loaded video as the cursor.
 * Pull-to-refresh clears that cursor so the next reply replaces the feed instead of extending it.
 * Each page selection starts that page's player, applies the cached follow state, records a visit
 * and reloads comments for the now-current video. Comments live in a paged bottom sheet, and a
 * second sheet posts new ones. The jump methods route a product type to the screen or action that
 * shows it.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.MiniVideoConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.CommentResultBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.adapter.MiniVideoCommentRecyclerAdapter;
import com.seldeno.app.ui.adapter.MiniVideoDetailAdapter;
import com.seldeno.app.ui.vidio.LandLayoutMiniVideo;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MiniVideoDetailActivity extends BaseActivity {

    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Uuid of the video on the selected page. Comment requests, posted comments and visit records
     * all target it, and getCommentList compares against it to drop replies for a video the user
     * has already swiped away from.
     */
    private String currentVideoUuid;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * Paging cursor for loadMore: the uuid of the last video in the adapter. A blank value marks
     * the next reply as a refresh that replaces the feed.
     */
    private String maxLoadVideoUuid;
    private BottomSheetDialog commentDialog;
    private BottomSheetDialog writeCommentDialog;
    private View commentView;
    private View writeCommentView;
    /**
     * Reassigned on each showCommentDialog from the sheet's container view.
     */
    private BottomSheetBehavior mDialogBehavior;
    private EditText edit_et;
    private RecyclerView commentRecycler;
    private  MiniVideoCommentRecyclerAdapter commentAdapter;
    private RefreshLayout commentRefreshLayout;
    /**
     * 1-based comment page. The load-more listener increments it, and refresh and resetCommentData
     * put it back to 1. getCommentList reads it when the reply arrives, not when the request is
     * sent.
     */
    private Integer commentPageNo = 1;
    private LinearLayout progress_view;
    /**
     * Empty-state view given to the comment adapter when the first page comes back with no
     * comments.
     */
    private View notDataView;
    private ClassicsHeader commentClassicsHeader;
    /**
     * Shop uuid from the launching intent, sent with every feed request. It is null when the extra
     * is absent.
     */
    private String shopUuid;

    /**
     * Backing list handed to the adapter at construction. initViewPager2 puts the opened video
     * into it before the adapter is attached.
     */
    private List<ShortVidioBean.ShortVidio> list = new ArrayList<>();
    MiniVideoDetailAdapter miniVideoDetailAdapter = new MiniVideoDetailAdapter(R.layout.item_mini_video_detail, list,this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setBlackContentView(R.layout.activity_mini_video_detail);
        EventBus.getDefault().register(this);
        setCurrentActivity(this);
        videoPauseAudio();

        Intent intent = getIntent();
        String currentBeanStr = intent.getStringExtra("currentBean");
        shopUuid = intent.getStringExtra("ShopUuidKey");
        Gson gson = new Gson();
        // Both the cursor and the current uuid start at the opened video, so the first loadMore
        // asks for videos after it rather than doing a refresh.
        ShortVidioBean.ShortVidio currentBean = gson.fromJson(currentBeanStr, ShortVidioBean.ShortVidio.class);
        maxLoadVideoUuid = currentBean.getUuid();
        currentVideoUuid = currentBean.getUuid();
        init(currentBean);
    }

    /**
     * The order matters: the comment sheet's views (progress_view, commentAdapter, commentView)
     * must exist before any onPageSelected runs resetCommentData. initCommentDialog also fetches
     * the first comment page, because commentPageNo is still 1.
     */
    public void init(ShortVidioBean.ShortVidio currentBean) {

        ivBack.setOnClickListener(v -> {
            finish();
        });

        initViewPager2(currentBean);
        initRefreshLayout();

        initCommentDialog();
        initWriteCommentDialog();

        // Uses the opened video's uuid as the cursor, so the reply is appended after the single
        // starting page.
        loadMore();
    }


    public void initViewPager2(ShortVidioBean.ShortVidio currentBean) {

        list.add(currentBean);
        viewpager2.setAdapter(miniVideoDetailAdapter);

        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // ViewPager2's first child is its internal RecyclerView. Its layout manager hands
                // back the page view for a position, which holds that page's player and labels.
                RecyclerView recyclerView = (RecyclerView) viewpager2.getChildAt(0);
                View view = recyclerView.getLayoutManager().findViewByPosition(position);
                LandLayoutMiniVideo mini_video_player = view.findViewById(R.id.mini_video_player);
                mini_video_player.startPlayLogic();

                // Prefetches when the selection lands exactly five items before the end. For
                // example, with 20 items, selecting position 15 calls loadMore. With fewer than
                // five items the target is negative and never matches, so only the refresh
                // layout's load-more gesture fetches.
                if (miniVideoDetailAdapter.getData() != null && position == miniVideoDetailAdapter.getData().size() - 5) {
                    loadMore();
                }

                ShortVidioBean.ShortVidio shortVidio = miniVideoDetailAdapter.getItem(position);
                MiniVideoDetailActivity.this.currentVideoUuid = shortVidio.getUuid();

                TextView tv_shop_focus = view.findViewById(R.id.tv_shop_focus);
                // Follow state cached per teacher uuid. A null entry leaves the bean and the
                // button as the adapter set them. true or false overrides both, so a follow made
                // elsewhere shows up on this page.
                Boolean isFocus = Constants.shopFocusMap.get(shortVidio.getTeacherUuid());
                if (isFocus != null) {
                    if (isFocus) {
                        shortVidio.setIsFocus("1");
                        tv_shop_focus.setBackgroundResource(R.drawable.shop_focused);
                        tv_shop_focus.setText("已关注");
                    } else {
                        shortVidio.setIsFocus("0");
                        tv_shop_focus.setBackgroundResource(R.drawable.audio_seekbar_thumb);
                        tv_shop_focus.setText("+关注");
                    }
                }

                // Runs after currentVideoUuid is updated, so the comment request and the staleness
                // check both refer to the newly selected video.
                resetCommentData();
                //填写访问记录
                CourseApiClient.getInstance().commitClickCount(MiniVideoDetailActivity.this.currentVideoUuid, String.valueOf(EeumType.ProductType.短视频.getType()), new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object returnValue) {

                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    /**
     * Brings the comment sheet back to a loading state for the current video: page 1, spinner
     * shown, list emptied, no-more-data cleared, count label set to zero. It then fetches page 1.
     * The "0条评论" text also serves as the base that a posted comment increments.
     */
    public void resetCommentData() {
        commentPageNo = 1;
        progress_view.setVisibility(View.VISIBLE);
        commentAdapter.setNewData(null);
        commentRefreshLayout.resetNoMoreData();
        commentRefreshLayout.setNoMoreData(false);
        TextView tv_comment_count = commentView.findViewById(R.id.tv_comment_count);
        tv_comment_count.setText("0条评论");
        getCommentList();
    }


    /**
     * Both the feed header and the comment header show their last update time in Chinese month-day
     * form.
     */
    public void initRefreshLayout() {
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the cursor is what makes loadMore treat this reply as a refresh.
            maxLoadVideoUuid = "";
            loadMore();
        });


    }

    /**
     * Captures the cursor at request time, so the refresh-or-append decision matches the request
     * even if the field changes before the reply arrives.
     */
    public void loadMore() {
        String requestCursor = maxLoadVideoUuid;
        CourseApiClient.getInstance().loadMoreMiniVideoList(requestCursor, shopUuid,new CourseApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object returnValue) {
                List<ShortVidioBean.ShortVidio> videoList = ((ShortVidioBean) returnValue).getDataList();

                if (videoList != null && videoList.size() != 0) {//如果有数据
                    // A blank cursor at request time can only come from the refresh listener, which
                    // clears it before calling loadMore.
                    if (SystemUtils.isBlank(requestCursor)) {//下拉刷新
                        // Replaces the whole feed with the fresh batch.
                        miniVideoDetailAdapter.setNewData(videoList);
                        // Starts page 0's player 500 ms later. The TimerTask runs on the Timer's
                        // background thread, so the view lookup is moved to the main thread. The
                        // timer cancels itself after its single run.
                        Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {

                            @Override
                            public void run() {
                                timer.cancel();

                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The activity may have been destroyed during the delay,
                                        // and its views must not be touched then.
                                        if (MiniVideoDetailActivity.this.isDestroyed()) {
                                            return;
                                        }


                                        RecyclerView recyclerView = (RecyclerView) viewpager2.getChildAt(0);
                                        View view = recyclerView.getLayoutManager().findViewByPosition(0);
                                        LandLayoutMiniVideo mini_video_player = view.findViewById(R.id.mini_video_player);
                                        mini_video_player.startPlayLogic();

                                    }
                                });
                            }
                        };
                        timer.schedule(timerTask, 500);

                        // After a refresh the first fresh video becomes current, and its comments
                        // replace those of the old one.
                        ShortVidioBean.ShortVidio shortVidio = videoList.get(0);
                        MiniVideoDetailActivity.this.currentVideoUuid = shortVidio.getUuid();
                        resetCommentData();
                        mRefreshLayout.finishRefresh();
                    } else {//上拉加载
                        miniVideoDetailAdapter.addData(videoList);
                        mRefreshLayout.finishLoadMore(true);
                    }
                    // Advances the cursor to the last uuid of this batch in both branches. A batch
                    // [a, b, c] leaves the cursor at c for the next request.
                    MiniVideoDetailActivity.this.maxLoadVideoUuid = videoList.get(videoList.size() - 1).getUuid();
                } else {
                    // An empty batch is treated like a failure: a pending refresh is closed and
                    // the cursor restored, and load-more is marked as having no more data.
                    endFailedRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                endFailedRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(JSONObject errorMessage) {
                endFailedRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * Acts only while the cursor is blank, that is, after a refresh request. It closes the refresh
     * header and points the cursor back at the last video still in the adapter. If the adapter
     * holds a through j, the cursor becomes j, so the next load-more continues the feed instead of
     * repeating a refresh.
     */
    private void endFailedRefresh() {
        if (SystemUtils.isBlank(maxLoadVideoUuid)) {
            mRefreshLayout.finishRefresh();
            List<ShortVidioBean.ShortVidio> data = miniVideoDetailAdapter.getData();
            if (data != null && !data.isEmpty()) {
                maxLoadVideoUuid = data.get(data.size() - 1).getUuid();
            }
        }
    }

    /**
     * Builds the comment sheet only once. Later calls skip the setup and just refetch page 1 while
     * the page number is 1.
     */
    public void initCommentDialog() {
        if (commentDialog == null) {

            commentView = LayoutInflater.from(this).inflate(R.layout.video_comment, null);
            commentDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            commentDialog.setContentView(commentView);

            commentRecycler = commentView.findViewById(R.id.commentRecycler);
            commentRecycler.setLayoutManager(new LinearLayoutManager(this));
            commentAdapter = new MiniVideoCommentRecyclerAdapter(R.layout.item_video_comment_list, new ArrayList<>());
            commentRecycler.setAdapter(commentAdapter);

            commentRefreshLayout = commentView.findViewById(R.id.refreshLayout);
            progress_view = commentView.findViewById(R.id.progress_view);
            commentClassicsHeader = (ClassicsHeader) commentRefreshLayout.getRefreshHeader();
            commentClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
            commentClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

            // Inflated with the recycler's parent only for layout params. It is not attached here;
            // the adapter shows it when setEmptyView is called.
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) commentRecycler.getParent(), false);

            // Load-more moves to the next page before fetching. Refresh goes back to page 1, so
            // getCommentList replaces the list rather than appending.
            commentRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                commentPageNo++;
                getCommentList();
            });
            commentRefreshLayout.setOnRefreshListener(refreshLayout -> {
                commentPageNo = 1;
                getCommentList();
            });

            RelativeLayout rl_comment = commentView.findViewById(R.id.rl_comment);
            // Writing a comment requires login; without it the login screen opens instead.
            rl_comment.setOnClickListener(v->{
                if(!AppCache.getAppCache().isLogin()){
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // Toggles the soft keyboard before the write sheet appears, so the input is ready
                // to type into.
                SystemUtils.showPopupOrConcealSoftKeyboard(MiniVideoDetailActivity.this);
                showWriteCommentDialog();
            });
        }
        // Runs on every call while only the first page is loaded, including each showCommentDialog,
        // so opening the sheet refetches that page.
        if (commentPageNo == 1) {
            getCommentList();
        }
    }

    /**
     * Builds the write-comment sheet once. It closes on the close icon, on a touch outside, or
     * after a successful post.
     */
    public void initWriteCommentDialog() {
        if (writeCommentDialog == null) {
            writeCommentView = LayoutInflater.from(this).inflate(R.layout.item_mini_video_comment_popupwindow, null);
            writeCommentDialog = new BottomSheetDialog(this, R.style.CommentBottomSheetStyle);
            writeCommentDialog.setContentView(writeCommentView);
            writeCommentDialog.setCancelable(false);
            writeCommentDialog.setCanceledOnTouchOutside(true);

            edit_et = (EditText) writeCommentView.findViewById(R.id.comment_et);
            TextView tv_commit = (TextView) writeCommentView.findViewById(R.id.tv_commit);
            tv_commit.setOnClickListener(v -> {
                String content = edit_et.getText().toString();
                // Blank input is ignored, and no request is sent.
                if (SystemUtils.isNotBlank(content)) {
                    // Posts to the video current at the moment of the click, as the short-video
                    // product type.
                    CourseApiClient.getInstance().addComment(currentVideoUuid, String.valueOf(EeumType.ProductType.短视频.getType()), content, "", "", new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object returnValue) {
                            // On success the sheet closes and the input is cleared before the
                            // reply is used.
                            writeCommentDialog.dismiss();
                            edit_et.setText("");
                            CommentResultBean resultBean = (CommentResultBean) returnValue;
                            if (resultBean != null) {


                                // Builds the new comment locally from the returned uuid, the
                                // current time in milliseconds as a string, and the cached
                                // nickname and photo when user info exists. Putting it at index 0
                                // shows it without refetching the list.
                                CommentBean commentBean = new CommentBean();
                                CommentBean.Comment comment = commentBean.new Comment();
                                comment.setCommentUuid(resultBean.getReturnValue().getUuid());
                                comment.setCreateTime(new Long(System.currentTimeMillis()).toString());
                                comment.setContent(content);
                                UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
                                if (userInfoBean != null) {
                                    comment.setUserName(userInfoBean.getNickName());
                                    comment.setUserPhoto(userInfoBean.getPhoto());
                                }
                                commentAdapter.addData(0, comment);

                                TextView tv_comment_count = (TextView) commentView.findViewById(R.id.tv_comment_count);
                                if (tv_comment_count.getText() != null) {
                                    // Derives the new count from the sheet's label. "12条评论" strips
                                    // to "12", becomes 13, and is written back as "13条评论" and to
                                    // the current page's own counter as "13".
                                    String countStr = tv_comment_count.getText().toString().replace("条评论", "");
                                    if (SystemUtils.isNotBlank(countStr)) {
                                        int count = Integer.parseInt(countStr);
                                        count++;
                                        tv_comment_count.setText(count + "条评论");
                                        changeCommentCount(count + "");
                                    }
                                }

                                // Scrolls to the top, where the new comment was inserted.
                                commentRecycler.smoothScrollToPosition(0);
                            }
                        }
                    });
                }
            });

            ImageView iv_del = (ImageView) writeCommentView.findViewById(R.id.iv_del);
            iv_del.setOnClickListener(v -> {
                writeCommentDialog.dismiss();
            });
        }
    }

    public void showWriteCommentDialog() {
        // Builds the sheet if needed, then focuses the input so typing goes there as soon as it
        // shows.
        initWriteCommentDialog();

        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        edit_et.requestFocus();
        writeCommentDialog.show();
    }


    /**
     * Returns three quarters of the display height using integer division. For 2400 px it gives
     * 2400 - 600 = 1800; for 2401 px it gives 2401 - 600 = 1801.
     */
    private int getWindowHeight() {
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        return heightPixels - heightPixels / 4;
    }


    public void showCommentDialog() {
        // This also refetches page 1 while commentPageNo is 1, so opening the sheet shows fresh
        // comments.
        initCommentDialog();
        ViewGroup.LayoutParams layoutParams = commentView.getLayoutParams();
        int windowHeight = getWindowHeight();
        layoutParams.height = windowHeight;
        commentView.setLayoutParams(layoutParams);
        // setContentView wrapped commentView in the dialog's bottom-sheet container.
        // BottomSheetBehavior.from needs that parent, not commentView itself.
        mDialogBehavior = BottomSheetBehavior.from((View) commentView.getParent());
        mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Opens fully expanded at three quarters of the screen and skips the collapsed state, so
        // dragging down hides the sheet instead of stopping at a peek height.
        mDialogBehavior.setSkipCollapsed(true);
        commentDialog.show();
    }

    public void getCommentList() {
        // The uuid is captured when the request is sent, so a reply can be matched against
        // the video shown when it arrives. A reply for another video is ignored.
        String requestUuid = currentVideoUuid;
        CourseApiClient.getInstance().getCommentList(currentVideoUuid, String.valueOf(EeumType.ProductType.短视频.getType()), String.valueOf(commentPageNo), "", new CourseApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object returnValue) {
                if (!requestUuid.equals(currentVideoUuid)) {
                    return;
                }
                CommentBean commentResult = (CommentBean) returnValue;
                List<CommentBean.Comment> commentList = commentResult.getDataList();

                // The server total is written to the current page's counter on every reply,
                // including empty ones.
                changeCommentCount(commentResult.getTotal());

                if (commentList == null || commentList.size() == 0) {
                    // Only an empty first page shows the empty view. An empty later page just ends
                    // paging.
                    if (commentPageNo == 1) {
                        commentAdapter.setEmptyView(notDataView);
                    }
                    progress_view.setVisibility(View.GONE);
                    //判断是否切换视频
                    if (requestUuid.equals(currentVideoUuid)) {
                        // Marks paging as finished. The next non-empty reply or resetCommentData
                        // clears the flag again.
                        commentRefreshLayout.finishLoadMoreWithNoMoreData();
                        commentRefreshLayout.finishRefresh();
                    }

                } else {
                    // Page 1 replaces the list, covering both refresh and video switch. Later
                    // pages append.
                    if (commentPageNo == 1) {
                        commentAdapter.setNewData(commentList);
                    } else {
                        commentAdapter.addData(commentList);
                    }

                    commentRefreshLayout.finishRefresh();
                    commentRefreshLayout.finishLoadMore();
                    progress_view.setVisibility(View.GONE);

                    TextView tv_comment_count = commentView.findViewById(R.id.tv_comment_count);
                    tv_comment_count.setText(commentResult.getTotal() + "条评论");

                    // A non-empty page re-enables load-more in case an earlier empty page had
                    // marked the end.
                    commentRefreshLayout.resetNoMoreData();
                    commentRefreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pauses the visible page's player before the activity goes away.
        int currentItem = viewpager2.getCurrentItem();
        RecyclerView recyclerView = (RecyclerView) viewpager2.getChildAt(0);
        View view = recyclerView.getLayoutManager().findViewByPosition(currentItem);
        LandLayoutMiniVideo mini_video_player = view.findViewById(R.id.mini_video_player);
        mini_video_player.onVideoPause();

        // Both sheets are dismissed before the window is destroyed. They were created in init,
        // which runs from onCreate.
        writeCommentDialog.dismiss();
        commentDialog.dismiss();

        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The current page's view may not be laid out yet, so a missing view or player is skipped
        // rather than paused.
        View view = ((RecyclerView) viewpager2.getChildAt(0)).getLayoutManager().findViewByPosition(viewpager2.getCurrentItem());
        if (null != view) {
            LandLayoutMiniVideo mini_video_player = view.findViewById(R.id.mini_video_player);
            if (null != mini_video_player) {
                mini_video_player.onVideoPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the player on the page that was current when the activity paused, using the same
        // null checks.
        View view = ((RecyclerView) viewpager2.getChildAt(0)).getLayoutManager().findViewByPosition(viewpager2.getCurrentItem());
        if (null != view) {
            LandLayoutMiniVideo mini_video_player = view.findViewById(R.id.mini_video_player);
            if (null != mini_video_player) {
                mini_video_player.onVideoResume();
            }
        }
        super.onResume();
    }

    /**
     * 根据配置参数跳转
     *
     * @param productUuid
     * @param productTypeStr
     * @param outerLink
     */
    public void jump(String productUuid, String productTypeStr, String outerLink, String productNumber) {
        // A blank type string does nothing. Any other value is parsed as an int and passed to the
        // Integer overload, and a non-numeric string throws NumberFormatException.
        if(SystemUtils.isBlank(productTypeStr)){
            return;
        }
        jump(productUuid, Integer.parseInt(productTypeStr), outerLink,productNumber);
    }

    public void sendNotice(MiniVideoConfig miniVideoConfig){
        // Posts the config to every subscriber of MiniVideoConfig on the default bus.
        EventBus.getDefault().post(miniVideoConfig);
    }

    /**
     * 根据配置参数跳转
     *
     * @param productUuid
     * @param productType
     * @param outerLink
     */
    public void jump(String productUuid, Integer productType, String outerLink, String productNumber) {
        // Routes by product type. A null type, or a type none of the branches handle, does
        // nothing. The video, audio and listen-book types send a logged-out user to the login
        // screen instead.
        if (productType == null) {
            return;
        }

        // A blank product number becomes an empty string, so the web view receives a non-null
        // title.
        if(SystemUtils.isBlank(productNumber)) productNumber = "";

        // External links open in the web view, titled with the product number. A blank link does
        // nothing.
        if (productType == EeumType.ProductType.外链.getType()) {
            if (SystemUtils.isBlank(outerLink)) {
                return;
            }
            CommonWebViewActivity.Companion.toWebView(this, productNumber, outerLink);

        } else if (productType == EeumType.ProductType.音频专栏.getType()) {

            // Audio and video columns pass the product type back as a string next to the uuid.
            Intent intent = new Intent(this, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", productUuid);
            intent.putExtra("CourseTypeKey", String.valueOf(productType));
            startActivity(intent);

        } else if (productType == EeumType.ProductType.视频专栏.getType()) {

            Intent intent = new Intent(this, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", productUuid);
            intent.putExtra("CourseTypeKey", String.valueOf(productType));
            startActivity(intent);

        } else if (productType == EeumType.ProductType.视频.getType()) {
            if(!AppCache.getAppCache().isLogin()){
                startActivity(VerifyLoginActivity.class);
                return;
            }

            // A single video opens its playback screen with the course uuid only.
            Intent intent = new Intent(this, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", productUuid);
            startActivity(intent);

        } else if (productType == EeumType.ProductType.音频.getType()) {
            if(!AppCache.getAppCache().isLogin()){
                startActivity(VerifyLoginActivity.class);
                return;
            }

            //直接在首页播放
            CourseApiClient.getInstance().getCourseDetail(productUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object returnValue) {
                    // Audio does not open a screen. It fetches the course detail and posts an
                    // AudioPlayerConfig on the EventBus so the player on the main screen starts
                    // it. Errors and a null detail are ignored.
                    CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) returnValue;
                    if (courseDetail != null) {
                        AudioPlayerConfig config = new AudioPlayerConfig();
                        config.setCourseUuid(productUuid);
                        // The course type comes back as a string and is parsed to an int here.
                        config.setCourseType(Integer.parseInt(courseDetail.getCourseType()));
                        config.setColumnType(null);
                        config.setColumnUuid("");
                        config.setCourseTitle(courseDetail.getTitle());
                        config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        EventBus.getDefault().post(config);
                    }
                }

                @Override
                public void onApiError(int code, String message) {
                }

                @Override
                public void onError(JSONObject errorMessage) {
                }
            });

        } else if (productType == EeumType.ProductType.讲师私塾首页.getType()) {

            // A teacher home page opens the shop screen, with the uuid passed as the shop key.
            Intent intent = new Intent(this, ShopActivity.class);
            intent.putExtra("ShopUuidKey", productUuid);
            startActivity(intent);
        } else if (productType == EeumType.ProductType.线下课程.getType() || productType == EeumType.ProductType.活动计划_子表.getType()) {

            // Offline courses and activity-plan children share one detail screen, keyed by plan
            // uuid.
            Intent intent = new Intent(this, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", productUuid);
            startActivity(intent);

        } else if (productType == EeumType.ProductType.听书模块_平台.getType() || productType == EeumType.ProductType.听书.getType()) {
            if(!AppCache.getAppCache().isLogin()){
                startActivity(VerifyLoginActivity.class);
                return;
            }

            // The platform listen-book module and single books both open the book detail screen.
            Intent intent = new Intent(this, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", productUuid);
            startActivity(intent);

        } else if (productType == EeumType.ProductType.听见模块_平台.getType() || productType == EeumType.ProductType.每日听见.getType()) {

            // The platform listening module and daily listening open the same screen, keyed as a
            // column uuid.
            Intent intent = new Intent(this, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", productUuid);
            startActivity(intent);

        } else if(productType == EeumType.ProductType.特训营.getType()){

            // Training camps open their detail screen with the uuid passed under productUuid.
            Intent intent = new Intent(this, TrainingDetailActivity.class);
            intent.putExtra("productUuid", productUuid);
            startActivity(intent);

        }else if (productType == EeumType.ProductType.直播详情.getType()){

            // Live detail goes through the router to the live library's audience page with the
            // token. The name and avatar are empty strings when no user info is cached.
            Router.with(this)
                    .host("livelib")
                    .path("audience")
                    .putString("uuid", productUuid)
                    .putString("token", AppCache.getAppCache().getToken())
                    .putString("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                    .putString("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto())
                    .forward();
        }else if (productType == EeumType.ProductType.观点.getType()){

            // Opinion pages are H5: the path with productUuid as its query is appended to the
            // shared H5 base URL and opened in the web view.
            String content = "/pages/point/point?productUuid="+productUuid;
            CommonWebViewActivity.Companion.toWebView(this, "", com.seldeno.lib.Constants.INSTANCE.getH5_BASE_URL()+content);
        }


    }


    /**
     * 更新当前页的评论数
     */
    public void changeCommentCount(String commentNum) {
        // Writes the count into the comment label of the page currently shown in the pager. This
        // is a different view from the sheet's label, even though it has the same id.
        int currentItem = viewpager2.getCurrentItem();
        View view = ((RecyclerView) viewpager2.getChildAt(0)).getLayoutManager().findViewByPosition(currentItem);
        TextView tv_comment_count = view.findViewById(R.id.tv_comment_count);
        tv_comment_count.setText(commentNum);
    }


}
