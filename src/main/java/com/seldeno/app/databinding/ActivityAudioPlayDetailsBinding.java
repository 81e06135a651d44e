/*
 * Binds the activity_audio_play_details layout, whose root is a RelativeLayout, to twenty-three
 * typed fields. These include an app bar, a collapsing toolbar, a coordinator layout, a tab layout
 * and a rounded image view. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, then call bind. bind finds twenty-two of the views by ID in field
 * order and casts each one. The twenty-third field, itemRl, is not looked up: bind stores the root
 * itself there. rootView and itemRl therefore refer to the same object.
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

public final class ActivityAudioPlayDetailsBinding implements ViewBinding {
  /**
   * The same object as itemRl; bind passes the root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackIconBackImg;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final RelativeLayout audioBackRl;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView concernedTv;

  @NonNull
  public final RelativeLayout courseDetileRl;

  @NonNull
  public final TextView courseTitleTv;

  /**
   * A CoordinatorLayout located by ID inside the root, not the root itself, whatever its prefix
   * suggests.
   */
  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  @NonNull
  public final RoundedImageView itemImageRounded;

  /**
   * Never looked up by ID, so a layout without an item_rl entry still binds; it is the root view
   * under another name.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView qishuTv;

  @NonNull
  public final RelativeLayout statusHeightRl;

  @NonNull
  public final TextView studyNumberTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final RelativeLayout videoShareRl;

  /**
   * Plain View with no cast, so any view type with this ID is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Only stores references. It is private, so instances come from bind, which passes the same root
   * object as rootView and itemRl.
   */
  private ActivityAudioPlayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackIconBackImg,
      @NonNull ImageView audioBackImg, @NonNull RelativeLayout audioBackRl,
      @NonNull TextView audioTitleTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout commentRl, @NonNull TextView concernedTv,
      @NonNull RelativeLayout courseDetileRl, @NonNull TextView courseTitleTv,
      @NonNull CoordinatorLayout flActivity, @NonNull XTabLayout fragmenAudioTablayout,
      @NonNull RoundedImageView itemImageRounded, @NonNull RelativeLayout itemRl,
      @NonNull TextView qishuTv, @NonNull RelativeLayout statusHeightRl,
      @NonNull TextView studyNumberTv, @NonNull Toolbar toolbar, @NonNull LinearLayout topLl,
      @NonNull TextView tv1, @NonNull ImageView videoShareImg, @NonNull RelativeLayout videoShareRl,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackIconBackImg = audioBackIconBackImg;
    this.audioBackImg = audioBackImg;
    this.audioBackRl = audioBackRl;
    this.audioTitleTv = audioTitleTv;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRl = commentRl;
    this.concernedTv = concernedTv;
    this.courseDetileRl = courseDetileRl;
    this.courseTitleTv = courseTitleTv;
    this.flActivity = flActivity;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
    this.itemImageRounded = itemImageRounded;
    this.itemRl = itemRl;
    this.qishuTv = qishuTv;
    this.statusHeightRl = statusHeightRl;
    this.studyNumberTv = studyNumberTv;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.videoShareImg = videoShareImg;
    this.videoShareRl = videoShareRl;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same instance as itemRl.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root; with true and a
    // parent, the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_audio_play_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root has already been added.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. Each cast throws ClassCastException
   * when the view found has another type, which is distinct from the missing-ID path that ends in
   * the throw below.
   */
  @NonNull
  public static ActivityAudioPlayDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any break skips the constructor call and falls through to the throw. If both app_bar and
    // view1 are absent, app_bar is reported, because lookups follow field order.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_back_icon_back_img;
      ImageView audioBackIconBackImg = (ImageView) rootView.findViewById(id);
      if (audioBackIconBackImg == null) {
        break missingId;
      }

      id = R.id.audio_back_img;
      ImageView audioBackImg = (ImageView) rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_back_rl;
      RelativeLayout audioBackRl = (RelativeLayout) rootView.findViewById(id);
      if (audioBackRl == null) {
        break missingId;
      }

      id = R.id.audio_title_tv;
      TextView audioTitleTv = (TextView) rootView.findViewById(id);
      if (audioTitleTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // The view must be a CollapsingToolbarLayout or a subclass, otherwise this cast throws.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = (RelativeLayout) rootView.findViewById(id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.concerned_tv;
      TextView concernedTv = (TextView) rootView.findViewById(id);
      if (concernedTv == null) {
        break missingId;
      }

      id = R.id.course_detile_rl;
      RelativeLayout courseDetileRl = (RelativeLayout) rootView.findViewById(id);
      if (courseDetileRl == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      TextView courseTitleTv = (TextView) rootView.findViewById(id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = (CoordinatorLayout) rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_tablayout;
      // The view declared for this ID must be this tab layout class or a subclass, or the cast
      // fails.
      XTabLayout fragmenAudioTablayout = (XTabLayout) rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.item_image_rounded;
      RoundedImageView itemImageRounded = (RoundedImageView) rootView.findViewById(id);
      if (itemImageRounded == null) {
        break missingId;
      }

      // No lookup and no change to id. This step cannot break, so the stale id from the previous
      // lookup is never reported. A root that is not a RelativeLayout throws ClassCastException
      // here, after thirteen lookups have already succeeded.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.qishu_tv;
      TextView qishuTv = (TextView) rootView.findViewById(id);
      if (qishuTv == null) {
        break missingId;
      }

      id = R.id.statusHeight_rl;
      RelativeLayout statusHeightRl = (RelativeLayout) rootView.findViewById(id);
      if (statusHeightRl == null) {
        break missingId;
      }

      id = R.id.study_number_tv;
      TextView studyNumberTv = (TextView) rootView.findViewById(id);
      if (studyNumberTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = (ImageView) rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.video_share_rl;
      RelativeLayout videoShareRl = (RelativeLayout) rootView.findViewById(id);
      if (videoShareRl == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast, matching the plain View field.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is passed twice: once
      // as rootView and once as itemRl.
      return new ActivityAudioPlayDetailsBinding((RelativeLayout) rootView, appBar,
          audioBackIconBackImg, audioBackImg, audioBackRl, audioTitleTv, collapsingToolbar,
          commentRl, concernedTv, courseDetileRl, courseTitleTv, flActivity, fragmenAudioTablayout,
          itemImageRounded, itemRl, qishuTv, statusHeightRl, studyNumberTv, toolbar, topLl, tv1,
          videoShareImg, videoShareRl, view1);
    }
    // id holds the ID of the lookup that failed; getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view1, for example, yields a message ending in id/view1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
