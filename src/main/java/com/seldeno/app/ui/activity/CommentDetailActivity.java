/*
 * Shows one comment with its details, its replies and a like control, and lets a logged-in user
 * like it or reply to it. onCreate reads the comment, course and course type ids from the intent
 * and starts two independent requests. getCommentDetail fills the header and stores commentInfo,
 * and getCommentList loads the replies into dataList for the adapter. Liking and the reply count
 * depend on commentInfo, so they act only after the detail request has returned. Replies are typed
 * in a popup whose send action posts the reply, bumps the count and reloads the list, while sticky
 * EventBus events update the floating audio player until onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.CommentInfoBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.LeaveWordAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CommentDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.item_rl)
    RelativeLayout item_rl;
    @BindView(R.id.user_imag)
    RoundedImageView user_imag;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.comment_tv)
    TextView comment_tv;
    @BindView(R.id.zanCount_tv)
    TextView zanCount_tv;
    @BindView(R.id.replyCount_tv)
    TextView replyCount_tv;
    @BindView(R.id.zanCount_iv)
    ImageView zanCount_iv;
    @BindView(R.id.comment_number_tv)
    TextView comment_number_tv;
    /**
     * Shared with leaveWordAdapter. getCommentList clears and refills this same list on every
     * load.
     */
    private List<CommentBean.Comment> dataList = new ArrayList<>();
    private LeaveWordAdapter leaveWordAdapter;
    private String courseUuid ;//课程uuid
    private String commentUuid ;//评论uuid
    private String courseType;//课程类型
    private View notDataView;// 没有数据显示的布局
    /**
     * Null until getCommentDetail returns. onCLick and the reply callback check for null before
     * using it.
     */
    private CommentInfoBean.CommentInfo commentInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        // Sticky subscribers below also receive the last posted NotificationEvent and chapter
        // event as soon as this registration runs.
        EventBus.getDefault().register(this);// 注册通知
        // The offset is given as 60 dp converted to pixels for this screen's density.
        showAudioFolat(this, DimenUtils.dp2pxInt(60.0F));
        Intent intent = this.getIntent();
        // These keys must match the ones used by whoever starts this screen. A missing extra
        // leaves the id null, and it is passed on to the requests as is.
        commentUuid = intent.getStringExtra("CommentUuidKey");
        courseUuid=intent.getStringExtra("CourseUuidKey");
        courseType=intent.getStringExtra("CourseTypeKey");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        leaveWordAdapter = new LeaveWordAdapter(R.layout.item_course_leave_word, dataList);
        recyclerView.setAdapter(leaveWordAdapter);
        // Inflated with the list's parent for layout params but not attached. The adapter is
        // handed it only when a load returns no replies.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // The two requests run independently, so the reply list can arrive before the header.
        getCommentDetail(commentUuid);//获取该评论详情
        getCommentList(courseUuid, courseType);
    }

    @OnClick({R.id.comment_rl,R.id.zanCount_ll})
    public void onCLick(View view) {
        // In both branches, a user who is not logged in is sent to VerifyLoginActivity instead of
        // acting.
        switch (view.getId()){
            case R.id.comment_rl:
                if(!AppCache.getAppCache().isLogin()){
                    startActivity(VerifyLoginActivity.class);
                }else {
                    SystemUtils.showPopupOrConcealSoftKeyboard(this);
                    showPopupWindowOk();
                }
                break;
            case R.id.zanCount_ll:
                if(!AppCache.getAppCache().isLogin()){
                    startActivity(VerifyLoginActivity.class);
                }else if(commentInfo!=null){
                    zanComment();
                }
                break;
        }
    }

    /**
     * 获取该评论的回复列表
     *
     * @param courseUuid 课程uuid
     * @param courseType 课程类型
     */
    public void getCommentList(String courseUuid, String courseType) {
        // Scoped by the course ids and the field commentUuid, not a parameter. Each result
        // replaces the whole reply list rather than appending to it.
        CourseApiClient.getInstance().getCommentList(courseUuid, courseType, "1", commentUuid,
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object retValue) {
                        CommentBean commentBean = (CommentBean) retValue;
                        dataList.clear();
                        // A null list from the server counts as empty, so dataList never keeps old
                        // replies after a load.
                        dataList.addAll(commentBean.getDataList() == null ? new ArrayList<>() : commentBean.getDataList());
                        // With zero replies, the adapter is given notDataView to show.
                        if(dataList.size()==0){
                            leaveWordAdapter.setEmptyView(notDataView);
                        }
                        leaveWordAdapter.setDataList(dataList);
                        leaveWordAdapter.replaceData(dataList);
                    }

                    // Errors are ignored, so the list already on screen stays.
                    @Override
                    public void onError(JSONObject errInfo) {

                    }

                    @Override
                    public void onApiError(int errCode, String errMessage) {

                    }

                });
    }

    //点赞或者取消点赞
    private void zanComment() {
        // Uses the like state last loaded by getCommentDetail, so onCLick calls it only once the
        // comment has loaded. The count and icon change only after the server confirms the call.
        if(commentInfo.isZan()){
            // Unliking: on success isZan becomes "0" and the count drops by one, e.g. "12" becomes
            // "11", with the inactive icon.
            UserApiClient.getInstance().commentCancelZan(commentUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    commentInfo.setIsZan("0");
                    // The count is kept as a string, so it is parsed, changed and written back. A
                    // non-numeric count throws NumberFormatException here.
                    commentInfo.setZanCount(String.valueOf(Integer.valueOf(commentInfo.getZanCount())-1));
                    zanCount_tv.setText(""+commentInfo.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CommentDetailActivity.this,R.drawable.ic_icon_card_zan));
                }

                @Override
                public void onError(JSONObject retValue) {

                }

                @Override
                public void onApiError(int errCode, String errMessage) {

                }
            });
        }else {
            // Liking: on success isZan becomes "1" and the count rises by one, e.g. "11" becomes
            // "12", with the active icon.
            UserApiClient.getInstance().commentAddZan(commentUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    commentInfo.setIsZan("1");
                    commentInfo.setZanCount(String.valueOf(Integer.valueOf(commentInfo.getZanCount())+1));
                    zanCount_tv.setText(""+commentInfo.getZanCount());
                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CommentDetailActivity.this,R.drawable.ic_icon_card_zan_active));
                }

                // On failure, commentInfo, the count and the icon stay unchanged.
                @Override
                public void onError(JSONObject retValue) {

                }

                @Override
                public void onApiError(int errCode, String errMessage) {

                }
            });
        }
    }

    //获取评论详细信息
    public void getCommentDetail(String commentUuid){
        // Stores the result in commentInfo, which the like and reply handlers later change in
        // place.
        CourseApiClient.getInstance().getCommentInfo(commentUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object retValue) {
                commentInfo= (CommentInfoBean.CommentInfo) retValue;
                // The photo loads only when the URL is not blank and the screen is still there.
                // Otherwise the layout's image stays.
                if(SystemUtils.isNotBlank(commentInfo.getUserPhoto()) && !isDestroyed()){
                    RequestBuilder<Drawable> requestBuilder = Glide.with(CommentDetailActivity.this).load(commentInfo.getUserPhoto()).centerCrop();
                    requestBuilder.into(user_imag);
                }
                // The icon starts from the server's isZan state. zanComment swaps it after each
                // confirmed change.
                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(CommentDetailActivity.this,commentInfo.isZan()?R.drawable.ic_icon_card_zan_active:R.drawable.ic_icon_card_zan));
                // The reply count is shown twice: in brackets as "(5)" here and plain as "5" on
                // the next line.
                comment_number_tv.setText("("+commentInfo.getReplyCount()+")");
                replyCount_tv.setText("" + commentInfo.getReplyCount());//回复个数
                zanCount_tv.setText(""+commentInfo.getZanCount());//赞数量
                user_name_tv.setText(""+commentInfo.getUserName());//用户名称
                comment_tv.setText(""+commentInfo.getContent());//内容
                // createTime is parsed as a long, so a blank value leaves the time text as the
                // layout set it. The display form comes from SystemUtils.getDisplayTime.
                if(SystemUtils.isNotBlank(commentInfo.getCreateTime())){
                    time_tv.setText(""+SystemUtils.getDisplayTime(Long.valueOf(commentInfo.getCreateTime())));//时间
                }
            }

            @Override
            public void onError(JSONObject retValue) {

            }

            @Override
            public void onApiError(int errCode, String errMessage) {
            }
        });
    }

    //回复
    public void showPopupWindowOk() {
        // Builds a new popup on each call, so each tap on comment_rl shows a fresh, empty input.
        View contentView = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        PopupWindow pw = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText edit_et = contentView.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        // Focus is requested so keyboard input goes to this field once the popup shows.
        edit_et.requestFocus();
        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action submits. Blank text is ignored and the popup
                // stays open.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    if(SystemUtils.isNotBlank(edit_et.getText().toString())){
                        // Posts the trimmed text as a reply to this comment within the course
                        // identified by courseUuid and courseType.
                        CourseApiClient.getInstance().addComment(courseUuid,courseType,edit_et.getText().toString().trim(),
                                commentUuid,"",new CourseApiClient.CompletionHandler() {
                                    @Override
                                    public void onComplete(Object result) {
                                        // On success the local reply count goes up by one ("3"
                                        // becomes "4"), once the comment has loaded, and the list
                                        // is fetched again. The popup closes only then, so after a
                                        // failure the typed text stays.
                                        if(commentInfo!=null){
                                            commentInfo.setReplyCount(String.valueOf(Integer.valueOf(commentInfo.getReplyCount())+1));
                                            comment_number_tv.setText("("+commentInfo.getReplyCount()+")");
                                            replyCount_tv.setText(""+commentInfo.getReplyCount());//回复个数
                                        }
                                        getCommentList(courseUuid, courseType);
                                        pw.dismiss();
                                    }

                                    @Override
                                    public void onError(JSONObject errInfo) {

                                    }

                                    @Override
                                    public void onApiError(int errCode, String errMessage) {
                                    }
                                });
                    }
                }
                // Returning false leaves the action to the keyboard's default handling as well.
                return false;
            }
        });
        final WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // Dims the activity window to 70% opacity while the popup is open. The dismiss listener
        // below restores full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // This background replaces the transparent one set earlier.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setFocusable(true);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Full width and pinned to the bottom of item_rl's window. With ADJUST_RESIZE, it is laid
        // out above the keyboard.
        pw.showAtLocation(item_rl, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops sticky events from reaching this screen once it is being
        // destroyed.
        EventBus.getDefault().unregister(this);// 注销通知
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the audio views can be updated directly. Being sticky, it
     * also fires on register with the last event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(),position.getImgUrl());
    }
}
