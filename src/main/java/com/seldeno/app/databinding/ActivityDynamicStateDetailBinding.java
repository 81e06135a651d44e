/*
 * Binds the activity_dynamic_state_detail layout, whose views include an AppBarLayout,
 * CollapsingToolbarLayout, Toolbar, CoordinatorLayout, image RecyclerView, RoundedImageView and a
 * set of text views and containers. Each is exposed as a typed final field. inflate builds the
 * tree and hands its root to bind, which looks up twenty views in a fixed order and builds the
 * binding only when all are found. A missing view aborts with a NullPointerException naming its
 * resource ID, so code holding an instance can use every field without null checks.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ActivityDynamicStateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout itself, the same object that rootView holds and getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout acitivityRl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView creatTitmeTv;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final RecyclerView imgRecyclerview;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final LinearLayout synamicLl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as the makeramen RoundedImageView, so the view with ID user_imag must be of that type or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanTv;

  private ActivityDynamicStateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acitivityRl, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout backRl, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout commentRl, @NonNull TextView contentTv, @NonNull TextView creatTitmeTv,
      @NonNull CoordinatorLayout flActivity, @NonNull RecyclerView imgRecyclerview,
      @NonNull TextView replyCountTv, @NonNull RelativeLayout shareRl,
      @NonNull LinearLayout synamicLl, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull RoundedImageView userImag, @NonNull TextView userNameTv,
      @NonNull RelativeLayout userisFocusRl, @NonNull TextView userisFocusTv,
      @NonNull ImageView zanCountIv, @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.acitivityRl = acitivityRl;
    this.appBar = appBar;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.contentTv = contentTv;
    this.creatTitmeTv = creatTitmeTv;
    this.flActivity = flActivity;
    this.imgRecyclerview = imgRecyclerview;
    this.replyCountTv = replyCountTv;
    this.shareRl = shareRl;
    this.synamicLl = synamicLl;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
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
  public static ActivityDynamicStateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters, and attaching happens below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_state_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicStateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor call and jumps to the exception
    // below, with id still set to the ID whose lookup just failed.
    missingId: {
      // This cast runs before any lookup. If the root is not a RelativeLayout, a
      // ClassCastException escapes instead of the missing-ID message.
      RelativeLayout acitivityRl = (RelativeLayout) rootView;

      id = R.id.app_bar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, such as inside the app bar or the coordinator layout. Each assignment also casts,
      // and a view of the wrong type throws ClassCastException.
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

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.imgRecyclerview;
      RecyclerView imgRecyclerview = rootView.findViewById(id);
      if (imgRecyclerview == null) {
        break missingId;
      }

      id = R.id.replyCount_tv;
      TextView replyCountTv = rootView.findViewById(id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.synamic_ll;
      LinearLayout synamicLl = rootView.findViewById(id);
      if (synamicLl == null) {
        break missingId;
      }

      // The checks run top to bottom, so when several views are missing only the first in this
      // order is reported. For example, if both toolbar and zan_tv are absent, the message names
      // id/toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      // rootView is passed twice, once as the root and once as acitivityRl, so both fields point
      // to one view.
      return new ActivityDynamicStateDetailBinding((RelativeLayout) rootView, acitivityRl, appBar,
          backRl, collapsingToolbar, commentRl, contentTv, creatTitmeTv, flActivity,
          imgRecyclerview, replyCountTv, shareRl, synamicLl, toolbar, tv1, userImag, userNameTv,
          userisFocusRl, userisFocusTv, zanCountIv, zanCountLl, zanTv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message reads like
    // "Missing required view with ID: …:id/share_rl" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
