/*
 * Binds the dialog_log_off layout, rooted in an AndroidX ConstraintLayout, to typed fields for
 * five child views. An instance exists only after bind has found btn_apply_off, btn_cancel_off,
 * et_agree, ll_bottom and tv_note, checked in that order. A missing view ends the search, and its
 * resource name goes into a NullPointerException. A view of the wrong class fails its cast
 * instead.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class DialogLogOffBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to that type. getRoot returns this
   * object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyOff;

  @NonNull
  public final TextView btnCancelOff;

  @NonNull
  public final EditText etAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvNote;

  /**
   * Stores its arguments in the order bind passes them. Being private, it cannot be reached with
   * null views from outside.
   */
  private DialogLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApplyOff,
      @NonNull TextView btnCancelOff, @NonNull EditText etAgree, @NonNull LinearLayout llBottom,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnApplyOff = btnApplyOff;
    this.btnCancelOff = btnCancelOff;
    this.etAgree = etAgree;
    this.llBottom = llBottom;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result has no parent, and the root's XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    // parent must be non-null here, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.btn_apply_off;
      TextView btnApplyOff = (TextView) rootView.findViewById(id);
      if (btnApplyOff == null) {
        break missingId;
      }

      id = R.id.btn_cancel_off;
      TextView btnCancelOff = (TextView) rootView.findViewById(id);
      if (btnCancelOff == null) {
        break missingId;
      }

      id = R.id.et_agree;
      EditText etAgree = (EditText) rootView.findViewById(id);
      if (etAgree == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      return new DialogLogOffBinding((ConstraintLayout) rootView, btnApplyOff, btnCancelOff, etAgree,
          llBottom, tvNote);
    }
    // id holds the value set just before the failing lookup, for example R.id.et_agree when
    // etAgree came back null. getResourceName turns that into a name ending in id/et_agree for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
