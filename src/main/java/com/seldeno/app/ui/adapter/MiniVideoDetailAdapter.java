/*
 * Binds one short video per page item and sets up its player on every bind. Each player loops,
 * toggles play or pause on touch and drives the item's own seek bar and time labels. The item also
 * shows the teacher, an optional linked course and the like, comment, follow and share controls.
 * It works with MiniVideoDetailActivity: like changes go out through sendNotice, while course
 * jumps, the comment dialog and the share dialog's fragment manager come from the activity. Follow
 * state is written to the shared Constants.shopFocusMap.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.MiniVideoConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.ui.activity.MiniVideoDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class MiniVideoDetailAdapter extends BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder> {

    /**
     * The host screen receives like notices and course jumps, opens the comment dialog and
     * supplies the fragment manager for sharing. It must be non-null before any item is bound.
     */
    private MiniVideoDetailActivity activity;

    public MiniVideoDetailAdapter(int layoutResId, List<ShortVidioBean.ShortVidio> data, MiniVideoDetailActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVidioBean.ShortVidio item) {
        // The player is configured before the other views because its seek-bar handlers also
        // toggle the title and linked-course panels set below.
        initVideoPlayer(helper, helper.getView(R.id.mini_video_player), item);

        RoundedImageView rvShopThumb = helper.getView(R.id.rv_shop_thumb);
        Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(rvShopThumb);
        rvShopThumb.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, ShopActivity.class);
            intent.putExtra("needJumptoMiniVideo", "1");
            intent.putExtra("ShopUuidKey", item.getTeacherUuid());
            mContext.startActivity(intent);
        });

        helper.setText(R.id.tv_shop_name, item.getTeacherName());
        helper.setText(R.id.tv_video_name, item.getTitle());

        // A non-blank linked course type decides whether the linked-course panel exists.
        // onStopTrackingTouch applies the same test when it restores the panel.
        if (SystemUtils.isNotBlank(item.getReferCourseType())) {
            RelativeLayout rlVideoIntroduce = helper.getView(R.id.rl_video_introduce);
            rlVideoIntroduce.setVisibility(View.VISIBLE);
            // mutate() gives this view its own drawable state, so the alpha of 22 (out of 255)
            // does not leak to other views sharing the same background resource.
            rlVideoIntroduce.getBackground().mutate().setAlpha(22);
            helper.setText(R.id.tv_refer_course_name, item.getReferCourseName());
            if (SystemUtils.isNotBlank(item.getReferCourseImg())) {
                RoundedImageView introduceThumb = helper.getView(R.id.iv_refer_course_thumb);
                Glide.with(mContext).load(item.getReferCourseImg()).centerCrop().into(introduceThumb);
            }

            rlVideoIntroduce.setOnClickListener((view -> {
                // The activity decides the destination from the linked course's uuid, type, link
                // URL and name.
                activity.jump(item.getReferCourseUuid(), item.getReferCourseType(), item.getReferLinkUrl(), item.getReferCourseName());
            }));

        } else {
            helper.getView(R.id.rl_video_introduce).setVisibility(View.GONE);
        }


        ImageView ivZan = helper.getView(R.id.iv_zan);

        // isZan is parsed with Integer.parseInt here, so it must be an integer string. Above zero
        // shows the active icon.
        if (Integer.parseInt(item.getIsZan()) > 0) {
            ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
        } else {
            ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.mini_video_zan));
        }

        // A logged-out user is sent to VerifyLoginActivity and no like request is made.
        ivZan.setOnClickListener((v) -> {
            if (!AppCache.getAppCache().isLogin()) {
                Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                mContext.startActivity(intent);
                return;
            }

            // The notice config is built before the request and completed only inside the success
            // callback, so a failed request sends no notice.
            MiniVideoConfig config = new MiniVideoConfig();
            config.setCourseUuid(item.getUuid());
            config.setOperateType(2);

            if (item.userisZan()) {
                UserApiClient.getInstance().discoverShorVidioSystemCancelZan(item.getUuid(), result -> {
                    item.setIsZan("0");
                    // The string count is parsed, changed and stored back as a string. For
                    // example, a count of "1" becomes "0", and the label then shows the fixed
                    // placeholder text instead of a number.
                    item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) - 1));
                    helper.setText(R.id.tv_zan_count, Integer.parseInt(item.getZanCount()) > 0 ? item.getZanCount() : "点赞");
                    ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.mini_video_zan));

                    config.setZanFlag(false);
                    config.setZanCount(item.getZanCount());
                    activity.sendNotice(config);
                    return;
                });
            } else {
                UserApiClient.getInstance().discoverShorVidioSystemAddZan(item.getUuid(), result -> {
                    item.setIsZan("1");
                    item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) + 1));
                    // After an add, the count is shown as a number even when it started at zero,
                    // because it is then at least 1.
                    helper.setText(R.id.tv_zan_count, item.getZanCount() + "");
                    ivZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));

                    config.setZanFlag(true);
                    config.setZanCount(item.getZanCount());
                    activity.sendNotice(config);
                    return;
                });
            }
        });
        // Counts of zero or less show a fixed placeholder label instead of a number, and the
        // comment count below follows the same rule.
        if (Integer.parseInt(item.getZanCount()) > 0) {
            helper.setText(R.id.tv_zan_count, item.getZanCount());
        } else {
            helper.setText(R.id.tv_zan_count, "点赞");
        }


        if (Integer.parseInt(item.getCommentCount()) > 0) {
            helper.setText(R.id.tv_comment_count, item.getCommentCount());
        } else {
            helper.setText(R.id.tv_comment_count, "评论");
        }

        TextView tvFocus = helper.getView(R.id.tv_shop_focus);

        // isFocus must be an integer string. Above zero shows the followed style, otherwise the
        // follow prompt.
        if (Integer.parseInt(item.getIsFocus()) > 0) {
            helper.setBackgroundRes(R.id.tv_shop_focus, R.drawable.shop_focused);
            helper.setText(R.id.tv_shop_focus, "已关注");
        } else {
            helper.setBackgroundRes(R.id.tv_shop_focus, R.drawable.audio_seekbar_thumb);
            helper.setText(R.id.tv_shop_focus, "+关注");
        }

        tvFocus.setOnClickListener((v) -> {
            if (!AppCache.getAppCache().isLogin()) {
                Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                mContext.startActivity(intent);
                return;
            }
            // The same request is used to follow and to unfollow. The callback reads the current
            // isFocus to decide which way it flipped and records the new state in the shared map
            // under the teacher uuid.
            UserApiClient.getInstance().setUseFocusShop(item.getTeacherUuid(), result -> {
                if (Integer.parseInt(item.getIsFocus()) > 0) {
                    item.setIsFocus("0");
                    helper.setBackgroundRes(R.id.tv_shop_focus, R.drawable.audio_seekbar_thumb);
                    helper.setText(R.id.tv_shop_focus, "+关注");
                    Constants.shopFocusMap.put(item.getTeacherUuid(), false);
                } else {
                    item.setIsFocus("1");
                    helper.setBackgroundRes(R.id.tv_shop_focus, R.drawable.shop_focused);
                    helper.setText(R.id.tv_shop_focus, "已关注");
                    Constants.shopFocusMap.put(item.getTeacherUuid(), true);
                }
                return;
            });
        });

        LinearLayout llShare = helper.getView(R.id.ll_share);
        llShare.setOnClickListener((v) -> {
            // The share code is the user's uuid when logged in, otherwise an empty string.
            String code = AppCache.getAppCache().isLogin() ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "";
            String shareUrl = ShareApi.shareDiscoverDetail(item.getUuid(), String.valueOf(EeumType.DiscoverDetail.短视频.getType()), code);
            ShareAndLinkDialog.Companion.showShareDialog(activity.getSupportFragmentManager(), item.getUuid(), EeumType.ProductType.短视频.getType(), 0, item.getTitle(), item.getTeacherName(), item.getBackImagePath(), shareUrl);
        });


        LinearLayout llCommentBtn = helper.getView(R.id.video_comment);
        llCommentBtn.setOnClickListener((v) -> {
            activity.showCommentDialog();
        });
    }

    /**
     * Touch toggling, cover image, progress reporting and drag handling are set up here on every
     * bind, replacing whatever the recycled player view held.
     */
    private void initVideoPlayer(BaseViewHolder helper, StandardGSYVideoPlayer gsyVideoPlayer, ShortVidioBean.ShortVidio shortVidio) {
        // These calls turn off the player's own progress drawables, dialogs and touch gestures, so
        // the item's seek bar and the touch listener below are its only controls.
        gsyVideoPlayer.setBottomProgressBarDrawable(null);
        gsyVideoPlayer.setDialogProgressBar(null);
        gsyVideoPlayer.setBottomShowProgressBarDrawable(null, null);
        gsyVideoPlayer.setDialogVolumeProgressBar(null);
        gsyVideoPlayer.setShowDragProgressTextOnSeekBar(false);
        gsyVideoPlayer.setIsTouchWiget(false);
        //设置横竖屏切换开关
        gsyVideoPlayer.setNeedOrientationUtils(false);
        gsyVideoPlayer.setLooping(true);
        gsyVideoPlayer.setUp(shortVidio.getVideoPath(), true, shortVidio.getTitle());

        gsyVideoPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN toggles playback, so one tap pauses or resumes once. Returning
                // false leaves the event to the player's own handling.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                if (gsyVideoPlayer.isInPlayingState()) {
                    gsyVideoPlayer.onVideoPause();
                } else {
                    gsyVideoPlayer.onVideoResume();
                }

                return false;
            }
        });

        // A new cover ImageView is created on each bind and handed to the player as its thumbnail.
        ImageView imageView = new ImageView(mContext);
        Glide.with(mContext).load(shortVidio.getBackImagePath()).into(imageView);

        gsyVideoPlayer.setThumbImageView(imageView);

        //播放时间显示
        AppCompatSeekBar seekBar = helper.getView(R.id.audio_progressbar);
        gsyVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Two seconds are taken off the reported duration. For a 62000 ms video, the total
            // label shows 60 seconds and the seek bar max becomes 60000, while the current
            // position keeps rising to 62000 and SeekBar clamps it at its max.
            int totalDuration = duration - 2000;
            //开始时间
            helper.setText(R.id.tv_current_duration, SystemUtils.formatSecond3(currentPosition / 1000));
            helper.setText(R.id.tv_total_duration, SystemUtils.formatSecond3(totalDuration / 1000));
            seekBar.setMax(totalDuration);
            seekBar.setProgress(currentPosition);
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Without this check, the setProgress calls from the
                // progress listener would seek the player to where it already is on every update.
                if (fromUser) {
                    gsyVideoPlayer.seekTo(seekBar.getProgress());
                    helper.setText(R.id.tv_current_duration, SystemUtils.formatSecond3(progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the title and linked-course panels are hidden and the timer
                // panel is shown.
                helper.setVisible(R.id.ll_title, false);
                helper.setVisible(R.id.rl_video_introduce, false);
                helper.setVisible(R.id.rl_video_timer, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                helper.setVisible(R.id.ll_title, true);
                // The linked-course panel is restored only when the video has a linked course
                // type, matching the visibility rule in convert.
                if (SystemUtils.isNotBlank(shortVidio.getReferCourseType())) {
                    helper.setVisible(R.id.rl_video_introduce, true);
                }
                helper.setVisible(R.id.rl_video_timer, false);
            }
        });
    }

}
