/*
 * Binds comments into rows showing an avatar, name, relative time, content, reply count and like
 * count, and lets the user toggle a like by tapping. A tap from a user who is not logged in opens
 * VerifyLoginActivity. Otherwise the tap calls the add or cancel endpoint, and only on success
 * does it update the item's flag and count and redraw that row's count and icon. dataList is kept
 * apart from the adapter's own data and is used only to find the last row, so callers must keep it
 * in step with the displayed list through setDataList.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeaveWordAdapter extends BaseQuickAdapter<CommentBean.Comment, BaseViewHolder> {

    /**
     * Starts empty and is only ever compared by size, never indexed.
     */
    List<CommentBean.Comment> dataList = new ArrayList<>();

    private boolean isSelete = true;

    public void setDataList(List<CommentBean.Comment> dataList) {
        this.dataList = dataList;
    }

    public void setDataList(List<CommentBean.Comment> dataList, boolean isSelete) {
        this.dataList = dataList;
        this.isSelete = isSelete;
    }
    private  String courseUuid;
    private  String courseType;

    public void setCourseUuidAndCourseType(String courseUuid,String courseType) {
        this.courseUuid = courseUuid;
        this.courseType = courseType;
    }


    public LeaveWordAdapter(int layoutResId, List<CommentBean.Comment> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, final CommentBean.Comment item) {
        RoundedImageView user_imag = helper.getView(R.id.user_imag);

        // Shows the rl view only on the row whose adapter position is the last index of dataList.
        // For example, with 5 comments only position 4 shows it, and every other row hides it, so
        // recycled rows stay correct.
        if (helper.getAdapterPosition() + 1 == dataList.size()) {
            helper.setGone(R.id.rl, true);
        } else {
            helper.setGone(R.id.rl, false);
        }
        if (SystemUtils.isNotBlank(item.getUserPhoto())) {
            Glide.with(mContext).load(item.getUserPhoto()).centerCrop().into(user_imag);
        } else {
            Glide.with(mContext).load((String) null).into(user_imag);
        }
        helper.setText(R.id.user_name_tv, "" + item.getUserName());
        // createTime must parse as a long, because Long.valueOf throws otherwise. The parsed
        // millis are then turned into display text by getDisplayTime.
        helper.setText(R.id.time_tv, "" + SystemUtils.getDisplayTime(Long.valueOf(item.getCreateTime())));
        helper.setText(R.id.comment_tv, "" + item.getContent());
        helper.setText(R.id.replyCount_tv, "" + item.getReplyCount());
        helper.setText(R.id.zanCount_tv, "" + item.getZanCount());
        ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        // The item's like flag picks the active or plain icon at every bind, which keeps recycled
        // rows in step with their bean.
        if (item.userisZan()) {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));
        } else {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));
        }

        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unauthenticated tap only opens the login screen. Neither endpoint is called
                // and the row is not changed.
                if (!AppCache.getAppCache().isLogin() ) {
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // The current flag picks the endpoint: a liked comment is cancelled and any
                    // other comment is liked. Nothing changes locally until onComplete runs, so if
                    // onApiError or onError is called instead, the row stays as it was.
                    if (item.userisZan()) {
                        UserApiClient.getInstance().commentCancelZan(item.getCommentUuid(), new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object obj) {
                                // Updates the bean before the views, so a later rebind of this row
                                // shows the new state. The held views are then written directly,
                                // for example turning 3 likes into 2 along with the plain icon.
                                item.setIsZan(0);
                                item.setZanCount(item.getZanCount()-1);
                                helper.setText(R.id.zanCount_tv, "" + item.getZanCount());
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));

                            }

                            @Override
                            public void onApiError(int code, String msg) {
                            }

                            @Override
                            public void onError(JSONObject error) {
                            }
                        });
                    } else {
                        UserApiClient.getInstance().commentAddZan(item.getCommentUuid(), new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object obj) {
                                // Mirrors the cancel path in reverse: the flag becomes 1 and the
                                // count goes up by one, for example from 2 to 3, and the active
                                // icon is shown.
                                item.setIsZan(1);
                                item.setZanCount(item.getZanCount()+1);
                                helper.setText(R.id.zanCount_tv, "" + item.getZanCount());
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));

                            }
                            @Override
                            public void onApiError(int code, String msg) {
                            }
                            @Override
                            public void onError(JSONObject error) {
                            }
                        });
                    }

                }

            }
        });

    }

}
