/*
 * Gives typed access to the item_float_vidio_button layout: a LandLayoutVideoFloat held in the
 * field audioPlayer and a RelativeLayout, both under a LinearLayout root. inflate creates the
 * layout and passes it to bind. bind looks up and casts both children, then returns the binding,
 * or throws naming whichever view is missing.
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
import com.seldeno.app.ui.vidio.LandLayoutVideoFloat;

public final class ItemFloatVidioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandLayoutVideoFloat audioPlayer;

  @NonNull
  public final RelativeLayout rl;

  private ItemFloatVidioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LandLayoutVideoFloat audioPlayer, @NonNull RelativeLayout rl) {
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
  public static ItemFloatVidioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatVidioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps inflate's result as the item root for bind; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_float_vidio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatVidioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_player;
      // The lookup uses the audio_player ID, and the view found there must be a
      // LandLayoutVideoFloat or the cast throws ClassCastException.
      LandLayoutVideoFloat audioPlayer = (LandLayoutVideoFloat) rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Runs only when both views were found; the root must be a LinearLayout.
      return new ItemFloatVidioButtonBinding((LinearLayout) rootView, audioPlayer, rl);
    }
    // id still holds the ID that failed, which becomes the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
