/*
 * Binds the feedback detail layout to typed references. inflate builds
 * R.layout.activity_feedback_detail and bind resolves, in order, three rounded image views, the
 * photo row, the included toolbar and three text views. bind throws a NullPointerException naming
 * the first missing ID. Each image view is a separate required field, so all three must exist in
 * the layout for bind to succeed.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  @NonNull
  public final LinearLayout llPhoto;

  /**
   * Holds the included toolbar's nested binding, not a view; its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Private, so instances come only from bind after every lookup has been checked.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg1, @NonNull RoundedImageView ivImg2,
      @NonNull RoundedImageView ivImg3, @NonNull LinearLayout llPhoto,
      @NonNull ViewToolbarLayoutBinding toolbar, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llPhoto = llPhoto;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each resolved view is assigned to the field's declared type.
   * A view of another class under a matching ID throws ClassCastException.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was missing.
      // If ivImg2 and tvTime were both absent, only iv_img2 is reported.
      id = R.id.iv_img1;
      RoundedImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RoundedImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RoundedImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check; any exception it throws ends this method
      // before tv_status is looked up.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = rootView.findViewById(id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3,
          llPhoto, binding_toolbar, tvStatus, tvTime, tvTitleDetail);
    }
    // Turns the failed numeric ID into its full resource name for the message. An ID with no name
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
