/*
 * Holds typed references to the views of the item_mini_video_detail layout so callers can reach
 * them without repeated lookups. Both inflate overloads create the view tree and hand its root to
 * bind, which finds each of twenty-two child views by id and stops at the first one that is
 * missing. bind can also be called directly on a root that was inflated elsewhere. Only bind calls
 * the private constructor, and only after every lookup has succeeded, so each public field of a
 * returned instance refers to a view found in the root's tree.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.vidio.LandLayoutMiniVideo;

public final class ItemMiniVideoDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioProgressbar;

  @NonNull
  public final RoundedImageView ivReferCourseThumb;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llReferCourse;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Typed as LandLayoutMiniVideo, so bind needs the view with id mini_video_player to be that
   * class or a subclass.
   */
  @NonNull
  public final LandLayoutMiniVideo miniVideoPlayer;

  @NonNull
  public final RelativeLayout rlMiniVideoDetailBottom;

  @NonNull
  public final RelativeLayout rlMiniVideoSeekBark;

  @NonNull
  public final RelativeLayout rlMiniVideoWindow;

  @NonNull
  public final RelativeLayout rlVideoIntroduce;

  @NonNull
  public final RelativeLayout rlVideoTimer;

  @NonNull
  public final RoundedImageView rvShopThumb;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvReferCourseName;

  @NonNull
  public final TextView tvShopFocus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final LinearLayout videoComment;

  /**
   * Stores the views bind has already found; taking them all as parameters keeps every field final
   * and set exactly once.
   */
  private ItemMiniVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar audioProgressbar, @NonNull RoundedImageView ivReferCourseThumb,
      @NonNull ImageView ivZan, @NonNull LinearLayout llReferCourse, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout llTitle, @NonNull LandLayoutMiniVideo miniVideoPlayer,
      @NonNull RelativeLayout rlMiniVideoDetailBottom, @NonNull RelativeLayout rlMiniVideoSeekBark,
      @NonNull RelativeLayout rlMiniVideoWindow, @NonNull RelativeLayout rlVideoIntroduce,
      @NonNull RelativeLayout rlVideoTimer, @NonNull RoundedImageView rvShopThumb,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvReferCourseName, @NonNull TextView tvShopFocus,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalDuration,
      @NonNull TextView tvVideoName, @NonNull TextView tvZanCount,
      @NonNull LinearLayout videoComment) {
    this.rootView = rootView;
    this.audioProgressbar = audioProgressbar;
    this.ivReferCourseThumb = ivReferCourseThumb;
    this.ivZan = ivZan;
    this.llReferCourse = llReferCourse;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.miniVideoPlayer = miniVideoPlayer;
    this.rlMiniVideoDetailBottom = rlMiniVideoDetailBottom;
    this.rlMiniVideoSeekBark = rlMiniVideoSeekBark;
    this.rlMiniVideoWindow = rlMiniVideoWindow;
    this.rlVideoIntroduce = rlVideoIntroduce;
    this.rlVideoTimer = rlVideoTimer;
    this.rvShopThumb = rvShopThumb;
    this.tvCommentCount = tvCommentCount;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvReferCourseName = tvReferCourseName;
    this.tvShopFocus = tvShopFocus;
    this.tvShopName = tvShopName;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVideoName = tvVideoName;
    this.tvZanCount = tvZanCount;
    this.videoComment = videoComment;
  }

  /**
   * Satisfies ViewBinding by returning the same root bind received, narrowed to RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and no container builds its layout
   * parameters; the three-argument overload is the one that lets a container supply them.
   */
  @NonNull
  public static ItemMiniVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent while leaving the adding to the next step. This way the inflater returns the new
    // root itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_mini_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Each result is assigned to a typed local,
   * so a view whose id matches but whose class does not throws ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public static ItemMiniVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same fixed order as the fields, and id is overwritten before each one,
      // so only the first absent view is reported even when several are missing. For example, if
      // audio_progressbar is found but iv_refer_course_thumb is not, the block exits with id still
      // holding R.id.iv_refer_course_thumb.
      id = R.id.audio_progressbar;
      AppCompatSeekBar audioProgressbar = rootView.findViewById(id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_refer_course_thumb;
      RoundedImageView ivReferCourseThumb = rootView.findViewById(id);
      if (ivReferCourseThumb == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_refer_course;
      LinearLayout llReferCourse = rootView.findViewById(id);
      if (llReferCourse == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mini_video_player;
      LandLayoutMiniVideo miniVideoPlayer = rootView.findViewById(id);
      if (miniVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rl_mini_video_detail_bottom;
      RelativeLayout rlMiniVideoDetailBottom = rootView.findViewById(id);
      if (rlMiniVideoDetailBottom == null) {
        break missingId;
      }

      id = R.id.rl_mini_video_seek_bark;
      RelativeLayout rlMiniVideoSeekBark = rootView.findViewById(id);
      if (rlMiniVideoSeekBark == null) {
        break missingId;
      }

      id = R.id.rl_mini_video_window;
      RelativeLayout rlMiniVideoWindow = rootView.findViewById(id);
      if (rlMiniVideoWindow == null) {
        break missingId;
      }

      id = R.id.rl_video_introduce;
      RelativeLayout rlVideoIntroduce = rootView.findViewById(id);
      if (rlVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_video_timer;
      RelativeLayout rlVideoTimer = rootView.findViewById(id);
      if (rlVideoTimer == null) {
        break missingId;
      }

      id = R.id.rv_shop_thumb;
      RoundedImageView rvShopThumb = rootView.findViewById(id);
      if (rvShopThumb == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = rootView.findViewById(id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_refer_course_name;
      TextView tvReferCourseName = rootView.findViewById(id);
      if (tvReferCourseName == null) {
        break missingId;
      }

      id = R.id.tv_shop_focus;
      TextView tvShopFocus = rootView.findViewById(id);
      if (tvShopFocus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.video_comment;
      LinearLayout videoComment = rootView.findViewById(id);
      if (videoComment == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout, otherwise it throws ClassCastException here.
      return new ItemMiniVideoDetailBinding((RelativeLayout) rootView, audioProgressbar,
          ivReferCourseThumb, ivZan, llReferCourse, llShare, llTitle, miniVideoPlayer,
          rlMiniVideoDetailBottom, rlMiniVideoSeekBark, rlMiniVideoWindow, rlVideoIntroduce,
          rlVideoTimer, rvShopThumb, tvCommentCount, tvCurrentDuration, tvReferCourseName,
          tvShopFocus, tvShopName, tvTotalDuration, tvVideoName, tvZanCount, videoComment);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form,
    // so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
