/*
 * Gives typed access to the eight child views of the item_classroom_album layout, whose root is a
 * RelativeLayout. Inflation goes through the two inflate overloads, which end in bind. bind also
 * accepts a tree inflated elsewhere: it looks up each child in a fixed order, throws on the first
 * one missing, and otherwise hands them with the cast root to the private constructor. The fields
 * are final and public, so a caller reads them directly and cannot swap one binding onto another
 * view tree.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.kongzue.dialog.util.ProgressView;
import com.seldeno.app.R;

public final class ItemClassroomAlbumBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view has to be a RelativeLayout; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageButton ibtPreview;

  @NonNull
  public final ShapeableImageView ivAlbumThumb;

  @NonNull
  public final ShapeableImageView ivUserThumb;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the ProgressView class from the com.kongzue dialog library, so the layout's
   * loading_progress view must be that class or a subclass for the assignment in bind to work.
   */
  @NonNull
  public final ProgressView loadingProgress;

  /**
   * A child found by the rl_background id, which is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null.
   */
  private ItemClassroomAlbumBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageButton ibtPreview, @NonNull ShapeableImageView ivAlbumThumb,
      @NonNull ShapeableImageView ivUserThumb, @NonNull LinearLayout llBottom,
      @NonNull ProgressView loadingProgress, @NonNull RelativeLayout rlBackground,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ibtPreview = ibtPreview;
    this.ivAlbumThumb = ivAlbumThumb;
    this.ivUserThumb = ivUserThumb;
    this.llBottom = llBottom;
    this.loadingProgress = loadingProgress;
    this.rlBackground = rlBackground;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than parent; that
    // root is what bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_classroom_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, leaving id set to the id
    // that failed; later lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ibt_preview;
      ImageButton ibtPreview = rootView.findViewById(id);
      if (ibtPreview == null) {
        break missingId;
      }

      id = R.id.iv_album_thumb;
      ShapeableImageView ivAlbumThumb = rootView.findViewById(id);
      if (ivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.iv_user_thumb;
      ShapeableImageView ivUserThumb = rootView.findViewById(id);
      if (ivUserThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemClassroomAlbumBinding((RelativeLayout) rootView, cbSelect, ibtPreview,
          ivAlbumThumb, ivUserThumb, llBottom, loadingProgress, rlBackground, tvUserName);
    }
    // Turns the int id into its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
