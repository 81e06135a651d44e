/*
 * Binds the view_audio_controll layout to typed fields for three image views and three TextViews.
 * Its root ConstraintLayout is also exposed as clAudioController. inflate creates the tree and
 * passes it to bind. bind takes the root as clAudioController without any lookup, then finds the
 * remaining six ids in order and throws at the first missing one. Because the root and
 * clAudioController are the same object, getRoot() and clAudioController give the same view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ViewAudioControllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the root under both fields.
   */
  @NonNull
  public final ConstraintLayout clAudioController;

  @NonNull
  public final ShapeableImageView ivAudio;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final TextView tvAudioSeek;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvAudioTotalSeek;

  /**
   * Called only from bind once all six lookups have succeeded. The root is passed twice, as
   * rootView and as clAudioController.
   */
  private ViewAudioControllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudioController, @NonNull ShapeableImageView ivAudio,
      @NonNull ImageView ivAudioClose, @NonNull ImageView ivAudioPlay,
      @NonNull TextView tvAudioSeek, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvAudioTotalSeek) {
    this.rootView = rootView;
    this.clAudioController = clAudioController;
    this.ivAudio = ivAudio;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioPlay = ivAudioPlay;
    this.tvAudioSeek = tvAudioSeek;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudioTotalSeek = tvAudioTotalSeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioControllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_audio_controll, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioControllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills this field, so no null check is needed. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any id is assigned.
      ConstraintLayout clAudioController = (ConstraintLayout) rootView;

      id = R.id.iv_audio;
      ShapeableImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageView ivAudioClose = rootView.findViewById(id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_audio_seek;
      TextView tvAudioSeek = rootView.findViewById(id);
      if (tvAudioSeek == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_total_seek;
      TextView tvAudioTotalSeek = rootView.findViewById(id);
      if (tvAudioTotalSeek == null) {
        break missingId;
      }

      // The second cast repeats the first for rootView; both fields end up referring to one view.
      return new ViewAudioControllBinding((ConstraintLayout) rootView, clAudioController, ivAudio,
          ivAudioClose, ivAudioPlay, tvAudioSeek, tvAudioTitle, tvAudioTotalSeek);
    }
    // Worked case: if tv_audio_seek is missing, the three image views were found, id holds
    // R.id.tv_audio_seek, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
