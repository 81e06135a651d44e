/*
 * Shows one post's detail (poster photo, name, text, time, like and reply counts, image grid) with
 * a paged comment list under it. onCreate reads the post uuid and a delete flag, and
 * getFriendDetail fills the header through initData, keeping the bean in dynamicState. It then
 * loads comment page 1, and each load-more asks for the next page. Click handlers for shop, share,
 * follow and like read dynamicState and change it in place after the server call succeeds. The
 * follow button turns into a delete button when the delete flag is set. The activity also takes
 * sticky EventBus events for the floating audio player between onCreate and onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v2.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.FriendDetailBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.LeaveWordAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 版块（老师动态)  详情页
 */
public class DynamicStateDetailActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView reply_recyclerview;
    @BindView(R.id.acitivity_rl)
    RelativeLayout acitivity_rl;
    @BindView(R.id.user_imag)
    RoundedImageView user_imag;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.creat_titme_tv)
    TextView creat_titme_tv;
    @BindView(R.id.imgRecyclerview)
    RecyclerView imagRecyclerview;
    @BindView(R.id.replyCount_tv)
    TextView replyCount_tv;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;//经典的Header
    private View notDataView;//数据为空时显示的View
    /**
     * The comment page last asked for. Load-more raises it before the request, a failed later page
     * lowers it again, and posting a comment resets it to 1.
     */
    private int pageNo = 1;

    @BindView(R.id.zanCount_iv)
    ImageView zanCount_iv;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.userisFocus_rl)
    RelativeLayout userisFocus_rl;
    @BindView(R.id.userisFocus_tv)
    TextView userisFocus_tv;
    private LeaveWordAdapter leaveWordAdapter;
    /**
     * The same list object is given to the adapter here and on every reply. Page 1 clears it, and
     * later pages append to it.
     */
    private List<CommentBean.Comment> dataList = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds, which is why each click handler that reads it
     * checks for null first.
     */
    private FriendDetailBean.DynamicState dynamicState;
    /**
     * Used for load-more pages, new comments, share links and deletion. Page 1 after the detail
     * loads uses the uuid from the loaded bean instead.
     */
    private String friendUuid;
    /**
     * Read once in onCreate. When true, initData draws the follow button as a grey "删除" button and
     * the click handler deletes the post instead of following.
     */
    private boolean isDeleteDynamicState = false;//是否删除(true 删除)

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_state_detail);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(60));
        Intent data = getIntent();
        // Both extras come from the caller. Without a non-blank uuid nothing is loaded, so the
        // progress view stays visible, because only the detail's failure callbacks and the
        // comment callbacks hide it.
        friendUuid = data.getStringExtra("friendUuidKey");
        // Defaults to false when the caller passes no flag, so the screen opens in follow mode.
        isDeleteDynamicState = data.getBooleanExtra("FriendUuidDeleteKey", false);
        if (SystemUtils.isNotBlank(friendUuid)) {
            pageNo = 1;
            getFriendDetail(friendUuid, pageNo);
        }
        reply_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        leaveWordAdapter = new LeaveWordAdapter(R.layout.item_course_leave_word, dataList);
        reply_recyclerview.setAdapter(leaveWordAdapter);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the list's parent only for layout params (attach is false).
        // getCommentList hands it to the adapter when page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) reply_recyclerview.getParent(), false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is raised before the request. On failure getCommentList lowers it
                // again, so pageNo 2 becomes 3, the request fails and it is back to 2, and the
                // next pull asks for page 3 again.
                pageNo++;
                getCommentList(friendUuid, pageNo);
            }
        });
        // Pull-to-refresh is turned off, so the header's time settings above only matter if
        // refresh is enabled. Paging is through load-more only.
        mRefreshLayout.setEnableRefresh(false);
    }

    @OnClick({R.id.user_imag, R.id.share_rl, R.id.comment_rl, R.id.userisFocus_rl, R.id.zanCount_ll})
    public void onCLick(View view) {
        // Comment, follow and like need a login; without one the user is sent to
        // VerifyLoginActivity and the handler returns. Shop and share do not check login.
        switch (view.getId()) {
            case R.id.comment_rl://评论
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // The keyboard is toggled before the popup is shown, so the comment field has the
                // keyboard ready when it appears.
                SystemUtils.showPopupOrConcealSoftKeyboard(DynamicStateDetailActivity.this);
                showPopupWindowOk();
                break;
            case R.id.user_imag://去店铺详情
                if (dynamicState != null) {
                    Intent intent = new Intent(this, ShopActivity.class);
                    // The shop screen is opened with the poster's teacher uuid, which is read from
                    // the loaded detail, so a tap before it has loaded does nothing.
                    intent.putExtra("ShopUuidKey", dynamicState.getTeacherUuid());
                    startActivity(intent);
                }
                break;
            case R.id.share_rl://分享
                // The sharer's user uuid is added to the link only when logged in with the user
                // info loaded; otherwise an empty string is passed. The shared title and picture
                // come from the loaded detail, so a tap before it has loaded does nothing.
                if (dynamicState != null) {
                    AppShareUtils.shareWeixinPop(this, ShareApi.shareDiscoverDetail(friendUuid, String.valueOf(EeumType.DiscoverDetail.朋友圈.getType()), AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : ""), dynamicState.getTeacherName(), dynamicState.getTitle(), dynamicState.getTeacherPhoto());
                }
                break;
            case R.id.userisFocus_rl://关注店铺
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // In delete mode the delete runs even if the detail never loaded, because it only
                // needs friendUuid.
                if (isDeleteDynamicState) {
                    deleteDynamicState();
                } else {
                    if (dynamicState != null) {
                        userisFocus(dynamicState.userisFocus());
                    }
                }
                break;
            case R.id.zanCount_ll://点赞
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                if (dynamicState != null) {
                    zanCoun();
                }
                break;

        }
    }


    /**
     * The argument is the follow state before the tap. One server call, with only the teacher
     * uuid, is used both to follow and to unfollow. On success the local flag is set the other way
     * ("0" if it was followed, else "1"), and the button is redrawn from userisFocus(). Errors are
     * ignored, so the button keeps its old look.
     */
    private void userisFocus(boolean isFoucus) {
        UserApiClient.getInstance().setUseFocusShop(dynamicState.getTeacherUuid(), new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                if (isFoucus) {
                    dynamicState.setIsFocus("0");
                } else {
                    dynamicState.setIsFocus("1");
                }
                if (dynamicState.userisFocus()) {
                    userisFocus_tv.setText("已关注");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
                } else {
                    userisFocus_tv.setText("关注ta");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    private void zanCoun() {
        // The current like state decides between cancel and add. On success the flag flips and the
        // count string is parsed with Integer.valueOf and moved by one, so "12" becomes "13" on
        // add or "11" on cancel. The count must therefore hold a plain integer.
        if (dynamicState.userisZan()) {
            UserApiClient.getInstance().discoverFriendSystemCancelZan(dynamicState.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    dynamicState.setIsZan("0");
                    dynamicState.setZanCount(String.valueOf(Integer.valueOf(dynamicState.getZanCount()) - 1));
                    zan_tv.setText("" + dynamicState.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(DynamicStateDetailActivity.this, R.drawable.ic_icon_card_zan));
                }

                @Override
                public void onApiError(int code, String message) {

                }

                @Override
                public void onError(JSONObject error) {

                }
            });
        } else {
            UserApiClient.getInstance().discoverFriendSystemAddZan(dynamicState.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    dynamicState.setIsZan("1");
                    dynamicState.setZanCount(String.valueOf(Integer.valueOf(dynamicState.getZanCount()) + 1));
                    zan_tv.setText("" + dynamicState.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(DynamicStateDetailActivity.this, R.drawable.ic_icon_card_zan_active));

                }

                @Override
                public void onApiError(int code, String message) {

                }

                @Override
                public void onError(JSONObject error) {

                }
            });
        }
    }

    /**
     * Keeps the bean for the click handlers, then fills every header view from it. The poster
     * photo loads only when the URL is not blank and the activity is still alive, since Glide.with
     * refuses a destroyed activity.
     */
    private void initData(FriendDetailBean.DynamicState dynamicState) {
        this.dynamicState = dynamicState;
        if (SystemUtils.isNotBlank(dynamicState.getTeacherPhoto()) && !isDestroyed())
            Glide.with(this).load(dynamicState.getTeacherPhoto()).centerCrop().into(user_imag);
        content_tv.setText("" + dynamicState.getTitle());
        user_name_tv.setText("" + dynamicState.getTeacherName());
        zan_tv.setText("" + dynamicState.getZanCount());
        creat_titme_tv.setText(SystemUtils.getTime08_11(dynamicState.getCreateTime()) + "发布");
        replyCount_tv.setText("(" + dynamicState.getReplyCount() + ")");

        // Delete mode replaces the follow look entirely; the follow state in the bean is not
        // shown.
        if (isDeleteDynamicState) {
            userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.selete_dynamic_state));
            userisFocus_tv.setText("删除");
            userisFocus_tv.setTextColor(getResources().getColor(R.color.ff999999));
        } else {
            if (dynamicState.userisFocus()) {
                userisFocus_tv.setText("已关注");
                userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
            } else {
                userisFocus_tv.setText("关注ta");
                userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
            }
        }
        // The like icon is chosen from the same flag that zanCoun later flips, so both stay in
        // step.
        zanCount_iv.setImageDrawable(ContextCompat.getDrawable(DynamicStateDetailActivity.this, dynamicState.userisZan() ? R.drawable.ic_icon_card_zan_active : R.drawable.ic_icon_card_zan));
        // 动态图片
        imagRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        ArrayList<String> list = new ArrayList<>();
        String photos = dynamicState.getPhotos();
        if (SystemUtils.isNotBlank(photos)) {
            // Photos come as one comma-separated string, and blank pieces are skipped, so
            // "a.jpg,,b.jpg" gives [a.jpg, b.jpg]. A blank string sets no adapter, so the grid
            // stays empty.
            String[] photoUrls = photos.split(",");
            if (photoUrls != null && photoUrls.length > 0) {
                for (int i = 0; i < photoUrls.length; i++) {
                    if (SystemUtils.isNotBlank(photoUrls[i])) {
                        list.add(photoUrls[i]);
                    }
                }
                DynamicStateImageAdapter imageAdapter = new DynamicStateImageAdapter(R.layout.item_dynamic_state_image, list);
                // The same list is both the adapter data and the viewer list, so a cell's position
                // is also its index in the list passed to the image viewer.
                imageAdapter.setIamgeUrlList(list);
                imagRecyclerview.setAdapter(imageAdapter);
            }
        }
    }


    /**
     * 朋友圈动态详情
     */
    private void getFriendDetail(String friendUuid, int pageNo) {
        // Comments are requested only after the detail succeeds. On failure only the progress view
        // is hidden, and the comment list stays empty.
        UserApiClient.getInstance().getFriendDetail(friendUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                FriendDetailBean.DynamicState dynamicState = (FriendDetailBean.DynamicState) result;
                initData(dynamicState);
                // Page 1 is asked for with the uuid read from the loaded bean rather than the
                // intent extra.
                getCommentList(dynamicState.getUuid(), pageNo);
            }

            @Override
            public void onApiError(int code, String message) {
                progress_view.setVisibility(View.GONE);
            }

            @Override
            public void onError(JSONObject error) {
                progress_view.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 评论列表
     */
    public void getCommentList(String openId, int pageNo) {
        // The pageNo parameter hides the field, so the callbacks see the page this call asked for
        // even if the field changes meanwhile. The type code marks these as comments on a post.
        CourseApiClient.getInstance().getCommentList(openId, String.valueOf(EeumType.ProductType.动态朋友圈.getType()), String.valueOf(pageNo), "", new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                progress_view.setVisibility(View.GONE);
                CommentBean commentBean = (CommentBean) result;
                // A null data list counts as an empty page.
                List<CommentBean.Comment> commentList = commentBean.getDataList() == null ? new ArrayList<>() : commentBean.getDataList();
                // Page 1 replaces the list and shows the empty view when nothing came back. A
                // later empty page ends paging with no-more-data, and a non-empty one is appended.
                if (pageNo == 1) {
                    dataList.clear();
                    if (commentList.size() == 0)
                        leaveWordAdapter.setEmptyView(notDataView);
                    dataList.addAll(commentList);
                    mRefreshLayout.finishRefresh(); //结束刷新
                } else {
                    if (commentList.size() != 0) {
                        dataList.addAll(commentList);
                        mRefreshLayout.finishLoadMore();  //结束加载
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData(); //结束加载
                    }
                }
                // The adapter gets the full list after every successful page, not just the new
                // items.
                leaveWordAdapter.setDataList(dataList, false);
                leaveWordAdapter.replaceData(dataList);
            }


            @Override
            public void onError(JSONObject error) {
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // The parameter is only a copy, so the rollback writes to the activity field
                    // explicitly. That way the next load-more asks for the same failed page again.
                    DynamicStateDetailActivity.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // API errors take the same path as network errors, including the page rollback.
                onError(null);
            }
        });

    }

    /**
     * 软键盘弹出框
     */
    public void showPopupWindowOk() {
        // A fresh popup is built on each tap. It is full width and sized to its content, and it is
        // anchored to the bottom of the root layout.
        View contentView = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText edit_et = contentView.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        // The field takes focus at once so typed text goes into it without a tap.
        edit_et.requestFocus();
        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    // Repeated sends are filtered by ClickUtils.isFastClick(); a false result
                    // drops this send.
                    if (!ClickUtils.isFastClick())
                        return false;
                    // Blank text is never sent. Other text is trimmed before sending, and the
                    // reply is posted against friendUuid.
                    if (SystemUtils.isNotBlank(edit_et.getText().toString())) {
                        CourseApiClient.getInstance().addComment(friendUuid, String.valueOf(EeumType.ProductType.动态朋友圈.getType()), edit_et.getText().toString().trim(), "", "", new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object result) {
                                // The reply count is raised locally by one once the detail has
                                // loaded, and page 1 is reloaded so the new comment shows up. The
                                // popup closes only on success.
                                if (dynamicState != null) {
                                    dynamicState.setReplyCount(String.valueOf(Integer.valueOf(dynamicState.getReplyCount()) + 1));
                                    replyCount_tv.setText("(" + dynamicState.getReplyCount() + ")");
                                }
                                pageNo = 1;
                                getCommentList(friendUuid, pageNo);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onApiError(int code, String message) {

                            }

                            @Override
                            public void onError(JSONObject error) {

                            }
                        });

                    }
                    // Every path returns false, so the editor action is never reported as handled.
                    return false;
                }
                return false;
            }
        });
        // The send button goes through the same editor-action path, so it gets the same checks as
        // the keyboard's send key.
        contentView.findViewById(R.id.tv_commit).setOnClickListener(v -> edit_et.onEditorAction(EditorInfo.IME_ACTION_SEND));
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to 0.7 while the popup is open. The dismiss listener puts
        // it back to 1 on the same attributes object.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // With resize mode the popup is pushed up above the soft keyboard instead of being covered
        // by it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(acitivity_rl, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 删除朋友圈
     */
    private void deleteDynamicState() {
        // The wait dialog blocks the screen until one of the three callbacks dismisses it. Each
        // callback closes it first.
        WaitDialog.show(this, "删除中...");
        // On success the screen closes, and the caller sees the post gone when it reloads. On a
        // failure the screen stays, with the post and a message.
        MySchoolApiClient.getInstance().deleteDynamicState(friendUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                WaitDialog.dismiss();
                ToastUtils.show("删除成功");
                finish();
            }

            @Override
            public void onApiError(int code, String message) {
                WaitDialog.dismiss();
                ToastUtils.show("删除失败");
            }

            @Override
            public void onError(JSONObject error) {
                WaitDialog.dismiss();
                ToastUtils.show("删除失败");
            }
        });
    }


    //注销EventBus
    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; without it the bus would keep delivering to a
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新音频播放进度
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent mainEvent) {
        setAudioData(mainEvent.getStartTime(), mainEvent.getAllTime());
    }

    /**
     * 更新音频浮窗的标题和图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition chapterPoSition) {
        setTitleAndImg(chapterPoSition.getTitle(), chapterPoSition.getImgUrl());
    }


    /**
     * 动态图片
     */
    public class DynamicStateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Starts empty; initData replaces it with the same list the adapter shows.
         */
        ArrayList<String> iamgeUrlList = new ArrayList<>();

        public void setIamgeUrlList(ArrayList<String> iamgeUrlList) {
            this.iamgeUrlList = iamgeUrlList;

        }

        public DynamicStateImageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String imageUrl) {
            RoundedImageView image_rv = helper.getView(R.id.image_rv);
            // A blank URL leaves the recycled view's previous image in place.
            if (SystemUtils.isNotBlank(imageUrl))
                Glide.with(DynamicStateDetailActivity.this).load(imageUrl).centerCrop()
                        .into(image_rv);

            // The listener is set again on each bind, so a recycled cell always opens its current
            // image.
            helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(DynamicStateDetailActivity.this, CoursePPTDetailActivity.class);
                    // The position is read when the tap happens, not when the cell is bound, so it
                    // matches the cell's place at that moment.
                    intent.putExtra("currentPosition", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("mediaIdList", iamgeUrlList);
                    // The tapped image is the shared element under the name "TransitionName",
                    // which the viewer has to use for the animation to match.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(DynamicStateDetailActivity.this, image_rv, "TransitionName").toBundle());
                }
            });

        }
    }

}
