/*
 * Shows one discover card: the author header, like and follow state, an HTML description in an X5
 * web view, and a paged comment list with a popup for posting comments. onCreate reads the card
 * uuid from the intent and requests the detail. The reply fills the header through initData and
 * then loads comment page 1, and load-more fetches later pages through getCommentList.
 * discoverCard stays null until that reply arrives, so clicks that need it are guarded. Like,
 * follow and comment replies update both the card and the views in place. pageNo and dataList are
 * shared by load-more, the failure handler and comment posting, which resets to page 1.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.smtt.sdk.WebSettings;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.DiscoverCardDetail;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.LeaveWordAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CardDetailActivity extends BaseActivity {

    @BindView(R.id.creat_titme_tv)
    TextView creat_titme_tv;
    @BindView(R.id.zanCount_iv)
    ImageView zanCount_iv;
    @BindView(R.id.replyCount_tv)
    TextView replyCount_tv;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.x5webview)
    X5WebView mWebView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.acitivity_rl)
    RelativeLayout acitivity_rl;
    @BindView(R.id.recyclerview)
    RecyclerView reply_recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;

    private LeaveWordAdapter leaveWordAdapter;
    private ClassicsHeader mClassicsHeader;
    private View notDataView;
    /**
     * Last comment page requested. It starts at 1, rises on each load-more, and is reset to 1
     * after the detail loads or a comment is posted.
     */
    private int pageNo = 1;
    /**
     * Card uuid taken from the intent extra "CourseUuidKey". Load-more, sharing and posting
     * comments use it.
     */
    private String courseUuid;
    /**
     * The adapter receives this list when it is built, and getCommentList clears and refills the
     * same list in place rather than replacing it.
     */
    private List<CommentBean.Comment> dataList = new ArrayList<>();

    /**
     * Last description URL passed to setUrl. onResume loads it again on every resume.
     */
    private String _webUrl;

    @BindView(R.id.user_imag)
    RoundedImageView user_imag;

    @BindView(R.id.userisFocus_tv)
    TextView userisFocus_tv;

    @BindView(R.id.userisFocus_rl)
    RelativeLayout userisFocus_rl;

    /**
     * Null until getCardSystemDetail succeeds. Every click path that reads it, except the comment
     * success callback, checks for null first.
     */
    private DiscoverCardDetail.DiscoverCard discoverCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Registration here is matched by unregister in onDestroy. Because both subscribers are
        // sticky, the most recent posted events are delivered as soon as this call runs.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(60.0F));

        courseUuid = getIntent().getStringExtra("CourseUuidKey");
        // With a blank extra, no detail or comment request is made.
        if (SystemUtils.isNotBlank(courseUuid)) {
            getCardSystemDetail(courseUuid);
        }

        reply_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        leaveWordAdapter = new LeaveWordAdapter(R.layout.item_course_leave_word, dataList);
        reply_recyclerview.setAdapter(leaveWordAdapter);
        // The cast assumes the layout's refresh header is a ClassicsHeader. Any other header type
        // would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // The parent is passed only so the empty view gets matching layout params. It is not
        // attached here and is later handed to the adapter as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) reply_recyclerview.getParent(), false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request and is rolled back when the request
                // fails.
                pageNo++;
                getCommentList(courseUuid, pageNo);
            }
        });

        // Pull-to-refresh is off, so the list grows only through load-more and page-1 reloads
        // triggered by code.
        mRefreshLayout.setEnableRefresh(false);

    }


    @OnClick({R.id.user_imag, R.id.comment_rl, R.id.zanCount_ll, R.id.share_rl,R.id.userisFocus_rl})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.comment_rl:
                // Logged-out users are sent to the login screen instead of seeing the comment
                // popup.
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                SystemUtils.showPopupOrConcealSoftKeyboard(CardDetailActivity.this);
                showPopupWindowOk();
                break;
            case R.id.zanCount_ll:
                zanCoun();
                break;
            case R.id.user_imag:
                if (discoverCard == null) {
                    break;
                }
                // Opens the author's shop, passing the card's teacher uuid under "ShopUuidKey".
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("ShopUuidKey", discoverCard.getTeacherUuid());
                startActivity(intent);
                break;
            case R.id.share_rl:
                if (discoverCard != null && discoverCard.getImgPath() != null) {
                    // When the user is logged out, the share URL is built with an empty user uuid.
                    String userUuid = "";
                    if (AppCache.getAppCache().isLogin()) {
                        userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
                    }

                    String url = ShareApi.shareDiscoverDetail(courseUuid, String.valueOf(EeumType.DiscoverDetail.卡片.getType()), userUuid);

                    AppShareUtils.shareCard(this, discoverCard.getImgPath(), url);
                }
                break;
            case R.id.userisFocus_rl:
                if(discoverCard!=null){
                    // Passes the follow state as it was at click time. userisFocus flips the local
                    // flag from that value.
                    userisFocus(discoverCard.userisFocus());
                }
                break;

        }
    }

    /**
     * The same setUseFocusShop call is made whether following or unfollowing. On success the
     * stored flag is set to the opposite of isFocus: a card that was followed becomes "0",
     * otherwise "1". The label and background are then redrawn the same way initData does. Both
     * error callbacks are empty, so a failed request leaves the UI unchanged.
     */
    private void userisFocus(boolean isFocus) {
        UserApiClient.getInstance().setUseFocusShop(discoverCard.getTeacherUuid(), new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object t) {
                if (isFocus) {
                    discoverCard.setIsFocus("0");
                } else {
                    discoverCard.setIsFocus("1");
                }

                if(discoverCard.userisFocus()){//true 已关注
                    userisFocus_tv.setText("已关注");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
                }else {
                    userisFocus_tv.setText("关注ta");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject result) {

            }
        });
    }

    /**
     * Chooses cancel or add based on the card's current like state. On success it sets the new
     * flag, moves the count by one (for example "12" becomes "13" on add, "11" on cancel) and
     * swaps the icon. The count must be a decimal integer string, because Integer.valueOf throws
     * NumberFormatException otherwise. Failures are ignored and the count is left untouched.
     */
    private void zanCoun() {
        if (discoverCard == null) {
            return;
        }
        if (discoverCard.userisZan()) {//true 已经点赞
            UserApiClient.getInstance().discoverCardSystemCancelZan(discoverCard.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object t) {
                    discoverCard.setIsZan("0");
                    discoverCard.setZanCount(String.valueOf(Integer.valueOf(discoverCard.getZanCount()) - 1));
                    zan_tv.setText("" + discoverCard.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CardDetailActivity.this, R.drawable.ic_icon_card_zan));
                }

                @Override
                public void onApiError(int code, String message) {

                }

                @Override
                public void onError(JSONObject result) {

                }
            });
        } else {//false 没有点赞
            UserApiClient.getInstance().discoverCardSystemAddZan(discoverCard.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object t) {
                    discoverCard.setIsZan("1");
                    discoverCard.setZanCount(String.valueOf(Integer.valueOf(discoverCard.getZanCount()) + 1));
                    zan_tv.setText("" + discoverCard.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CardDetailActivity.this, R.drawable.ic_icon_card_zan_active));
                }

                @Override
                public void onApiError(int code, String message) {

                }

                @Override
                public void onError(JSONObject result) {

                }
            });
        }
    }

    /**
     * Stores the card for the click handlers, then fills every header view from it. The photo is
     * loaded only when its URL is non-blank, so a blank URL leaves the layout's default image.
     */
    private void initData(DiscoverCardDetail.DiscoverCard data) {
        this.discoverCard = data;
        if (SystemUtils.isNotBlank(data.getTeacherPhoto())) {
            Glide.with(this).load(data.getTeacherPhoto()).centerCrop().into(user_imag);
        }

        user_name_tv.setText("" + data.getTeacherName());
        zan_tv.setText("" + data.getZanCount());
        creat_titme_tv.setText(SystemUtils.getTime08_11(data.getCreateTime()) + "发布");
        replyCount_tv.setText("(" + data.getReplyCount() + ")");
        if (data.userisFocus()) {//true 已关注
            userisFocus_tv.setText("已关注");
            userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
        } else {
            userisFocus_tv.setText("关注ta");
            userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
        }
        zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CardDetailActivity.this,
                data.userisZan() ? R.drawable.ic_icon_card_zan_active : R.drawable.ic_icon_card_zan));
        // Loads the card's description page into the web view. A blank URL is stored but not
        // loaded.
        _webUrl = data.getDescUrl();
        setUrl(_webUrl);
    }

    /**
     * On success this fills the header, then loads comment page 1 using the card uuid from the
     * reply. Both error callbacks hide the progress view, as a failed comment page does.
     */
    private void getCardSystemDetail(String uuid) {
        UserApiClient.getInstance().getCardSystemDetail(uuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object t) {
                DiscoverCardDetail.DiscoverCard discoverCardDetail = (DiscoverCardDetail.DiscoverCard) t;
                initData(discoverCardDetail);
                pageNo = 1;
                getCommentList(discoverCardDetail.getUuid(), pageNo);
            }

            @Override
            public void onApiError(int code, String message) {
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onError(JSONObject result) {
                progress_view.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The callback captures pageNum, the page that was requested, rather than the field pageNo. A
     * late reply is therefore handled as the page it asked for. Page 1 replaces the list and shows
     * the empty view if nothing came back. A later page appends its items, or, when it comes back
     * empty (for example page 3 with zero items), marks the footer as having no more data and
     * leaves the list unchanged.
     */
    public void getCommentList(String productUuid, int pageNum) {
        CourseApiClient.getInstance().getCommentList(productUuid, String.valueOf(EeumType.ProductType.卡片.getType()), String.valueOf(pageNum), "", new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object t) {
                // Hidden on success and on both error callbacks.
                progress_view.setVisibility(View.GONE);
                CommentBean commentBean = (CommentBean) t;
                List<CommentBean.Comment> list = commentBean.getDataList();

                if (pageNum == 1) {
                    dataList.clear();
                    if (list.size() == 0) {
                        leaveWordAdapter.setEmptyView(notDataView);
                    }
                    dataList.addAll(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (list.size() != 0) {
                        dataList.addAll(list);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();//没有数据
                    }
                }
                // After either branch, the adapter is refreshed from the shared dataList.
                leaveWordAdapter.setDataList(dataList, false);
                leaveWordAdapter.replaceData(dataList);

            }

            @Override
            public void onError(JSONObject result) {
                onCommentListFailed(pageNum);
            }

            @Override
            public void onApiError(int code, String message) {
                onCommentListFailed(pageNum);
            }
        });
    }

    /**
     * A failed page 1 only hides the progress view. For a later page, pageNo is rolled back only
     * if it still equals the failed page. If page 3 fails while pageNo is 3, it becomes 2 and the
     * next load-more retries page 3. If a comment post has meanwhile reset pageNo to 1, that reset
     * is kept. finishLoadMore(false) ends the footer animation as a failure.
     */
    private void onCommentListFailed(int pageNum) {
        progress_view.setVisibility(View.GONE);
        if (pageNum > 1) {
            if (pageNo == pageNum) {
                pageNo = pageNum - 1;
            }
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 创建弹网窗口
     */
    public void showPopupWindowOk() {
        // 加载popupWindow的布局文件
        final View contentView = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        // The popup is full width and only as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText edit_et = contentView.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        edit_et.requestFocus();
        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts. Other editor actions fall through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    // Posting continues only when ClickUtils.isFastClick() returns true.
                    if (!ClickUtils.isFastClick()) {
                        return false;
                    }
                    // Whitespace-only input passes the isNotBlank check on the raw text only if
                    // that helper allows it, and the text that is sent is trimmed.
                    if (SystemUtils.isNotBlank(edit_et.getText().toString())) {
                        CourseApiClient.getInstance().addComment(courseUuid, String.valueOf(EeumType.ProductType.卡片.getType()), edit_et.getText().toString().trim(), "", "", new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object t) {
                                // discoverCard may not be loaded yet. The comment button only
                                // checks login, not whether the detail has arrived.
                                if (discoverCard != null) {
                                    discoverCard.setReplyCount(String.valueOf(Integer.valueOf(discoverCard.getReplyCount()) + 1));
                                    replyCount_tv.setText("(" + discoverCard.getReplyCount() + ")");
                                }
                                // Reloads from page 1 so the new comment appears, then closes the
                                // popup. On API or network errors the popup stays open with the
                                // text intact.
                                pageNo = 1;
                                getCommentList(courseUuid, pageNo);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onApiError(int code, String message) {

                            }

                            @Override
                            public void onError(JSONObject result) {

                            }
                        });
                    }
                }

                // Returning false does not mark the action as consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        // The commit button triggers the same send action, so both paths share the fast-click
        // gate, the blank check and the request.
        contentView.findViewById(R.id.tv_commit).setOnClickListener(v -> edit_et.onEditorAction(EditorInfo.IME_ACTION_SEND));


        // 设置背景颜色变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is shown. The dismiss listener restores alpha
        // on the same params object, however the popup is closed.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Focusable so the EditText receives keyboard input. ADJUST_RESIZE lets the popup ride
        // above the soft keyboard instead of being covered.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 在底部显示
        popupWindow.showAtLocation(acitivity_rl, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Always records the URL, even when it is blank or the web view is gone. It loads only when
     * both are usable, which keeps calls safe to make after onDestroy has nulled mWebView.
     */
    public void setUrl(String url) {

        this._webUrl = url;
        if (SystemUtils.isNotBlank(url)) {
            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
        }

    }


    /**
     * Any exception thrown while applying settings is caught and printed, so later settings in the
     * list may not be applied. The cache and history are cleared at the end.
     */
    private void setWebView() {
        try {
            WebSettings settings = mWebView.getSettings();
            settings.setBlockNetworkImage(false);
            settings.setPluginsEnabled(true);
            settings.setUserAgent("0");
            settings.setJavaScriptEnabled(true);
            settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
            settings.setDatabaseEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setSupportZoom(false); // 不支持缩放
            settings.setBuiltInZoomControls(false); // 设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.setSupportMultipleWindows(false);
            settings.setLoadWithOverviewMode(false);
            settings.setAppCacheEnabled(false); // 启用或禁用缓存访问
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setAppCacheMaxSize(Long.MAX_VALUE);
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            settings.setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());
            settings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
            settings.setGeolocationDatabasePath(this.getDir("geolocation", MODE_PRIVATE).getPath());
            settings.setAllowFileAccess(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setAllowUniversalAccessFromFileURLs(true);
            settings.setDisplayZoomControls(true);
            settings.setUserAgentString(settings.getUserAgentString());

            // The mixed-content option exists only from API 21. The android.webkit constant is
            // passed to the X5 settings object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mWebView.clearCache(true);
            mWebView.clearHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 释放WebView资源，否则可能引起内存泄露。
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Blanks the page and detaches both clients before destroy. Nulling the field
            // afterwards makes the null checks in setUrl and onResume skip the destroyed view.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the web view, then reloads the last description URL. The page is reloaded every
        // time the activity comes back to the foreground.
        if (mWebView != null) {
            mWebView.onResume();
        }
        setUrl(_webUrl);
    }


    /**
     * Sticky and delivered on the main thread. It passes the player's start time and total time to
     * setAudioData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * Sticky and delivered on the main thread. It passes the current chapter's title and image URL
     * to setTitleAndImg.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }

}
