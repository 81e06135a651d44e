/*
 * Holds the item_album_upload layout: a ConstraintLayout root with an ImageButton, a
 * RoundedImageView and a ProgressLayerView. bind checks btn_delete, iv_thumb and progress in that
 * order and builds the holder only when all three are found; inflate produces the tree and routes
 * it through bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.widget.ProgressLayerView;

public final class ItemAlbumUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final RoundedImageView ivThumb;

  /**
   * Found by the id progress and must be a ProgressLayerView, or the typed lookup in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ProgressLayerView progress;

  private ItemAlbumUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull RoundedImageView ivThumb,
      @NonNull ProgressLayerView progress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivThumb = ivThumb;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. Insertion is handled next and depends on
    // parent being non-null.
    View root = inflater.inflate(R.layout.item_album_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A layout with all but progress present exits the block at the third lookup with id equal to
    // R.id.progress.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressLayerView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemAlbumUploadBinding((ConstraintLayout) rootView, btnDelete, ivThumb, progress);
    }
    // All three null checks share this failure path, and only the last assigned id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
