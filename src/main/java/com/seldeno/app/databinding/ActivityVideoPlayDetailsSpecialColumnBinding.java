/*
 * Gives typed access to the views of the activity_video_play_details_special_column layout, rooted
 * at a RelativeLayout. A caller gets an instance either through inflate, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a tree that is already inflated.
 * bind finds each required view by id in a fixed order. It stops at the first one that is absent
 * and throws; otherwise it hands all of them to the private constructor. Every field of a returned
 * instance is therefore non-null and final, tied to that one tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

/**
 * Every public field except vidioPlayRl comes from an id lookup in bind. vidioPlayRl is the root
 * view itself, so it and getRoot() give the same object.
 */
public final class ActivityVideoPlayDetailsSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView courseDescTv;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final RelativeLayout coverImagRl;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final ImageView imageBackgroundIv;

  @NonNull
  public final TextView qishuTv;

  /**
   * riv1 to riv5 are each looked up separately. Each must be a RoundedImageView in the layout, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView riv1;

  @NonNull
  public final RoundedImageView riv2;

  @NonNull
  public final RoundedImageView riv3;

  @NonNull
  public final RoundedImageView riv4;

  @NonNull
  public final RoundedImageView riv5;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout statusHeightRl;

  @NonNull
  public final RelativeLayout studyBar;

  @NonNull
  public final TextView studyNumberTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tv1;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final XTabLayout videoPlayTablayout;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final RelativeLayout vidioPlayRl;

  /**
   * Private, so construction goes through bind, which has already rejected any null view; the
   * constructor itself only copies the references into the final fields.
   */
  private ActivityVideoPlayDetailsSpecialColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackImg, @NonNull RelativeLayout backRl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout commentRl,
      @NonNull TextView courseDescTv, @NonNull TextView courseTitleTv,
      @NonNull RelativeLayout coverImagRl, @NonNull CoordinatorLayout flActivity,
      @NonNull ImageView imageBackgroundIv, @NonNull TextView qishuTv, @NonNull RoundedImageView riv1,
      @NonNull RoundedImageView riv2, @NonNull RoundedImageView riv3, @NonNull RoundedImageView riv4,
      @NonNull RoundedImageView riv5, @NonNull RelativeLayout shareRl,
      @NonNull RelativeLayout statusHeightRl, @NonNull RelativeLayout studyBar,
      @NonNull TextView studyNumberTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLl, @NonNull TextView tv1, @NonNull View verticalLine,
      @NonNull XTabLayout videoPlayTablayout, @NonNull ImageView videoShareImg,
      @NonNull RelativeLayout vidioPlayRl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackImg = audioBackImg;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.courseDescTv = courseDescTv;
    this.courseTitleTv = courseTitleTv;
    this.coverImagRl = coverImagRl;
    this.flActivity = flActivity;
    this.imageBackgroundIv = imageBackgroundIv;
    this.qishuTv = qishuTv;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.riv3 = riv3;
    this.riv4 = riv4;
    this.riv5 = riv5;
    this.shareRl = shareRl;
    this.statusHeightRl = statusHeightRl;
    this.studyBar = studyBar;
    this.studyNumberTv = studyNumberTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.verticalLine = verticalLine;
    this.videoPlayTablayout = videoPlayTablayout;
    this.videoShareImg = videoShareImg;
    this.vidioPlayRl = vidioPlayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; this is what a caller adds to a window or parent
    // to display the layout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attachment is always
    // false here because inflating with attachment returns the parent, and bind needs the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_video_play_details_special_column, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still holds the id that came back null.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw below. If,
    // say, both study_bar and tv1 were missing, only study_bar is reported, since it is looked up
    // first.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and everything below it. A view found under this id but of
      // a different class makes the assignment throw ClassCastException instead of yielding null.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = rootView.findViewById(id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.course_desc_tv;
      TextView courseDescTv = rootView.findViewById(id);
      if (courseDescTv == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      TextView courseTitleTv = rootView.findViewById(id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.cover_imag_rl;
      RelativeLayout coverImagRl = rootView.findViewById(id);
      if (coverImagRl == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.image_background_iv;
      ImageView imageBackgroundIv = rootView.findViewById(id);
      if (imageBackgroundIv == null) {
        break missingId;
      }

      id = R.id.qishu_tv;
      TextView qishuTv = rootView.findViewById(id);
      if (qishuTv == null) {
        break missingId;
      }

      id = R.id.riv1;
      RoundedImageView riv1 = rootView.findViewById(id);
      if (riv1 == null) {
        break missingId;
      }

      id = R.id.riv2;
      RoundedImageView riv2 = rootView.findViewById(id);
      if (riv2 == null) {
        break missingId;
      }

      id = R.id.riv3;
      RoundedImageView riv3 = rootView.findViewById(id);
      if (riv3 == null) {
        break missingId;
      }

      id = R.id.riv4;
      RoundedImageView riv4 = rootView.findViewById(id);
      if (riv4 == null) {
        break missingId;
      }

      id = R.id.riv5;
      RoundedImageView riv5 = rootView.findViewById(id);
      if (riv5 == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.statusHeight_rl;
      RelativeLayout statusHeightRl = rootView.findViewById(id);
      if (statusHeightRl == null) {
        break missingId;
      }

      id = R.id.study_bar;
      RelativeLayout studyBar = rootView.findViewById(id);
      if (studyBar == null) {
        break missingId;
      }

      id = R.id.study_number_tv;
      TextView studyNumberTv = rootView.findViewById(id);
      if (studyNumberTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.video_play_tablayout;
      XTabLayout videoPlayTablayout = rootView.findViewById(id);
      if (videoPlayTablayout == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so the layout's top view must be a RelativeLayout
      // or this cast throws ClassCastException.
      RelativeLayout vidioPlayRl = (RelativeLayout) rootView;

      // The root is cast a second time for the private rootView field; it is the same object as
      // vidioPlayRl.
      return new ActivityVideoPlayDetailsSpecialColumnBinding((RelativeLayout) rootView, appBar,
          audioBackImg, backRl, collapsingToolbar, commentRl, courseDescTv, courseTitleTv,
          coverImagRl, flActivity, imageBackgroundIv, qishuTv, riv1, riv2, riv3, riv4, riv5, shareRl,
          statusHeightRl, studyBar, studyNumberTv, titleTv, toolbar, topLl, tv1, verticalLine,
          videoPlayTablayout, videoShareImg, vidioPlayRl);
    }
    // Converts the integer id left by the failed lookup into its resource name. For example, if
    // riv3 is absent, the message names that id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the rule that a returned binding never has an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
