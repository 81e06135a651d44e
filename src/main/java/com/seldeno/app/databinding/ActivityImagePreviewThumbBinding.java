/*
 * Holds the child views of the activity_image_preview_thumb layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind finds nine
 * views by id in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. No nested bindings are involved, so every field refers directly to a
 * view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.seldeno.app.R;

public final class ActivityImagePreviewThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as the picture library's PreviewViewPager, so the view with this id must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PreviewViewPager imageViewpager;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView ryAvatar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLoadStatus;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityImagePreviewThumbBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull PreviewViewPager imageViewpager,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView ryAvatar, @NonNull TextView tvIndex, @NonNull TextView tvLoadStatus,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imageViewpager = imageViewpager;
    this.ivDownload = ivDownload;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.ryAvatar = ryAvatar;
    this.tvIndex = tvIndex;
    this.tvLoadStatus = tvLoadStatus;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * Returns the RelativeLayout root rather than a plain View, narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; adding the root to it happens
    // below and only on request.
    View root = inflater.inflate(R.layout.activity_image_preview_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast when the instance is built.
   */
  @NonNull
  public static ActivityImagePreviewThumbBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw, so later
    // ids are never checked.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      PreviewViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.ry_avatar;
      RecyclerView ryAvatar = rootView.findViewById(id);
      if (ryAvatar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_load_status;
      TextView tvLoadStatus = rootView.findViewById(id);
      if (tvLoadStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new ActivityImagePreviewThumbBinding((RelativeLayout) rootView, cbSelect,
          imageViewpager, ivDownload, llTop, rlBottom, ryAvatar, tvIndex, tvLoadStatus,
          tvSelectCount);
    }
    // Example: with only tv_select_count absent, the first eight lookups succeed and id ends as
    // R.id.tv_select_count, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
