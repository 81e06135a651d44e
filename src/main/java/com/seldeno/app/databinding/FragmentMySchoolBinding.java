/*
 * Gives typed access to the views of the fragment_my_school layout, whose top view is a
 * RelativeLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and hands the root to bind, or by passing an existing root to bind directly. bind fetches
 * twenty-nine views by id, one after another, and builds the object only when none is missing, so
 * every public field holds a non-null view. A missing id ends the lookups at once and is reported
 * as a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class FragmentMySchoolBinding implements ViewBinding {
  /**
   * Root of the layout. It is returned by getRoot but, unlike the looked-up views, is not exposed
   * as a public field. bind casts it to RelativeLayout only after all lookups pass, so a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow0Iv;

  @NonNull
  public final ImageView arrowLiveIv;

  @NonNull
  public final ImageView backImgPathIv;

  @NonNull
  public final TextView focusPersonTv;

  @NonNull
  public final ImageView icon00;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final RoundedImageView imageRounedIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivVidioArrow;

  @NonNull
  public final RelativeLayout myCardRl;

  @NonNull
  public final RelativeLayout myCircleRl;

  @NonNull
  public final RelativeLayout myCourseRl;

  @NonNull
  public final RelativeLayout myFouseStudentRl;

  @NonNull
  public final RelativeLayout mySchoolLiveRl;

  @NonNull
  public final RelativeLayout mySchoolQrRl;

  @NonNull
  public final RelativeLayout myShortVidioRl;

  @NonNull
  public final RelativeLayout myViewpointRl;

  @NonNull
  public final ImageView quanziArrowIv;

  @NonNull
  public final ImageView renzhengIv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView subscribeNumTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView totalClickCountTv;

  /**
   * Private, so instances only come from bind, which has already rejected every null argument; the
   * body just copies the references into the final fields.
   */
  private FragmentMySchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow0Iv,
      @NonNull ImageView arrowLiveIv, @NonNull ImageView backImgPathIv,
      @NonNull TextView focusPersonTv, @NonNull ImageView icon00, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView iconLive,
      @NonNull RoundedImageView imageRounedIv, @NonNull TextView introduceTv,
      @NonNull ImageView ivVidioArrow, @NonNull RelativeLayout myCardRl,
      @NonNull RelativeLayout myCircleRl, @NonNull RelativeLayout myCourseRl,
      @NonNull RelativeLayout myFouseStudentRl, @NonNull RelativeLayout mySchoolLiveRl,
      @NonNull RelativeLayout mySchoolQrRl, @NonNull RelativeLayout myShortVidioRl,
      @NonNull RelativeLayout myViewpointRl, @NonNull ImageView quanziArrowIv,
      @NonNull ImageView renzhengIv, @NonNull TextView shopNameTv,
      @NonNull TextView subscribeNumTv, @NonNull LinearLayout topLl,
      @NonNull TextView totalClickCountTv) {
    this.rootView = rootView;
    this.arrow0Iv = arrow0Iv;
    this.arrowLiveIv = arrowLiveIv;
    this.backImgPathIv = backImgPathIv;
    this.focusPersonTv = focusPersonTv;
    this.icon00 = icon00;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconLive = iconLive;
    this.imageRounedIv = imageRounedIv;
    this.introduceTv = introduceTv;
    this.ivVidioArrow = ivVidioArrow;
    this.myCardRl = myCardRl;
    this.myCircleRl = myCircleRl;
    this.myCourseRl = myCourseRl;
    this.myFouseStudentRl = myFouseStudentRl;
    this.mySchoolLiveRl = mySchoolLiveRl;
    this.mySchoolQrRl = mySchoolQrRl;
    this.myShortVidioRl = myShortVidioRl;
    this.myViewpointRl = myViewpointRl;
    this.quanziArrowIv = quanziArrowIv;
    this.renzhengIv = renzhengIv;
    this.shopNameTv = shopNameTv;
    this.subscribeNumTv = subscribeNumTv;
    this.topLl = topLl;
    this.totalClickCountTv = totalClickCountTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout parameters from a
   * container. The caller is responsible for adding getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is what bind needs. The parent, when given, is still used to build
    // suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_school, parent, false);
    // The parent is only used here when attachToParent is true, so a null parent is allowed only
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchoolBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. When a lookup breaks out, it is left pointing at the
    // first missing view, so the error message below can name it.
    int id;
    missingId: {
      // Field names follow the resource names, with underscores removed and the following letter
      // capitalised; for example arrow_0_iv maps to arrow0Iv and backImgPath_iv to backImgPathIv.
      // Renaming an id in the layout means changing both the constant and the lookup in each step.
      id = R.id.arrow_0_iv;
      ImageView arrow0Iv = rootView.findViewById(R.id.arrow_0_iv);
      if (arrow0Iv == null) {
        break missingId;
      }

      id = R.id.arrow_live_iv;
      ImageView arrowLiveIv = rootView.findViewById(R.id.arrow_live_iv);
      if (arrowLiveIv == null) {
        break missingId;
      }

      id = R.id.backImgPath_iv;
      ImageView backImgPathIv = rootView.findViewById(R.id.backImgPath_iv);
      if (backImgPathIv == null) {
        break missingId;
      }

      id = R.id.focusPerson_tv;
      TextView focusPersonTv = rootView.findViewById(R.id.focusPerson_tv);
      if (focusPersonTv == null) {
        break missingId;
      }

      id = R.id.icon00;
      ImageView icon00 = rootView.findViewById(R.id.icon00);
      if (icon00 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(R.id.icon4);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = rootView.findViewById(R.id.icon5);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = rootView.findViewById(R.id.icon6);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_live;
      ImageView iconLive = rootView.findViewById(R.id.icon_live);
      if (iconLive == null) {
        break missingId;
      }

      id = R.id.image_rounedIv;
      RoundedImageView imageRounedIv = rootView.findViewById(R.id.image_rounedIv);
      if (imageRounedIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(R.id.introduce_tv);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_vidio_arrow;
      ImageView ivVidioArrow = rootView.findViewById(R.id.iv_vidio_arrow);
      if (ivVidioArrow == null) {
        break missingId;
      }

      id = R.id.my_card_rl;
      RelativeLayout myCardRl = rootView.findViewById(R.id.my_card_rl);
      if (myCardRl == null) {
        break missingId;
      }

      id = R.id.my_circle_rl;
      RelativeLayout myCircleRl = rootView.findViewById(R.id.my_circle_rl);
      if (myCircleRl == null) {
        break missingId;
      }

      id = R.id.my_course_rl;
      RelativeLayout myCourseRl = rootView.findViewById(R.id.my_course_rl);
      if (myCourseRl == null) {
        break missingId;
      }

      // This resource name has a doubled underscore before rl, which the field name
      // myFouseStudentRl does not show. The constant must match the layout exactly, or this lookup
      // returns null and bind throws.
      id = R.id.my_fouse_student__rl;
      RelativeLayout myFouseStudentRl = rootView.findViewById(R.id.my_fouse_student__rl);
      if (myFouseStudentRl == null) {
        break missingId;
      }

      id = R.id.my_school_live_rl;
      RelativeLayout mySchoolLiveRl = rootView.findViewById(R.id.my_school_live_rl);
      if (mySchoolLiveRl == null) {
        break missingId;
      }

      id = R.id.my_school_qr_rl;
      RelativeLayout mySchoolQrRl = rootView.findViewById(R.id.my_school_qr_rl);
      if (mySchoolQrRl == null) {
        break missingId;
      }

      id = R.id.my_short_vidio_rl;
      RelativeLayout myShortVidioRl = rootView.findViewById(R.id.my_short_vidio_rl);
      if (myShortVidioRl == null) {
        break missingId;
      }

      id = R.id.my_viewpoint_rl;
      RelativeLayout myViewpointRl = rootView.findViewById(R.id.my_viewpoint_rl);
      if (myViewpointRl == null) {
        break missingId;
      }

      id = R.id.quanzi_arrow_iv;
      ImageView quanziArrowIv = rootView.findViewById(R.id.quanzi_arrow_iv);
      if (quanziArrowIv == null) {
        break missingId;
      }

      id = R.id.renzheng_iv;
      ImageView renzhengIv = rootView.findViewById(R.id.renzheng_iv);
      if (renzhengIv == null) {
        break missingId;
      }

      id = R.id.shopName_tv;
      TextView shopNameTv = rootView.findViewById(R.id.shopName_tv);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.subscribeNum_tv;
      TextView subscribeNumTv = rootView.findViewById(R.id.subscribeNum_tv);
      if (subscribeNumTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.totalClickCount_tv;
      TextView totalClickCountTv = rootView.findViewById(R.id.totalClickCount_tv);
      if (totalClickCountTv == null) {
        break missingId;
      }

      // Runs only when all twenty-nine lookups have returned views. The cast to RelativeLayout is
      // the only type check applied to the root.
      return new FragmentMySchoolBinding((RelativeLayout) rootView, arrow0Iv, arrowLiveIv,
          backImgPathIv, focusPersonTv, icon00, icon1, icon2, icon3, icon4, icon5, icon6, iconLive,
          imageRounedIv, introduceTv, ivVidioArrow, myCardRl, myCircleRl, myCourseRl,
          myFouseStudentRl, mySchoolLiveRl, mySchoolQrRl, myShortVidioRl, myViewpointRl,
          quanziArrowIv, renzhengIv, shopNameTv, subscribeNumTv, topLl, totalClickCountTv);
    }
    // This code is reached only through a break, so id always holds a real lookup constant. For
    // example, if icon3 is absent, the lookups stop there and the message ends with id/icon3, and
    // the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
