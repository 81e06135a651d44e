/*
 * Binds each short-video row for MyShortVidioActivity: teacher avatar, a fixed-height video player
 * with a cover image, title, counts, an optional related-course strip, and like, share and comment
 * actions. convert records each row's player in initVideoPlayerList at the row's layout position,
 * and getInitVideoPlayerList hands that list to the host. The click handlers and setAdapterData
 * cast mContext to MyShortVidioActivity, so the adapter must be built with that activity as its
 * context. A like or unlike goes through UserApiClient. Only when the request succeeds are the
 * item and that row's views changed, in place and without notifying the adapter.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.ui.activity.MyShortVidioActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.ShortVidoDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyShortVidioAdapter extends BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder> {

    /**
     * Indexed by layout position: convert puts each row's player at its position, so a rebind
     * replaces the entry instead of appending, and callers can get(position).
     */
    private List<LandLayoutVideoShort> initVideoPlayerList = new ArrayList<>();

    public MyShortVidioAdapter(int layoutResId, List<ShortVidioBean.ShortVidio> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the same list instance that convert fills, so the caller sees later rebinds. Slots
     * for positions not bound yet hold null.
     */
    public List<LandLayoutVideoShort> getInitVideoPlayerList() {
        return initVideoPlayerList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVidioBean.ShortVidio item) {
        RoundedImageView shortVidio_userImag = helper.getView(R.id.user_imag);
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())) {
            Glide.with(mContext)
                    .load(item.getTeacherPhoto())
                    .centerCrop()
                    .into(shortVidio_userImag);
        }
        LandLayoutVideoShort shortVidioDetailPlayer = helper.getView(R.id.short_vidio_detail_player);
        // The cast needs the player's parent to be a LinearLayout. The 187dp height is applied
        // again on every bind, so a recycled view is resized the same way.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shortVidioDetailPlayer.getLayoutParams();
        layoutParams.height = DimenUtils.dp2pxInt(187f);
        shortVidioDetailPlayer.setLayoutParams(layoutParams);
        // Pads with nulls so the set below has a slot. For example, size 2 and position 4 add
        // three nulls, giving size 5; set then fills index 4 while indexes 2 and 3 stay null.
        while (initVideoPlayerList.size() <= helper.getLayoutPosition()) {
            initVideoPlayerList.add(null);
        }
        initVideoPlayerList.set(helper.getLayoutPosition(), shortVidioDetailPlayer);
        shortVidioDetailPlayer.loadCoverImage(item.getBackImagePath(), R.drawable.video_default);
        // Passes the layout position so the player can refer back to its row in the host activity.
        shortVidioDetailPlayer.setAdapterData((MyShortVidioActivity) mContext, item.getTitle(), item.getUuid(), helper.getLayoutPosition());
        shortVidio_userImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                // Tapping the avatar opens ShopActivity, keyed by the teacher's uuid rather than
                // the video's.
                intent.putExtra("ShopUuidKey", item.getTeacherUuid());
                mContext.startActivity(intent);
            }
        });
        // Concatenating with "" shows a null name or title as the text "null" instead of failing.
        helper.setText(R.id.user_name_tv, "" + item.getTeacherName());
        helper.setText(R.id.title_tv, "" + item.getTitle());
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime08_11(item.getCreateTime()) + "发布");
        helper.setText(R.id.clickCount_tv, item.getClickCount() + "人看过");
        if (SystemUtils.isNotBlank(item.getReferCourseName())) {
            helper.setText(R.id.course_title_tv, "关联课程" + " 《" + item.getReferCourseName() + "》");
        }
        if (SystemUtils.isNotBlank(item.getCourseBuyCount())) {
            helper.setText(R.id.buy_number_tv, item.getCourseBuyCount() + "人已购买");
        }
        // The course strip is hidden when both fields are blank, or when the course name is blank
        // and the buy count is "0". It is shown otherwise. For example, a blank name with a count
        // of "3" shows the strip. Integer.valueOf expects numeric text and throws
        // NumberFormatException on anything else.
        if ((SystemUtils.isBlank(item.getReferCourseName())) && (SystemUtils.isBlank(item.getCourseBuyCount()))) {
            helper.setGone(R.id.referCourseName_rl, false);
        } else if ((SystemUtils.isBlank(item.getReferCourseName())) && (SystemUtils.isNotBlank(item.getCourseBuyCount()))) {
            if (Integer.valueOf(item.getCourseBuyCount()) == 0) {
                helper.setGone(R.id.referCourseName_rl, false);
            } else {
                helper.setGone(R.id.referCourseName_rl, true);
            }
        } else {
            helper.setGone(R.id.referCourseName_rl, true);
        }
        helper.setText(R.id.zan_tv, item.getZanCount() + "");
        helper.setText(R.id.comment_number_tv, item.getReplyCount() + "");
        ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        // Picks the active or plain thumb icon from the item's current like state.
        zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, item.userisZan() ? R.drawable.ic_icon_card_zan_active : R.drawable.ic_icon_card_zan));
        helper.getView(R.id.share_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信
                ((MyShortVidioActivity) mContext).shareWeixin(item.getUuid());
            }
        });
        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开详情
                Intent intent = new Intent(mContext, ShortVidoDetailActivity.class);
                intent.putExtra("CourseUuidKey", item.getUuid());
                // Opens the detail screen for this video's uuid with the FriendUuidDeleteKey flag
                // set to true.
                intent.putExtra("FriendUuidDeleteKey", true);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to the login screen and no like request is made.
                if (!AppCache.getAppCache().isLogin()) { // 判断登录
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // The request goes the opposite way of the item's current state, so each tap
                // toggles the like.
                if (item.userisZan()) {
                    //取消点赞
                    UserApiClient.getInstance().discoverShorVidioSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object results) {
                            item.setIsZan("0");
                            // Parses the string count and writes it back one lower, so "5" becomes
                            // "4". It then updates the text and icon that were captured when this
                            // row was bound.
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) - 1));
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
                        }

                        // Both failure callbacks do nothing, so the item and the views keep their
                        // previous like state.
                        @Override
                        public void onApiError(int code, String msg) {
                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });
                } else {
                    //点赞
                    UserApiClient.getInstance().discoverShorVidioSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object results) {
                            item.setIsZan("1");
                            // The mirror of the cancel path: the flag is set to "1" and the count
                            // goes up by one, so "5" becomes "6".
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) + 1));
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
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
        });

    }
}
