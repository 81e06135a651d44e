/*
 * Binds a QR screen with a LinearLayout root, a back area, an ImageView and three clickable-style
 * LinearLayout rows. bind checks back_rl, image, pyq_ll, weixin_ll and xc in that order. It stops
 * at the first id that is absent and throws a NullPointerException naming it, so callers receive
 * either a complete binding or nothing. The inflate overloads only produce the view tree for bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityMySchoolQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView image;

  /**
   * pyqLl, weixinLl and xc share the LinearLayout type, so the compiler cannot catch a mix-up
   * between them; only their names tell them apart.
   */
  @NonNull
  public final LinearLayout pyqLl;

  @NonNull
  public final LinearLayout weixinLl;

  @NonNull
  public final LinearLayout xc;

  /**
   * Called only at the end of bind, after all five child lookups have returned non-null views.
   */
  private ActivityMySchoolQrBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull ImageView image, @NonNull LinearLayout pyqLl, @NonNull LinearLayout weixinLl,
      @NonNull LinearLayout xc) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.image = image;
    this.pyqLl = pyqLl;
    this.weixinLl = weixinLl;
    this.xc = xc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false gives the root correct layout params without adding it. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_school_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolQrBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the error path knows which lookup failed; e.g. with
    // back_rl and image present but pyq_ll absent, the exception names pyq_ll, and weixin_ll and
    // xc are never searched.
    missingId: {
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

      id = R.id.pyq_ll;
      LinearLayout pyqLl = rootView.findViewById(id);
      if (pyqLl == null) {
        break missingId;
      }

      id = R.id.weixin_ll;
      LinearLayout weixinLl = rootView.findViewById(id);
      if (weixinLl == null) {
        break missingId;
      }

      id = R.id.xc;
      LinearLayout xc = rootView.findViewById(id);
      if (xc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMySchoolQrBinding((LinearLayout) rootView, backRl, image, pyqLl, weixinLl,
          xc);
    }
    // getResourceName expands the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
