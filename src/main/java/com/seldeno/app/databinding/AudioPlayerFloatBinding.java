/*
 * Wraps the audio_player_float layout, a RelativeLayout root with eight required children: three
 * TextViews, two ImageViews, a RoundedImageView, a RelativeLayout and a LinearLayout. inflate
 * creates the tree and calls bind. bind resolves the children in one fixed pass and either returns
 * an instance holding all of them or throws, naming the first absent id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class AudioPlayerFloatBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind stores the root it searched rather than any
   * child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acountTimerTv;

  @NonNull
  public final ImageView audioPlayerStartBtn;

  @NonNull
  public final RoundedImageView audioThumbBgImg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView startTimerTv;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Only bind calls this, after every lookup succeeded, so no stored reference is null;
   * acountTimerTv, startTimerTv and title are all TextView, so their argument positions must not
   * be swapped.
   */
  private AudioPlayerFloatBinding(@NonNull RelativeLayout rootView, @NonNull TextView acountTimerTv,
      @NonNull ImageView audioPlayerStartBtn, @NonNull RoundedImageView audioThumbBgImg,
      @NonNull ImageView closeIv, @NonNull TextView startTimerTv,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView title,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.acountTimerTv = acountTimerTv;
    this.audioPlayerStartBtn = audioPlayerStartBtn;
    this.audioThumbBgImg = audioThumbBgImg;
    this.closeIv = closeIv;
    this.startTimerTv = startTimerTv;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent for LayoutParams but never attaches, so it always returns the
    // audio_player_float root itself.
    View root = inflater.inflate(R.layout.audio_player_float, parent, false);
    // When this branch runs, parent must be non-null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerFloatBinding bind(@NonNull View rootView) {
    int id;
    // Ids such as audio_player_start_btn and surface_container are resource ids that other layouts
    // can reuse; each lookup is confined to this root's tree, so a view with the same id in
    // another inflated layout is never matched.
    missingId: {
      id = R.id.acount_timer_tv;
      TextView acountTimerTv = rootView.findViewById(id);
      if (acountTimerTv == null) {
        break missingId;
      }

      id = R.id.audio_player_start_btn;
      ImageView audioPlayerStartBtn = rootView.findViewById(id);
      if (audioPlayerStartBtn == null) {
        break missingId;
      }

      id = R.id.audio_thumb_bg_img;
      // The target type is RoundedImageView, so the element under audio_thumb_bg_img must be that
      // class or a subclass, or the assignment throws ClassCastException.
      RoundedImageView audioThumbBgImg = rootView.findViewById(id);
      if (audioThumbBgImg == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.start_timer_tv;
      TextView startTimerTv = rootView.findViewById(id);
      if (startTimerTv == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The root cast requires audio_player_float to have a RelativeLayout at its top.
      return new AudioPlayerFloatBinding((RelativeLayout) rootView, acountTimerTv,
          audioPlayerStartBtn, audioThumbBgImg, closeIv, startTimerTv, surfaceContainer, title,
          titleLl);
    }
    // Example: if close_iv is absent, the first three lookups succeed, id stays R.id.close_iv, and
    // the message ends with :id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
