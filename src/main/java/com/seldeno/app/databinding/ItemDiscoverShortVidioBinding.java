/*
 * Binds the item_discover_short_vidio layout to typed fields for sixteen views. Fifteen of them
 * are looked up by ID; the root LinearLayout itself also fills the itemShortLl field. Both inflate
 * overloads create the tree and pass it to bind. bind checks each lookup in order and either
 * returns a fully populated instance or throws naming the first ID it could not find. The video
 * player field is a LandLayoutVideoShort taken from the same tree as the text and layout views.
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
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;

public final class ItemDiscoverShortVidioBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also stored in itemShortLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNumberTv;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumberTv;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final TextView creatTitmeTv;

  /**
   * Not found by lookup: bind assigns the root view here, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemShortLl;

  @NonNull
  public final RelativeLayout referCourseNameRl;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Typed as LandLayoutVideoShort because bind assigns it from the generic findViewById result for
   * short_vidio_detail_player.
   */
  @NonNull
  public final LandLayoutVideoShort shortVidioDetailPlayer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanTv;

  /**
   * Private; bind is the only path that creates an instance, so no field is ever null.
   */
  private ItemDiscoverShortVidioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyNumberTv, @NonNull TextView clickCountTv,
      @NonNull LinearLayout commentLl, @NonNull TextView commentNumberTv,
      @NonNull TextView courseTitleTv, @NonNull TextView creatTitmeTv,
      @NonNull LinearLayout itemShortLl, @NonNull RelativeLayout referCourseNameRl,
      @NonNull LinearLayout shareLl, @NonNull LandLayoutVideoShort shortVidioDetailPlayer,
      @NonNull TextView titleTv, @NonNull RoundedImageView userImag, @NonNull TextView userNameTv,
      @NonNull ImageView zanCountIv, @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.buyNumberTv = buyNumberTv;
    this.clickCountTv = clickCountTv;
    this.commentLl = commentLl;
    this.commentNumberTv = commentNumberTv;
    this.courseTitleTv = courseTitleTv;
    this.creatTitmeTv = creatTitmeTv;
    this.itemShortLl = itemShortLl;
    this.referCourseNameRl = referCourseNameRl;
    this.shareLl = shareLl;
    this.shortVidioDetailPlayer = shortVidioDetailPlayer;
    this.titleTv = titleTv;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverShortVidioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverShortVidioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional parent only contributes layout params, and
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.item_discover_short_vidio, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverShortVidioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it holding the ID that returned null;
    // later lookups are skipped.
    missingId: {
      id = R.id.buy_number_tv;
      TextView buyNumberTv = rootView.findViewById(id);
      if (buyNumberTv == null) {
        break missingId;
      }

      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = rootView.findViewById(id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.comment_number_tv;
      TextView commentNumberTv = rootView.findViewById(id);
      if (commentNumberTv == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      TextView courseTitleTv = rootView.findViewById(id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      // The root stands in for this field, so no search or null check is made; a root that is not
      // a LinearLayout throws ClassCastException here, after the six lookups above.
      LinearLayout itemShortLl = (LinearLayout) rootView;

      id = R.id.referCourseName_rl;
      RelativeLayout referCourseNameRl = rootView.findViewById(id);
      if (referCourseNameRl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.short_vidio_detail_player;
      // The generic findViewById casts on assignment, so a view with this ID of another class
      // throws ClassCastException rather than the missing-view error.
      LandLayoutVideoShort shortVidioDetailPlayer = rootView.findViewById(id);
      if (shortVidioDetailPlayer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      // Reached only when all fifteen lookups succeeded; the root and itemShortLl arguments are
      // the same object.
      return new ItemDiscoverShortVidioBinding((LinearLayout) rootView, buyNumberTv, clickCountTv,
          commentLl, commentNumberTv, courseTitleTv, creatTitmeTv, itemShortLl, referCourseNameRl,
          shareLl, shortVidioDetailPlayer, titleTv, userImag, userNameTv, zanCountIv, zanCountLl,
          zanTv);
    }
    // Example: if short_vidio_detail_player is absent, the share_ll lookup before it succeeds, id
    // holds R.id.short_vidio_detail_player, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
