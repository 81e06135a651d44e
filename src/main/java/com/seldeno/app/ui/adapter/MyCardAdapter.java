/*
 * Binds discover-card items into list rows. Each row gets an avatar and a cover image through
 * Glide, plus author, publish time, view count, an optional related-course block, and like and
 * reply counts. Tapping the avatar opens the shop screen with the teacher uuid, and tapping the
 * comment area opens the card detail screen with the card uuid. Tapping the like area toggles the
 * like through UserApiClient. A shared set of pending items stops a second request for the same
 * card, and the icon's view tag lets each callback check whether the row still shows that card
 * before changing any views.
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
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.ui.activity.CardDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class MyCardAdapter extends BaseQuickAdapter<DiscoverCardBean.DiscoverCard, BaseViewHolder> {
    /**
     * Holds the items whose like or unlike request is still in flight. Because add returns false
     * for an item already in the set, extra taps are ignored until one of the callbacks removes
     * that item. Lookups use the item's equals and hashCode.
     */
    private final Set<Object> zanPending = new HashSet<>();
    public MyCardAdapter(int layoutResId, List<DiscoverCardBean.DiscoverCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverCardBean.DiscoverCard item) {
        RoundedImageView user_imag_roundedImageView =  helper.getView(R.id.user_imag);
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())) {
            Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(user_imag_roundedImageView);
        } else {
            // Clearing the view when there is no URL stops a recycled row from showing the
            // previous card's avatar.
            Glide.with(mContext).clear(user_imag_roundedImageView);
        }
        user_imag_roundedImageView.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getTeacherUuid());
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.user_name_tv, "" + item.getTeacherName());
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime08_11(item.getCreateTime()) +"发布");
        helper.setText(R.id.clickCount_tv, item.getClickCount() +"人看过");
        RoundedImageView courseCover_roundedImageView =  helper.getView(R.id.cover_iv);
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(courseCover_roundedImageView);
        } else {
            // Clearing here stops a recycled row from keeping another card's cover.
            Glide.with(mContext).clear(courseCover_roundedImageView);
        }
        if (SystemUtils.isNotBlank(item.getReferCourseName())) {
            helper.setText(R.id.course_title_tv, "关联课程 《" + item.getReferCourseName() + "》");
        } else {
            // Setting an empty title is needed because rows are recycled and would otherwise keep
            // the last course title.
            helper.setText(R.id.course_title_tv, "");
        }
        if (SystemUtils.isNotBlank(item.getCourseBuyCount())) {
            helper.setText(R.id.buy_number_tv, "" + item.getCourseBuyCount() + "人已购买");
        }
        // The related-course block is hidden when there is no course name and the buy count is
        // blank or exactly 0. For example, a blank name with count "0" hides it, and a blank name
        // with count "3" shows it. Integer.valueOf throws on a count that is not numeric. In this
        // adapter, setGone(id, false) hides the view.
        if ((SystemUtils.isBlank(item.getReferCourseName()) && SystemUtils.isBlank(item.getCourseBuyCount()))
        || (SystemUtils.isBlank(item.getReferCourseName()) && SystemUtils.isNotBlank(item.getCourseBuyCount()) && Integer.valueOf(item.getCourseBuyCount()) == 0)) {
            helper.setGone(R.id.referCourseName_rl, false);
        } else {
            helper.setGone(R.id.referCourseName_rl, true);
        }
        helper.setText(R.id.zan_tv, item.getZanCount() + "");
        helper.setText(R.id.comment_number_tv, item.getReplyCount() + "");
        final ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        // The click callbacks compare this tag by identity to find out whether the row has since
        // been rebound to another card.
        zanCount_iv.setTag(item);
        if (item.userisZan()) {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
        } else {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
        }
        helper.getView(R.id.share_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CardDetailActivity.class);
                intent.putExtra("CourseUuidKey", item.getUuid());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to the login screen. No request goes out,
                // and the item is not marked pending.
                if (!AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Returns at once when a request for this card is already running.
                if (!zanPending.add(item)) {
                    return;
                }
                // Picks cancel or add from the item's current state, which changes only when a
                // request succeeds.
                if (item.userisZan()) {
                    UserApiClient.getInstance().discoverCardSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            // The pending mark is removed first, so the next tap can send a new
                            // request.
                            zanPending.remove(item);
                            item.setIsZan("0");
                            // The count is held as a string: "5" becomes "4". A value that is not
                            // numeric makes Integer.valueOf throw.
                            item.setZanCount(String.valueOf((Integer.valueOf(item.getZanCount()) - 1)));
                            // The item is always updated, so the next bind shows the new state.
                            // The row's views change only if the row still shows this item,
                            // because a recycled row may now display another card.
                            if (zanCount_iv.getTag() == item) {
                                helper.setText(R.id.zan_tv, item.getZanCount() + "");
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
                            }
                        }

                        @Override
                        public void onApiError(int code, String error) {
                            // On failure only the pending mark is cleared, and the like state and
                            // count stay unchanged.
                            zanPending.remove(item);
                        }

                        @Override
                        public void onError(JSONObject error) {
                            zanPending.remove(item);
                        }
                    });
                } else {
                    UserApiClient.getInstance().discoverCardSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            zanPending.remove(item);
                            item.setIsZan("1");
                            // Mirrors the cancel path: "5" becomes "6", and the pending mark was
                            // already cleared just above.
                            item.setZanCount(String.valueOf((Integer.valueOf(item.getZanCount()) + 1)));
                            if (zanCount_iv.getTag() == item) {
                                helper.setText(R.id.zan_tv, item.getZanCount() + "");
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
                            }
                        }

                        @Override
                        public void onApiError(int code, String error) {
                            zanPending.remove(item);
                        }

                        @Override
                        public void onError(JSONObject error) {
                            zanPending.remove(item);
                        }
                    });
                }
            }
        });

    }


}
