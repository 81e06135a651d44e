/*
 * Gives typed access to the three LinearLayout children of the dialog_image_select layout, whose
 * root is also a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * ll_btn_ablum, ll_btn_camera and ll_btn_cancel in that order and constructs the binding only once
 * all three are found.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnAblum;

  @NonNull
  public final LinearLayout llBtnCamera;

  @NonNull
  public final LinearLayout llBtnCancel;

  /**
   * Private, so every instance comes from bind and holds three non-null children.
   */
  private DialogImageSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtnAblum,
      @NonNull LinearLayout llBtnCamera, @NonNull LinearLayout llBtnCancel) {
    this.rootView = rootView;
    this.llBtnAblum = llBtnAblum;
    this.llBtnCamera = llBtnCamera;
    this.llBtnCancel = llBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be created for it. Attaching is done
    // separately below so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.ll_btn_ablum;
      LinearLayout llBtnAblum = (LinearLayout) rootView.findViewById(id);
      if (llBtnAblum == null) {
        break missingId;
      }

      id = R.id.ll_btn_camera;
      LinearLayout llBtnCamera = (LinearLayout) rootView.findViewById(id);
      if (llBtnCamera == null) {
        break missingId;
      }

      id = R.id.ll_btn_cancel;
      // If both ll_btn_camera and ll_btn_cancel were absent, the break at the camera check leaves
      // id set to ll_btn_camera. Only that name reaches the error message.
      LinearLayout llBtnCancel = (LinearLayout) rootView.findViewById(id);
      if (llBtnCancel == null) {
        break missingId;
      }

      return new DialogImageSelectBinding((LinearLayout) rootView, llBtnAblum, llBtnCamera,
          llBtnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
