/*
 * Binds the user_popupwindow_ok_item layout, whose RelativeLayout root holds a content TextView,
 * an ok RelativeLayout and an okTextView. bind looks up content_TextView, ok and okTextView in
 * that order and builds the object only when all three are present. Each inflate method just
 * produces a root, optionally adds it to a parent, and passes it on to bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * Instances come only from bind, so contentTextView, ok and okTextView are never null on a
 * returned object.
 */
public final class UserPopupwindowOkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Here ok is a RelativeLayout. UserSettingsPopupwindowItemBinding binds the same R.id.ok as
   * a TextView, so the type depends on the layout being bound.
   */
  @NonNull
  public final RelativeLayout ok;

  /**
   * This is a separate id from ok and is looked up from the root on its own. bind succeeds
   * wherever it sits under the root, not only inside the ok layout.
   */
  @NonNull
  public final TextView okTextView;

  private UserPopupwindowOkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull RelativeLayout ok, @NonNull TextView okTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ok = ok;
    this.okTextView = okTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupwindowOkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupwindowOkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.user_popupwindow_ok_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupwindowOkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_TextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ok;
      // The view under R.id.ok must be a RelativeLayout in this layout. A TextView there would
      // make this assignment throw ClassCastException rather than being reported as missing.
      RelativeLayout ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.okTextView;
      TextView okTextView = rootView.findViewById(id);
      if (okTextView == null) {
        break missingId;
      }

      return new UserPopupwindowOkItemBinding((RelativeLayout) rootView, contentTextView, ok,
          okTextView);
    }
    // id holds whichever of the three lookups failed. For example, it is the okTextView id if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
