/*
 * Holds the item_album_homework layout: a ConstraintLayout root with an ImageButton btn_delete and
 * a RoundedImageView iv_thumb. bind finds btn_delete and then iv_thumb, returning the holder when
 * both exist and otherwise throwing a NullPointerException that names the first absent id.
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

public final class ItemAlbumHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final RoundedImageView ivThumb;

  private ItemAlbumHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull RoundedImageView ivThumb) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. With attachToParent true it is
    // added to parent right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_album_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If btn_delete is found but iv_thumb is not, id ends as R.id.iv_thumb and that is the name
    // reported.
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

      // Each call wraps the given root in a new holder; two binds of one root hold the same view
      // objects.
      return new ItemAlbumHomeworkBinding((ConstraintLayout) rootView, btnDelete, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
