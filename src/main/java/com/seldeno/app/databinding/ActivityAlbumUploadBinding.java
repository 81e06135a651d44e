/*
 * Binds the album upload screen: a ConstraintLayout root holding an upload TextView, a
 * RecyclerView and an included toolbar layout. Bind finds the two plain views, then locates the
 * toolbar's root and delegates its children to ViewToolbarLayoutBinding.bind, so this binding
 * holds a nested binding rather than a bare view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityAlbumUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final RecyclerView ryAlbum;

  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityAlbumUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpload, @NonNull RecyclerView ryAlbum,
      @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ryAlbum = ryAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumUploadBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_upload;
      TextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ry_album;
      RecyclerView ryAlbum = rootView.findViewById(id);
      if (ryAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only the included layout's root is needed here; its children
      // are resolved by the nested bind below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives the real include root; callers
      // then reach the toolbar's children through the toolbar field.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // The root cast requires a ConstraintLayout at the top of activity_album_upload; any other
      // type throws ClassCastException.
      return new ActivityAlbumUploadBinding((ConstraintLayout) rootView, btnUpload, ryAlbum,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
