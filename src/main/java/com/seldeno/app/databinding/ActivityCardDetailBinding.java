/*
 * Binds the activity_card_detail layout, a RelativeLayout root holding an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a CoordinatorLayout, an X5WebView and many text, image and
 * layout views, to one final field per view. Both inflate methods inflate the layout and return
 * bind(root). bind resolves nineteen views by ID in a fixed order and builds the object only after
 * all of them have been found. The first ID that resolves to no view stops the search and becomes
 * the exception message, so later missing views go unreported until the earlier one is present.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.X5WebView;

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView creatTitmeTv;

  @NonNull
  public final CoordinatorLayout flActivity;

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

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  @NonNull
  public final X5WebView x5webview;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanTv;

  private ActivityCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acitivityRl, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout backRl, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout commentRl, @NonNull TextView creatTitmeTv,
      @NonNull CoordinatorLayout flActivity, @NonNull TextView replyCountTv,
      @NonNull RelativeLayout shareRl, @NonNull LinearLayout synamicLl, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull RoundedImageView userImag, @NonNull TextView userNameTv,
      @NonNull RelativeLayout userisFocusRl, @NonNull TextView userisFocusTv,
      @NonNull X5WebView x5webview, @NonNull ImageView zanCountIv,
      @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.acitivityRl = acitivityRl;
    this.appBar = appBar;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.creatTitmeTv = creatTitmeTv;
    this.flActivity = flActivity;
    this.replyCountTv = replyCountTv;
    this.shareRl = shareRl;
    this.synamicLl = synamicLl;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
    this.x5webview = x5webview;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanTv = zanTv;
  }

  /**
   * The narrowed return type lets callers use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with true the inflater would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this view, so if the root is not a RelativeLayout this cast throws
      // ClassCastException before any missing-view check runs.
      RelativeLayout acitivityRl = (RelativeLayout) rootView;

      // Each step stores the ID before searching so that, on failure, id still holds the one not
      // found; findViewById searches rootView itself and all of its descendants.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        // break leaves the labelled block, skipping every later lookup and the constructor, and
        // lands on the exception code below.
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

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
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

      // The search covers the whole tree under the root, so if this ID appears more than once the
      // first match findViewById meets is the one taken.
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

      // The declared type must match the layout; a view of another class under this ID fails with
      // ClassCastException at this assignment rather than with the missing-view exception.
      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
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

      // Reached only after all nineteen lookups have succeeded, so every field of the new object
      // is non-null.
      return new ActivityCardDetailBinding((RelativeLayout) rootView, acitivityRl, appBar, backRl,
          collapsingToolbar, commentRl, creatTitmeTv, flActivity, replyCountTv, shareRl, synamicLl,
          toolbar, tv1, userImag, userNameTv, userisFocusRl, userisFocusTv, x5webview, zanCountIv,
          zanCountLl, zanTv);
    }
    // Example message: "Missing required view with ID: com.seldeno.app:id/zan_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
