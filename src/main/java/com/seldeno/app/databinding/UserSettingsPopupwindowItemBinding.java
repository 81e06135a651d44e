/*
 * Binds the user_settings_popupwindow_item layout: a RelativeLayout root with four TextViews for a
 * hint title, hint content, no and ok. The inflate overloads create the root from the layout,
 * optionally add it to a parent, and hand it to bind. bind finds hintContentTextView,
 * hintTitleTextView, no and ok in that order. An instance exists only when all four are found;
 * otherwise bind throws a NullPointerException carrying the first missing id's resource name.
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
 * Fields are final and assigned once, so a binding stays tied to the views it was built from even
 * if the layout is inflated again.
 */
public final class UserSettingsPopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintContentTextView;

  @NonNull
  public final TextView hintTitleTextView;

  @NonNull
  public final TextView no;

  /**
   * A TextView here. The same R.id.ok is a RelativeLayout in UserPopupwindowOkItemBinding, so
   * it cannot be read as one type across layouts.
   */
  @NonNull
  public final TextView ok;

  private UserSettingsPopupwindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintContentTextView, @NonNull TextView hintTitleTextView,
      @NonNull TextView no, @NonNull TextView ok) {
    this.rootView = rootView;
    this.hintContentTextView = hintContentTextView;
    this.hintTitleTextView = hintTitleTextView;
    this.no = no;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_settings_popupwindow_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsPopupwindowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the listed order, so with both no and ok missing the message names no.
    missingId: {
      id = R.id.hintContentTextView;
      TextView hintContentTextView = rootView.findViewById(id);
      if (hintContentTextView == null) {
        break missingId;
      }

      id = R.id.hintTitleTextView;
      TextView hintTitleTextView = rootView.findViewById(id);
      if (hintTitleTextView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      // Typed as TextView. If this layout put a RelativeLayout under R.id.ok, the assignment would
      // throw ClassCastException.
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout, the same root class the ok-item popup binding
      // uses.
      return new UserSettingsPopupwindowItemBinding((RelativeLayout) rootView, hintContentTextView,
          hintTitleTextView, no, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
