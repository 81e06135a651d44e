/*
 * Gives typed access to the views of the activity_offline_aplay_detail layout, whose root is a
 * RelativeLayout, so callers need no lookups of their own. Either inflate method builds the view
 * tree from that layout and passes its root to bind. bind finds each required child by id in a
 * fixed order and stops at the first one that is absent. The object it returns keeps the root and
 * every child it found in final fields, so it reflects the tree as it stood when bind ran.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityOfflineAplayDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final RelativeLayout payRl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView videoShareImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityOfflineAplayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTv, @NonNull RelativeLayout backRl, @NonNull ImageView image,
      @NonNull EditText nameEt, @NonNull TextView payPriceTv, @NonNull RelativeLayout payRl,
      @NonNull EditText phoneEt, @NonNull TextView priceTv, @NonNull RelativeLayout shareRl,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRl, @NonNull ImageView videoShareImg) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.backRl = backRl;
    this.image = image;
    this.nameEt = nameEt;
    this.payPriceTv = payPriceTv;
    this.payRl = payRl;
    this.phoneEt = phoneEt;
    this.priceTv = priceTv;
    this.shareRl = shareRl;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.videoShareImg = videoShareImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters built from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters can be built for
    // it, and attaching is done separately below. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offline_aplay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAplayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // reaches the error path with id still holding the id that was not found.
    missingId: {
      id = R.id.activity_tv;
      TextView activityTv = rootView.findViewById(id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_rl;
      RelativeLayout payRl = rootView.findViewById(id);
      if (payRl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ActivityOfflineAplayDetailBinding((RelativeLayout) rootView, activityTv, backRl,
          image, nameEt, payPriceTv, payRl, phoneEt, priceTv, shareRl, titleTv, topRl,
          videoShareImg);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
