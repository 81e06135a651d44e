/*
 * Binds the views of the dialog_loading_progress layout to typed fields, so dialog code can reach
 * its buttons, loading image, progress indicator and text views without repeated lookups. Both
 * inflate methods end in bind, which finds all ten child views by ID and only then builds the
 * object through the private constructor. The root must be a LinearLayout. Every field is non-null
 * once an instance exists, because any missing view stops construction with an exception.
 */
package com.seldeno.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldeno.lib.R;

public final class DialogLoadingProgressBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llCancelSingle;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvSingle;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private DialogLoadingProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llCancelSingle, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llProgress, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvDialogContent, @NonNull TextView tvProgressTip,
      @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLoading = ivLoading;
    this.llCancelSingle = llCancelSingle;
    this.llNormal = llNormal;
    this.llProgress = llProgress;
    this.progress = progress;
    this.tvDialogContent = tvDialogContent;
    this.tvProgressTip = tvProgressTip;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching happens separately below, so attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    // For example, if btn_cancel and btn_confirm are found but iv_loading is not, id still holds
    // R.id.iv_loading when the block is left, and the later IDs are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_cancel_single;
      LinearLayout llCancelSingle = rootView.findViewById(id);
      if (llCancelSingle == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = rootView.findViewById(id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new DialogLoadingProgressBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivLoading, llCancelSingle, llNormal, llProgress, progress, tvDialogContent, tvProgressTip,
          tvSingle);
    }
    // Turns the numeric ID into its resource name for the message, so a missing view is reported
    // as an exception rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
