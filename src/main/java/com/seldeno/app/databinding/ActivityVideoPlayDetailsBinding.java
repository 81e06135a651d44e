/*
 * Wraps the activity_video_play_details layout behind typed, non-null references, including the
 * LandLayoutVideo player view and the tab layout. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind looks up sixteen required
 * views by id in a fixed order and stops at the first missing one with an exception naming it. The
 * seventeenth field, vidioPlayRl, is not looked up; it is the root itself. The binding has no
 * state beyond these final references.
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
import com.seldeno.app.ui.view.LandLayoutVideo;

public final class ActivityVideoPlayDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final RoundedImageView itemImageRounded;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final XTabLayout videoPlayTablayout;

  @NonNull
  public final ImageView videoShareImg;

  /**
   * The same object as rootView: bind assigns the root here, so vidioPlayRl and getRoot always
   * return one view.
   */
  @NonNull
  public final RelativeLayout vidioPlayRl;

  private ActivityVideoPlayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackImg,
      @NonNull TextView audioTitleTv, @NonNull RelativeLayout backRl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout commentRl,
      @NonNull LandLayoutVideo detailPlayer, @NonNull CoordinatorLayout flActivity,
      @NonNull RoundedImageView itemImageRounded, @NonNull TextView itemTitle,
      @NonNull TextView numberTv, @NonNull RelativeLayout shareRl, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLl, @NonNull XTabLayout videoPlayTablayout,
      @NonNull ImageView videoShareImg, @NonNull RelativeLayout vidioPlayRl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackImg = audioBackImg;
    this.audioTitleTv = audioTitleTv;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.detailPlayer = detailPlayer;
    this.flActivity = flActivity;
    this.itemImageRounded = itemImageRounded;
    this.itemTitle = itemTitle;
    this.numberTv = numberTv;
    this.shareRl = shareRl;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.videoPlayTablayout = videoPlayTablayout;
    this.videoShareImg = videoShareImg;
    this.vidioPlayRl = vidioPlayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. addView below
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched. For
    // example, if detail_player is missing, the six lookups before it have succeeded, id equals
    // R.id.detail_player, and the message names detail_player.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_title_tv;
      TextView audioTitleTv = rootView.findViewById(id);
      if (audioTitleTv == null) {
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

      id = R.id.detail_player;
      // findViewById returns the view as LandLayoutVideo, so a view with this id of another type
      // fails with ClassCastException rather than a null check.
      LandLayoutVideo detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.item_image_rounded;
      RoundedImageView itemImageRounded = rootView.findViewById(id);
      if (itemImageRounded == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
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

      // Not a lookup: the root is reused as this field, so it cannot be missing and only fails if
      // the root is not a RelativeLayout.
      RelativeLayout vidioPlayRl = (RelativeLayout) rootView;

      // Reached only after all sixteen lookups succeed; the root cast is repeated here for the
      // private rootView field.
      return new ActivityVideoPlayDetailsBinding((RelativeLayout) rootView, appBar, audioBackImg,
          audioTitleTv, backRl, collapsingToolbar, commentRl, detailPlayer, flActivity,
          itemImageRounded, itemTitle, numberTv, shareRl, toolbar, topLl, videoPlayTablayout,
          videoShareImg, vidioPlayRl);
    }
    // Reached only through break. getResourceName turns the stored id into a readable name so the
    // failure says which view the layout lacks.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
