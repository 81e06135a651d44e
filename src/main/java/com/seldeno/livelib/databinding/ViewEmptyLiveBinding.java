/*
 * Binds the views of the view_empty_live resource: a ConstraintLayout root with one ImageView and
 * two TextViews. inflate inflates the layout detached, may add it to a parent, and passes the root
 * to bind. bind finds the three children by id and throws at the first one absent, naming it, so
 * every field of a built binding refers to a real view.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewEmptyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTitle;

  private ViewEmptyLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() in a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_empty_live, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups, so a wrong root type throws
      // ClassCastException only when every child was found.
      return new ViewEmptyLiveBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyContent,
          tvEmptyTitle);
    }
    // For example, a missing tv_empty_content leaves id at R.id.tv_empty_content; iv_empty was
    // found first, so its name does not appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
