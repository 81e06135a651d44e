/*
 * Binds nine views of the activity_audio_notify layout, a LinearLayout holding image and text
 * views, to typed fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, then call bind. bind looks up each ID in a fixed order and stops
 * at the first one that is missing. It builds the binding only once all nine are found. Several
 * fields with a tv prefix are ImageViews, so the declared type, not the name, decides which
 * methods callers can use.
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

public final class ActivityAudioNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView playerLogo;

  @NonNull
  public final TextView playerLogoTitle;

  /**
   * Declared and cast as ImageView despite its prefix, so text methods cannot be called on it; the
   * same holds for tvClose, tvNext and tvPauseOrPlay.
   */
  @NonNull
  public final ImageView tvBefore;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPauseOrPlay;

  @NonNull
  public final TextView tvTitle;

  private ActivityAudioNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView playerLogo, @NonNull TextView playerLogoTitle, @NonNull ImageView tvBefore,
      @NonNull ImageView tvClose, @NonNull TextView tvColumnTitle, @NonNull ImageView tvNext,
      @NonNull ImageView tvPauseOrPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.playerLogo = playerLogo;
    this.playerLogoTitle = playerLogoTitle;
    this.tvBefore = tvBefore;
    this.tvClose = tvClose;
    this.tvColumnTitle = tvColumnTitle;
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
  public static ActivityAudioNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, not the parent,
    // before bind searches it.
    View root = inflater.inflate(R.layout.activity_audio_notify, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break jumps past the return to the throw. With both ivIcon and tvTitle missing, only
    // ivIcon is reported, because it is checked first.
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

      id = R.id.player_logo_title;
      TextView playerLogoTitle = (TextView) rootView.findViewById(id);
      if (playerLogoTitle == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      // A view with this ID that is not an ImageView throws ClassCastException here rather than
      // taking the missing-view path.
      ImageView tvBefore = (ImageView) rootView.findViewById(id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle;
      TextView tvColumnTitle = (TextView) rootView.findViewById(id);
      if (tvColumnTitle == null) {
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

      // Reached only once all nine lookups succeed; the root is cast to LinearLayout here.
      return new ActivityAudioNotifyBinding((LinearLayout) rootView, ivIcon, playerLogo,
          playerLogoTitle, tvBefore, tvClose, tvColumnTitle, tvNext, tvPauseOrPlay, tvTitle);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
