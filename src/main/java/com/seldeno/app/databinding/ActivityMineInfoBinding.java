/*
 * Holds typed references to the root LinearLayout and twenty-one child views of the
 * activity_mine_info layout. These are back_rl, head_portrait, a RoundedImageView, and nine pairs
 * of a RelativeLayout and a TextView that share a name prefix (birthday, city, education,
 * introduction, marriage, nick, occupation, sex, user_number). Both inflate overloads finish in
 * bind. bind looks up every id in a fixed order and either passes all twenty-one views to the
 * private constructor or throws on the first one missing.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Each *Rl field and the *Tv field after it come from separate lookups, such as birthday_rl and
   * birthday_tv. Both ids of every pair must be present in the layout, or bind throws.
   */
  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RelativeLayout educationRl;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final RelativeLayout headPortrait;

  @NonNull
  public final RelativeLayout introductionRl;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final RelativeLayout marriageRl;

  @NonNull
  public final TextView marriageTv;

  @NonNull
  public final RelativeLayout nickRl;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RelativeLayout occupationRl;

  @NonNull
  public final TextView occupationTv;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final RelativeLayout userNumberRl;

  @NonNull
  public final TextView userNumberTv;

  /**
   * userPictureIv is a separate view from the headPortrait RelativeLayout. Each is looked up on
   * its own and both are required.
   */
  @NonNull
  public final RoundedImageView userPictureIv;

  /**
   * Parameters follow the same alphabetical field order that bind uses for its lookups. Most share
   * the types RelativeLayout or TextView, so swapping two of the same type still compiles but
   * stores the wrong view in a field.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout birthdayRl, @NonNull TextView birthdayTv,
      @NonNull RelativeLayout cityRl, @NonNull TextView cityTv, @NonNull RelativeLayout educationRl,
      @NonNull TextView educationTv, @NonNull RelativeLayout headPortrait,
      @NonNull RelativeLayout introductionRl, @NonNull TextView introductionTv,
      @NonNull RelativeLayout marriageRl, @NonNull TextView marriageTv,
      @NonNull RelativeLayout nickRl, @NonNull TextView nickTv,
      @NonNull RelativeLayout occupationRl, @NonNull TextView occupationTv,
      @NonNull RelativeLayout sexRl, @NonNull TextView sexTv,
      @NonNull RelativeLayout userNumberRl, @NonNull TextView userNumberTv,
      @NonNull RoundedImageView userPictureIv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.birthdayRl = birthdayRl;
    this.birthdayTv = birthdayTv;
    this.cityRl = cityRl;
    this.cityTv = cityTv;
    this.educationRl = educationRl;
    this.educationTv = educationTv;
    this.headPortrait = headPortrait;
    this.introductionRl = introductionRl;
    this.introductionTv = introductionTv;
    this.marriageRl = marriageRl;
    this.marriageTv = marriageTv;
    this.nickRl = nickRl;
    this.nickTv = nickTv;
    this.occupationRl = occupationRl;
    this.occupationTv = occupationTv;
    this.sexRl = sexRl;
    this.sexTv = sexTv;
    this.userNumberRl = userNumberRl;
    this.userNumberTv = userNumberTv;
    this.userPictureIv = userPictureIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the twenty-one lookups, so a break leaves it on the first
    // missing view. For example, if everything through nick_rl is found but nick_tv is absent, the
    // message names nick_tv, and occupation_rl and later ids are never searched.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.birthday_rl;
      RelativeLayout birthdayRl = rootView.findViewById(id);
      if (birthdayRl == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.city_rl;
      RelativeLayout cityRl = rootView.findViewById(id);
      if (cityRl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.education_rl;
      RelativeLayout educationRl = rootView.findViewById(id);
      if (educationRl == null) {
        break missingId;
      }

      id = R.id.education_tv;
      TextView educationTv = rootView.findViewById(id);
      if (educationTv == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      RelativeLayout headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.introduction_rl;
      RelativeLayout introductionRl = rootView.findViewById(id);
      if (introductionRl == null) {
        break missingId;
      }

      id = R.id.introduction_tv;
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.marriage_rl;
      RelativeLayout marriageRl = rootView.findViewById(id);
      if (marriageRl == null) {
        break missingId;
      }

      id = R.id.marriage_tv;
      TextView marriageTv = rootView.findViewById(id);
      if (marriageTv == null) {
        break missingId;
      }

      id = R.id.nick_rl;
      RelativeLayout nickRl = rootView.findViewById(id);
      if (nickRl == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.occupation_rl;
      RelativeLayout occupationRl = rootView.findViewById(id);
      if (occupationRl == null) {
        break missingId;
      }

      id = R.id.occupation_tv;
      TextView occupationTv = rootView.findViewById(id);
      if (occupationTv == null) {
        break missingId;
      }

      id = R.id.sex_rl;
      RelativeLayout sexRl = rootView.findViewById(id);
      if (sexRl == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.user_number_rl;
      RelativeLayout userNumberRl = rootView.findViewById(id);
      if (userNumberRl == null) {
        break missingId;
      }

      id = R.id.user_number_tv;
      TextView userNumberTv = rootView.findViewById(id);
      if (userNumberTv == null) {
        break missingId;
      }

      id = R.id.user_picture_iv;
      // RoundedImageView comes from a library outside the platform. A view with this id of another
      // type makes the assignment throw ClassCastException.
      RoundedImageView userPictureIv = rootView.findViewById(id);
      if (userPictureIv == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above exits the block on null. The cast
      // needs the bound view itself to be a LinearLayout.
      return new ActivityMineInfoBinding((LinearLayout) rootView, backRl, birthdayRl, birthdayTv,
          cityRl, cityTv, educationRl, educationTv, headPortrait, introductionRl, introductionTv,
          marriageRl, marriageTv, nickRl, nickTv, occupationRl, occupationTv, sexRl, sexTv,
          userNumberRl, userNumberTv, userPictureIv);
    }
    // Reached only by a break. getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
