/*
 * Gives typed access to the views of the activity_short_vidio_detail layout, either by inflating
 * it or by wrapping an existing tree. Both inflate overloads end in bind. bind looks up each
 * required view by id in a fixed order, stops at the first one not found and throws with that id's
 * resource name; otherwise it passes every view to the private constructor. The resulting object
 * holds the views in public final fields and returns the layout root through getRoot, and nothing
 * is looked up again after bind returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.vidio.LandLayoutVideoShortDetail;

/**
 * Instances come only from bind, so every field holds a view found in the tree, or the root
 * itself, before any caller sees the object.
 */
public final class ActivityShortVidioDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts it to RelativeLayout, so a tree whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView creatTitmeTv;

  @NonNull
  public final LandLayoutVideoShortDetail detailPlayer;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final View detailV;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView leaveNumberTv;

  @NonNull
  public final RelativeLayout leaveRl;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final View leaveV;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout teacherDetailRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout vidioPlayRl;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanTv;

  /**
   * Stores each argument unchanged; many parameters share a type, so bind must pass them in
   * exactly this order, because a swapped pair would still compile.
   */
  private ActivityShortVidioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout backRl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout commentRl,
      @NonNull TextView creatTitmeTv, @NonNull LandLayoutVideoShortDetail detailPlayer,
      @NonNull RelativeLayout detailRl, @NonNull TextView detailTv, @NonNull View detailV,
      @NonNull CoordinatorLayout flActivity, @NonNull TextView itemTitle,
      @NonNull TextView leaveNumberTv, @NonNull RelativeLayout leaveRl, @NonNull TextView leaveTv,
      @NonNull View leaveV, @NonNull RelativeLayout shareRl, @NonNull RelativeLayout teacherDetailRl,
      @NonNull LinearLayout topLl, @NonNull RoundedImageView userImag,
      @NonNull TextView userNameTv, @NonNull RelativeLayout userisFocusRl,
      @NonNull TextView userisFocusTv, @NonNull RelativeLayout vidioPlayRl,
      @NonNull ImageView zanCountIv, @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.creatTitmeTv = creatTitmeTv;
    this.detailPlayer = detailPlayer;
    this.detailRl = detailRl;
    this.detailTv = detailTv;
    this.detailV = detailV;
    this.flActivity = flActivity;
    this.itemTitle = itemTitle;
    this.leaveNumberTv = leaveNumberTv;
    this.leaveRl = leaveRl;
    this.leaveTv = leaveTv;
    this.leaveV = leaveV;
    this.shareRl = shareRl;
    this.teacherDetailRl = teacherDetailRl;
    this.topLl = topLl;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
    this.vidioPlayRl = vidioPlayRl;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVidioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVidioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root itself
    // rather than the parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_short_vidio_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate; findViewById
   * searches the root and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityShortVidioDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the exception below, with id
    // still holding the lookup that failed. For example, if user_imag is absent while every
    // earlier id is found, id equals R.id.user_imag at the break, and later ids such as
    // user_name_tv are never tried.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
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

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The generic findViewById result is cast to the app's own player class on assignment, so a
      // view with this id of another type throws ClassCastException here.
      LandLayoutVideoShortDetail detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_rl;
      RelativeLayout detailRl = rootView.findViewById(id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.detail_v;
      View detailV = rootView.findViewById(id);
      if (detailV == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.leave_number_tv;
      TextView leaveNumberTv = rootView.findViewById(id);
      if (leaveNumberTv == null) {
        break missingId;
      }

      id = R.id.leave_rl;
      RelativeLayout leaveRl = rootView.findViewById(id);
      if (leaveRl == null) {
        break missingId;
      }

      id = R.id.leave_tv;
      TextView leaveTv = rootView.findViewById(id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.leave_v;
      View leaveV = rootView.findViewById(id);
      if (leaveV == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.teacher_detail_rl;
      RelativeLayout teacherDetailRl = rootView.findViewById(id);
      if (teacherDetailRl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_imag;
      RoundedImageView userImag = rootView.findViewById(id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userisFocus_rl;
      RelativeLayout userisFocusRl = rootView.findViewById(id);
      if (userisFocusRl == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      // The root is cast again here rather than found by id, so this required view can never be
      // the cause of the missing-id exception.
      RelativeLayout vidioPlayRl = (RelativeLayout) rootView;

      id = R.id.zanCount_iv;
      ImageView zanCountIv = rootView.findViewById(id);
      if (zanCountIv == null) {
        break missingId;
      }

      id = R.id.zanCount_ll;
      LinearLayout zanCountLl = rootView.findViewById(id);
      if (zanCountLl == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = rootView.findViewById(id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups found a view; the root is passed twice, once as
      // rootView and once as vidioPlayRl.
      return new ActivityShortVidioDetailBinding((RelativeLayout) rootView, appBar, backRl,
          collapsingToolbar, commentRl, creatTitmeTv, detailPlayer, detailRl, detailTv, detailV,
          flActivity, itemTitle, leaveNumberTv, leaveRl, leaveTv, leaveV, shareRl, teacherDetailRl,
          topLl, userImag, userNameTv, userisFocusRl, userisFocusTv, vidioPlayRl, zanCountIv,
          zanCountLl, zanTv);
    }
    // Turns the failing id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
