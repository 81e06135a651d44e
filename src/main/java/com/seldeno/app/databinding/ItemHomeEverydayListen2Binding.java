/*
 * Gives typed access to the views of the item_home_everyday_listen_2 layout, a LinearLayout root
 * with four required children. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and only then calls the private constructor, so a binding
 * never exists with a null field. A missing child makes bind throw instead.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ItemHomeEverydayListen2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLatestAudio;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemHomeEverydayListen2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ImageView ivPlayState,
      @NonNull TextView titleTv, @NonNull TextView tvLatestAudio) {
    this.rootView = rootView;
    this.image = image;
    this.ivPlayState = ivPlayState;
    this.titleTv = titleTv;
    this.tvLatestAudio = tvLatestAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEverydayListen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEverydayListen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root still gets layout params from it.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_home_everyday_listen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEverydayListen2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = rootView.findViewById(id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_latest_audio;
      TextView tvLatestAudio = rootView.findViewById(id);
      if (tvLatestAudio == null) {
        break missingId;
      }

      return new ItemHomeEverydayListen2Binding((LinearLayout) rootView, image, ivPlayState,
          titleTv, tvLatestAudio);
    }
    // id still holds the ID whose lookup failed. If image is found but iv_play_state is not, id is
    // R.id.iv_play_state and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
