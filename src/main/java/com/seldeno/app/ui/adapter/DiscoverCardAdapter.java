/*
 * Binds discovery cards: author avatar, name, publish time, view count, cover, and like and reply
 * counts. It also wires five tap targets. The avatar opens the author's shop, and the comment area
 * opens the card detail. Share and cover taps go to the CardFragment given through setFragment,
 * and the like area toggles the like through UserApiClient. The item and row change only after a
 * like request completes; errors leave them as they were. setFragment must be called before share
 * or cover is tapped, because those handlers call the fragment without a null check.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.ui.activity.CardDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.CardFragment;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.json.JSONObject;

public class DiscoverCardAdapter extends BaseQuickAdapter<DiscoverCardBean.DiscoverCard, BaseViewHolder> {

    /**
     * Host fragment that receives share and jump requests; it is null until setFragment is called.
     */
    private CardFragment cardFragment;

    public void setFragment(CardFragment cardFragment) {
        this.cardFragment = cardFragment;
    }

    public DiscoverCardAdapter(@LayoutRes int layoutResId, @Nullable List<DiscoverCardBean.DiscoverCard> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final DiscoverCardBean.DiscoverCard item) {
        // Glide centre-crops the avatar; a blank photo path loads null so a recycled row does not
        // show the previous author.
        RoundedImageView user_imag = helper.getView(R.id.user_imag);
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())) {
            Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(user_imag);
        } else {
            Glide.with(mContext).load((String) null).into(user_imag);
        }

        user_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到店铺详情
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getTeacherUuid());
                mContext.startActivity(intent);
            }
        });

        // Concatenation turns a null name, click count, like count or reply count into the visible
        // text "null".
        helper.setText(R.id.user_name_tv, item.getTeacherName() + "");
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime08_11(item.getCreateTime()) + "发布");
        helper.setText(R.id.clickCount_tv, item.getClickCount() + "人看过");


        RoundedImageView cover_iv = helper.getView(R.id.cover_iv);
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(cover_iv);
        } else {
            Glide.with(mContext).load((String) null).into(cover_iv);
        }

        helper.setText(R.id.zan_tv, item.getZanCount() + "");
        helper.setText(R.id.comment_number_tv, item.getReplyCount() + "");


        // Declared final so the asynchronous like callbacks can update it. Its icon here reflects
        // item.userisZan() at bind time.
        final ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        //点赞
        if (item.userisZan()) {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
        } else {
            //没有点赞
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
        }

        //分享
        helper.getView(R.id.iv_card_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发卡片
                cardFragment.shareCard(item.getImgPath(), item.getUuid());
            }
        });

        // 跳转原文
        cover_iv.setOnClickListener(v -> {
            // Passes the referenced course's UUID, type, link URL and name to CardFragment.jump as
            // they are.
            cardFragment.jump(item.getReferCourseUuid(), item.getReferCourseType(), item.getReferLinkUrl(), item.getReferCourseName());

        });


        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到卡片详情
                Intent intent = new Intent(mContext, CardDetailActivity.class);
                // The card's own UUID travels under CourseUuidKey.
                intent.putExtra("CourseUuidKey", item.getUuid());
                mContext.startActivity(intent);
            }
        });


        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to VerifyLoginActivity and no request is made.
                if (!AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // 点赞
                if (item.userisZan()) {// 需要取消点赞
                    // On success the flag becomes "0", and the count is parsed, decremented and
                    // stored back as a string, e.g. "12" becomes "11". A non-numeric count throws
                    // NumberFormatException inside the callback.
                    UserApiClient.getInstance().discoverCardSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object new_object) {
                            item.setIsZan("0");
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) - 1));
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
                        }

                        // Failures are ignored: the icon, the count and the item keep their old
                        // values, so the user can simply tap again.
                        @Override
                        public void onApiError(int errorCode, String message) {

                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });

                } else {// 需要点赞
                    // Same flow in reverse: on success the flag becomes "1", the count goes up by
                    // one (e.g. "0" becomes "1"), and the active icon is shown.
                    UserApiClient.getInstance().discoverCardSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object new_object) {
                            item.setIsZan("1");
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) + 1));
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            //点赞
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));

                        }

                        @Override
                        public void onApiError(int errorCode, String message) {

                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });

                }

            }
        });


    }
}
