/*
 * Binds the item_course_comment_selete layout to typed fields for an ImageView, a TextView and a
 * nested RelativeLayout, all under a RelativeLayout root. bind finds collect_iv, collect_number_tv
 * and collect_rl in that order. It returns a binding only if all three exist and otherwise throws
 * a NullPointerException with the first missing resource name. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemCourseCommentSeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectNumberTv;

  /**
   * Found by ID. findViewById also checks the view it is called on, so this would be the root
   * itself only if the layout gave the root the collect_rl ID.
   */
  @NonNull
  public final RelativeLayout collectRl;

  private ItemCourseCommentSeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collectIv, @NonNull TextView collectNumberTv,
      @NonNull RelativeLayout collectRl) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.collectNumberTv = collectNumberTv;
    this.collectRl = collectRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentSeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentSeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item root. If
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_course_comment_selete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentSeleteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_number_tv;
      TextView collectNumberTv = rootView.findViewById(id);
      if (collectNumberTv == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = rootView.findViewById(id);
      if (collectRl == null) {
        break missingId;
      }

      return new ItemCourseCommentSeleteBinding((RelativeLayout) rootView, collectIv,
          collectNumberTv, collectRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
