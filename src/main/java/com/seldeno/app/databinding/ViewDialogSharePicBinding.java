/*
 * Wraps the view_dialog_share_pic layout in an object with typed references to its
 * ConstraintLayout root, a cancel button and three LinearLayout rows. Both inflate overloads
 * funnel into bind, which finds every child by ID and returns a fully populated instance or throws
 * naming the first absent ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.seldeno.app.R;

public final class ViewDialogSharePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llPic;

  private ViewDialogSharePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llFriend = llFriend;
    this.llMoments = llMoments;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSharePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which is what bind needs; the parent, when given, still supplies LayoutParams. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_dialog_share_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSharePicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found; when several
    // are absent, lookup order decides which one is reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = rootView.findViewById(id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      return new ViewDialogSharePicBinding((ConstraintLayout) rootView, btnCancel, llFriend,
          llMoments, llPic);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing entry, such as btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
