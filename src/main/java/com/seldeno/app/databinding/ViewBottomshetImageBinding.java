/*
 * Binds the view_bottomshet_image layout to three LinearLayout fields and also exposes its root
 * ConstraintLayout as bottomSheet. bind takes the root directly for bottomSheet, then looks up
 * ll_friend, ll_moments and ll_pic in order, throwing at the first missing id. getRoot and
 * bottomSheet return the same object.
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

import com.seldeno.app.R;

public final class ViewBottomshetImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llPic;

  private ViewBottomshetImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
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
  public static ViewBottomshetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomshetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_bottomshet_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomshetImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or null check is needed for the root. If it is not a ConstraintLayout, the cast
      // throws ClassCastException before id is set.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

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

      return new ViewBottomshetImageBinding((ConstraintLayout) rootView, bottomSheet, llFriend,
          llMoments, llPic);
    }
    // Worked case: if ll_moments is absent, ll_friend was found first, id holds R.id.ll_moments at
    // the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
