/*
 * Binds the item_course_comment_bt layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. inflate creates the view and hands it to bind. bind looks up
 * collect_iv and then collect_number_tv, throwing a NullPointerException naming whichever is
 * missing first.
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

public final class ItemCourseCommentBtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectNumberTv;

  private ItemCourseCommentBtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collectIv, @NonNull TextView collectNumberTv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.collectNumberTv = collectNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by hand so that bind
    // always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_comment_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBtBinding bind(@NonNull View rootView) {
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

      // The cast requires the root to be a RelativeLayout. ItemCourseCommentSeleteBinding binds
      // the same two IDs and also requires collect_rl.
      return new ItemCourseCommentBtBinding((RelativeLayout) rootView, collectIv, collectNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
