/*
 * Binds the activity_image_preview_card layout, a RelativeLayout root holding a PreviewViewPager
 * from the picture library, two image views and an index TextView. inflate creates the tree and
 * passes its root to bind, which looks up the four views in order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore always has all
 * four fields set.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class ActivityImagePreviewCardBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the received view to that type before
   * constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewViewPager imageViewpager;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvIndex;

  private ActivityImagePreviewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewViewPager imageViewpager, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.imageViewpager = imageViewpager;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Four lookups in order: image_viewpager, iv_save, iv_share, tv_index. If iv_save were absent,
    // id would hold iv_save's value at the break and the message would name it.
    missingId: {
      id = R.id.image_viewpager;
      PreviewViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityImagePreviewCardBinding((RelativeLayout) rootView, imageViewpager, ivSave,
          ivShare, tvIndex);
    }
    // Converts the leftover id into its resource name so the exception says which layout entry is
    // absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
