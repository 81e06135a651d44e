/*
 * Holds typed references to the views of the activity_video_play_details_special_column_a layout,
 * whose top view is a RelativeLayout. Both inflate methods end in bind, and bind can also be
 * called on its own with a tree that is already inflated. bind looks up each required view by id
 * in a fixed order, and only after all of them are found does it call the private constructor, so
 * every public field of a returned instance is non-null. If any required id is absent, bind throws
 * instead of returning a partial binding. All fields are final, so one instance describes one
 * inflated tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.LandLayoutVideoSpecial;

/**
 * Each public field stands for one view of the layout. vidioPlayRl is not a child found by id but
 * the root itself, so it and getRoot() return the same RelativeLayout.
 */
public final class ActivityVideoPlayDetailsSpecialColumnABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout buyRl;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView courseDescTv;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final LandLayoutVideoSpecial detailPlayer;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final TextView qishuNumberTv;

  @NonNull
  public final TextView qishuTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shareRl;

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

  @NonNull
  public final XTabLayout videoPlayTablayout;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final RelativeLayout vidioPlayRl;

  @NonNull
  public final RelativeLayout vidioTopRl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references and checks nothing itself.
   */
  private ActivityVideoPlayDetailsSpecialColumnABinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackImg, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout buyRl, @NonNull TextView buyTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout commentRl,
      @NonNull TextView courseDescTv, @NonNull TextView courseTitleTv,
      @NonNull LandLayoutVideoSpecial detailPlayer, @NonNull CoordinatorLayout flActivity,
      @NonNull TextView qishuNumberTv, @NonNull TextView qishuTv, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout shareRl, @NonNull TextView studyNumberTv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLl, @NonNull TextView tv1,
      @NonNull XTabLayout videoPlayTablayout, @NonNull ImageView videoShareImg,
      @NonNull RelativeLayout vidioPlayRl, @NonNull RelativeLayout vidioTopRl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackImg = audioBackImg;
    this.backRl = backRl;
    this.buyRl = buyRl;
    this.buyTv = buyTv;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.courseDescTv = courseDescTv;
    this.courseTitleTv = courseTitleTv;
    this.detailPlayer = detailPlayer;
    this.flActivity = flActivity;
    this.qishuNumberTv = qishuNumberTv;
    this.qishuTv = qishuTv;
    this.recyclerview = recyclerview;
    this.shareRl = shareRl;
    this.studyNumberTv = studyNumberTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.videoPlayTablayout = videoPlayTablayout;
    this.videoShareImg = videoShareImg;
    this.vidioPlayRl = vidioPlayRl;
    this.vidioTopRl = vidioTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the view a caller must place in a
    // window or container to show the layout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnABinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that
    // container. Attaching is always done by hand below, because inflating with attachment would
    // return the parent instead of the layout's own top view.
    View root = inflater.inflate(R.layout.activity_video_play_details_special_column_a, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDetailsSpecialColumnABinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the code below the block knows which id was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block at the first null. So only the earliest missing
    // id in this order is reported, and the constructor call at the end runs only when every
    // lookup succeeds.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the root and its descendants. If a view with this id exists but has
      // another class, the assignment throws ClassCastException rather than giving null.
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

      id = R.id.buy_rl;
      RelativeLayout buyRl = rootView.findViewById(id);
      if (buyRl == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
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

      id = R.id.detail_player;
      LandLayoutVideoSpecial detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.qishuNumber_tv;
      TextView qishuNumberTv = rootView.findViewById(id);
      if (qishuNumberTv == null) {
        break missingId;
      }

      id = R.id.qishu_tv;
      TextView qishuTv = rootView.findViewById(id);
      if (qishuTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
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

      // No lookup here: the root is reused, so the layout's top view must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout vidioPlayRl = (RelativeLayout) rootView;

      id = R.id.vidio_top_rl;
      RelativeLayout vidioTopRl = rootView.findViewById(id);
      if (vidioTopRl == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // vidioPlayRl.
      return new ActivityVideoPlayDetailsSpecialColumnABinding((RelativeLayout) rootView, appBar,
          audioBackImg, backRl, buyRl, buyTv, collapsingToolbar, commentRl, courseDescTv,
          courseTitleTv, detailPlayer, flActivity, qishuNumberTv, qishuTv, recyclerview, shareRl,
          studyNumberTv, titleTv, toolbar, topLl, tv1, videoPlayTablayout, videoShareImg,
          vidioPlayRl, vidioTopRl);
    }
    // Turns the number left in id by the failed lookup into its resource name. For example, if the
    // buy_tv lookup returned null, the message names that id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
