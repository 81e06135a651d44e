/*
 * Binds the audio details screen's view tree to 26 typed fields, from an app bar with a collapsing
 * toolbar and tab layout to images, text views and several RelativeLayout rows under a
 * RelativeLayout root. Inflate builds the layout and passes its root to bind; bind looks up each
 * ID in a fixed order, stops at the first absent one and throws with its name, and otherwise hands
 * all views to the private constructor in that same order. An instance therefore has no null
 * field, and each field names a view within the single tree it was built from.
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

public final class ActivityAudioDetailsShowBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout, the type the cast in bind enforces, so getRoot can return it without
   * another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final ImageView audioHeaderIv;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView courseDescTv;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final RelativeLayout coverImagRl;

  /**
   * Although a CoordinatorLayout, this is a child found by fl_activity, not the root; the root
   * stays the outer RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  @NonNull
  public final TextView qishuTv;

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

  /**
   * Typed as the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar, so the view
   * at R.id.toolbar must be the AppCompat class or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as plain View, so any view class at vertical_line satisfies bind; code wanting a subtype
   * must cast it itself.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView videoShareImg;

  /**
   * Parameters follow the same order as the lookups in bind; all are non-null because bind
   * constructs only after every lookup succeeds.
   */
  private ActivityAudioDetailsShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackImg,
      @NonNull ImageView audioHeaderIv, @NonNull TextView audioTitleTv,
      @NonNull RelativeLayout backRl, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView courseDescTv, @NonNull TextView courseTitleTv,
      @NonNull RelativeLayout coverImagRl, @NonNull CoordinatorLayout flActivity,
      @NonNull XTabLayout fragmenAudioTablayout, @NonNull TextView qishuTv,
      @NonNull RoundedImageView riv1, @NonNull RoundedImageView riv2,
      @NonNull RoundedImageView riv3, @NonNull RoundedImageView riv4, @NonNull RoundedImageView riv5,
      @NonNull RelativeLayout shareRl, @NonNull RelativeLayout statusHeightRl,
      @NonNull RelativeLayout studyBar, @NonNull TextView studyNumberTv, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLl, @NonNull TextView tv1, @NonNull View verticalLine,
      @NonNull ImageView videoShareImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackImg = audioBackImg;
    this.audioHeaderIv = audioHeaderIv;
    this.audioTitleTv = audioTitleTv;
    this.backRl = backRl;
    this.collapsingToolbar = collapsingToolbar;
    this.courseDescTv = courseDescTv;
    this.courseTitleTv = courseTitleTv;
    this.coverImagRl = coverImagRl;
    this.flActivity = flActivity;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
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
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.verticalLine = verticalLine;
    this.videoShareImg = videoShareImg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDetailsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; it is added to the
    // parent afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_audio_details_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailsShowBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with app_bar; when several views are absent,
      // only the first in this order is reported.
      id = R.id.app_bar;
      // findViewById searches the tree under rootView and returns the first match, so a duplicated
      // ID binds whichever copy is found first.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_header_iv;
      ImageView audioHeaderIv = rootView.findViewById(id);
      if (audioHeaderIv == null) {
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

      // IDs mix naming styles, such as collapsingToolbar and statusHeight_rl; each field name is
      // the camel-case form of its ID, so R.id.statusHeight_rl maps to statusHeightRl.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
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

      id = R.id.fragmen_audio_tablayout;
      // XTabLayout is the library class imported above; the layout must declare that class at
      // fragmen_audio_tablayout or the assignment throws ClassCastException.
      XTabLayout fragmenAudioTablayout = rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.qishu_tv;
      TextView qishuTv = rootView.findViewById(id);
      if (qishuTv == null) {
        break missingId;
      }

      id = R.id.riv1;
      // The five rounded images are looked up riv1 through riv5 in turn, so a missing riv3 is
      // reported only after riv1 and riv2 were found.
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
      // Found as plain View, so no cast can fail at this step; only absence stops bind here.
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // video_share_img is the last required ID; adding a view to this binding means another
      // lookup before the constructor call and a matching constructor parameter.
      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // The root cast runs last, after all 26 lookups; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityAudioDetailsShowBinding((RelativeLayout) rootView, appBar, audioBackImg,
          audioHeaderIv, audioTitleTv, backRl, collapsingToolbar, courseDescTv, courseTitleTv,
          coverImagRl, flActivity, fragmenAudioTablayout, qishuTv, riv1, riv2, riv3, riv4, riv5,
          shareRl, statusHeightRl, studyBar, studyNumberTv, toolbar, topLl, tv1, verticalLine,
          videoShareImg);
    }
    // getResourceName gives the full name, such as com.seldeno.app:id/video_share_img, so the
    // message identifies the view within the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
