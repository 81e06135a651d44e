/*
 * Binds the view_dialog_rule layout: a ConstraintLayout root with a CardView, an ImageView and a
 * LinearLayout found by ID. Either inflate overload builds the tree and calls bind. bind checks
 * cd_web, iv_close and ll_web in that order and throws at the first one absent. Otherwise it
 * returns a binding whose three fields and root are non-null.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * A view binding for {@code R.layout.view_dialog_rule}
 */
public final class ViewDialogRuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdWeb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWeb;

  private ViewDialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdWeb,
      @NonNull ImageView ivClose, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.cdWeb = cdWeb;
    this.ivClose = ivClose;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, the same type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ViewDialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogRuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. With both iv_close and ll_web missing, the break
    // happens at iv_close and ll_web is never looked up.
    missingId: {
      id = R.id.cd_web;
      CardView cdWeb = rootView.findViewById(id);
      if (cdWeb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new ViewDialogRuleBinding((ConstraintLayout) rootView, cdWeb, ivClose, llWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
