/*
 * Binds the activity_my_school layout, which has a RelativeLayout root holding an ImageView, two
 * RelativeLayouts (back_rl and back_top_rl), a NestedScrollView, a RecyclerView and a top title
 * TextView. Callers inflate through either overload, which both call bind, or bind a view they
 * already have. bind performs six lookups in a fixed order and creates the binding only if every
 * view exists, so all the public fields refer to views under the same root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityMySchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout backTopRl;

  /**
   * Typed as the androidx NestedScrollView, so the view under this id must be that class or a
   * subclass when it is assigned from findViewById.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Private, and called only from bind once all six views are found, so none of the fields is
   * null.
   */
  private ActivityMySchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackImg, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout backTopRl, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.audioBackImg = audioBackImg;
    this.backRl = backRl;
    this.backTopRl = backTopRl;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by the check below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Six lookups run in the order audio_back_img, back_rl, back_top_rl, nestedScrollView,
      // recyclerview, top_title_tv. Only the first missing one is reported.
      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.back_top_rl;
      RelativeLayout backTopRl = rootView.findViewById(id);
      if (backTopRl == null) {
        break missingId;
      }

      // Example: if the first three views exist but nestedScrollView does not, the block is left
      // here, and recyclerview and top_title_tv are never looked up.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = rootView.findViewById(id);
      if (topTitleTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type.
      return new ActivityMySchoolBinding((RelativeLayout) rootView, audioBackImg, backRl, backTopRl,
          nestedScrollView, recyclerview, topTitleTv);
    }
    // Turns the int held in id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
