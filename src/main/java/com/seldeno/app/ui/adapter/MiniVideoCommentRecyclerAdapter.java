/*
 * Renders each comment with avatar, like count, author name, text and a relative time. A tap on
 * the like icon calls commentAddZan or commentCancelZan depending on the item's current state. On
 * success, it updates the model item and the visible row in place without a full rebind.
 */
package com.seldeno.app.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class MiniVideoCommentRecyclerAdapter extends BaseQuickAdapter<CommentBean.Comment, BaseViewHolder> {

    public MiniVideoCommentRecyclerAdapter(int layoutResId, List<CommentBean.Comment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.Comment item) {
        RoundedImageView rvUserThumb = helper.getView(R.id.rv_user_thumb);
        Glide.with(mContext).load(item.getUserPhoto()).centerCrop().into(rvUserThumb);
        helper.setText(R.id.tv_zan_count, item.getZanCount() + "");
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_comment_content, item.getContent());

        ImageView ivZan = helper.getView(R.id.iv_zan);

        // Any isZan above zero counts as liked and selects the active icon and gold count color.
        // Zero or below shows the grey pair.
        if (item.getIsZan() > 0) {
            ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
            helper.setTextColor(R.id.tv_zan_count, Color.parseColor("#C69C6D"));
        } else {
            ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.mini_video_zan));
            helper.setTextColor(R.id.tv_zan_count, Color.parseColor("#999999"));
        }

        // The branch reads item state at click time rather than bind time, so repeated taps
        // alternate between add and cancel once each request succeeds.
        ivZan.setOnClickListener(v -> {
            if (item.getIsZan() > 0) {
                // The model and views change only inside the success callback. For example, a
                // liked comment with count 5 becomes unliked with count 4 and grey text. Because
                // the item itself is mutated, a later rebind shows the same result.
                UserApiClient.getInstance().commentCancelZan(item.getCommentUuid(), result -> {
                    item.setIsZan(0);
                    item.setZanCount(item.getZanCount() - 1);
                    helper.setText(R.id.tv_zan_count, item.getZanCount() + "");
                    ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.mini_video_zan));
                    helper.setTextColor(R.id.tv_zan_count, Color.parseColor("#999999"));

                    return;
                });
            } else {
                UserApiClient.getInstance().commentAddZan(item.getCommentUuid(), result -> {
                    item.setIsZan(1);
                    item.setZanCount(item.getZanCount() + 1);
                    helper.setText(R.id.tv_zan_count, item.getZanCount() + "");
                    ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
                    helper.setTextColor(R.id.tv_zan_count, Color.parseColor("#C69C6D"));

                    return;
                });
            }
        });

        // The creation time is parsed as a Long and passed to the relative-time formatter. A
        // non-numeric value throws.
        helper.setText(R.id.tv_user_comment_date, "" + SystemUtils.getDisplayTime(Long.valueOf(item.getCreateTime())));
    }
}
