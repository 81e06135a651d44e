/*
 * Binds seven views of the activity_audio_simple_notify layout, a LinearLayout, to typed fields.
 * It uses the same IDs as ActivityAudioNotifyBinding but without player_logo_title and
 * tvColumnTitle. The inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, then call bind. bind checks the IDs in field order and reports the first missing
 * one.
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

import com.seldeno.app.R;

public final class ActivityAudioSimpleNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView playerLogo;

  /**
   * An ImageView despite its prefix, as are tvClose, tvNext and tvPauseOrPlay; tvTitle is the only
   * text view.
   */
  @NonNull
  public final ImageView tvBefore;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPauseOrPlay;

  @NonNull
  public final TextView tvTitle;

  private ActivityAudioSimpleNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView playerLogo, @NonNull ImageView tvBefore,
      @NonNull ImageView tvClose, @NonNull ImageView tvNext, @NonNull ImageView tvPauseOrPlay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.playerLogo = playerLogo;
    this.tvBefore = tvBefore;
    this.tvClose = tvClose;
    this.tvNext = tvNext;
    this.tvPauseOrPlay = tvPauseOrPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSimpleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSimpleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_audio_simple_notify, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSimpleNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break jumps to the throw. If tvBefore and tvTitle are both missing, only tvBefore is
    // named, because it is checked first.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.player_logo;
      ImageView playerLogo = (ImageView) rootView.findViewById(id);
      if (playerLogo == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      ImageView tvBefore = (ImageView) rootView.findViewById(id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ImageView tvNext = (ImageView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPauseOrPlay;
      ImageView tvPauseOrPlay = (ImageView) rootView.findViewById(id);
      if (tvPauseOrPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAudioSimpleNotifyBinding((LinearLayout) rootView, ivIcon, playerLogo,
          tvBefore, tvClose, tvNext, tvPauseOrPlay, tvTitle);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
