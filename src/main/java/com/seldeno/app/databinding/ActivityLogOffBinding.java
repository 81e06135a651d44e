/*
 * Binds the activity_log_off layout, rooted in a ConstraintLayout, to typed fields for its text
 * views, two LinearLayouts and an included toolbar. inflate produces the view and passes it to
 * bind, which looks up each child by id in order. bind throws a NullPointerException naming the
 * first id that has no view. The toolbar is kept not as a raw view but as a
 * ViewToolbarLayoutBinding built from the view found under R.id.toolbar.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyOff;

  @NonNull
  public final TextView btnCancelOff;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLogOffTop;

  /**
   * Holds the object returned by ViewToolbarLayoutBinding.bind, so the toolbar is reached through
   * that binding rather than through a plain View.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvLogAccount;

  @NonNull
  public final TextView tvLogOffNote;

  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApplyOff,
      @NonNull TextView btnCancelOff, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLogOffTop, @NonNull ViewToolbarLayoutBinding toolbar,
      @NonNull TextView tvLogAccount, @NonNull TextView tvLogOffNote) {
    this.rootView = rootView;
    this.btnApplyOff = btnApplyOff;
    this.btnCancelOff = btnCancelOff;
    this.llBottom = llBottom;
    this.llLogOffTop = llLogOffTop;
    this.toolbar = toolbar;
    this.tvLogAccount = tvLogAccount;
    this.tvLogOffNote = tvLogOffNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws after the
    // layout is inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply_off;
      TextView btnApplyOff = rootView.findViewById(id);
      if (btnApplyOff == null) {
        break missingId;
      }

      id = R.id.btn_cancel_off;
      TextView btnCancelOff = rootView.findViewById(id);
      if (btnCancelOff == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_log_off_top;
      LinearLayout llLogOffTop = rootView.findViewById(id);
      if (llLogOffTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View. The null check here covers only the toolbar root, and that view is then
      // handed whole to ViewToolbarLayoutBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_log_account and tv_log_off_note are looked up, so anything it throws
      // surfaces before a missing one of those is reported.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_log_account;
      TextView tvLogAccount = rootView.findViewById(id);
      if (tvLogAccount == null) {
        break missingId;
      }

      id = R.id.tv_log_off_note;
      TextView tvLogOffNote = rootView.findViewById(id);
      if (tvLogOffNote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups and the nested
      // bind have succeeded.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, btnApplyOff, btnCancelOff,
          llBottom, llLogOffTop, binding_toolbar, tvLogAccount, tvLogOffNote);
    }
    // Names the id held when the block was left, for example "com.seldeno.app:id/ll_bottom" if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
