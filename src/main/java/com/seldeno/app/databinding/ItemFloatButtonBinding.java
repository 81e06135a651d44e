/*
 * Gives typed access to the item_float_button layout: an AudioPlayerFloat and a RelativeLayout,
 * both held under a LinearLayout root. The inflate overloads create the layout and pass it to
 * bind. bind looks up both children by ID, casts them, and returns the binding, or throws if
 * either view is missing.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.audio.AudioPlayerFloat;

public final class ItemFloatButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioPlayerFloat audioPlayer;

  @NonNull
  public final RelativeLayout rl;

  private ItemFloatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayerFloat audioPlayer, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root for bind's cast; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_float_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_player;
      AudioPlayerFloat audioPlayer = (AudioPlayerFloat) rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFloatButtonBinding((LinearLayout) rootView, audioPlayer, rl);
    }
    // id still names the lookup that failed, so the exception message names that view, such as
    // ":id/audio_player" if it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
