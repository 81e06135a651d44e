/*
 * Wraps the audio_player_floata layout, whose LinearLayout root doubles as the itemLl field, plus
 * six required children found by id. inflate only builds the tree and delegates to bind. bind
 * checks those six in a fixed order and casts the root once for itemLl and once for the stored
 * root. It then returns an instance or throws, naming the first absent id.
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

public final class AudioPlayerFloataBinding implements ViewBinding {
  /**
   * Same object as itemLl, so getRoot and the itemLl field hand out one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acountTimerTv;

  @NonNull
  public final ImageView audioPlayerStartBtn;

  /**
   * Declared as a plain ImageView, so any ImageView or subclass under audio_thumb_bg_img satisfies
   * the lookup.
   */
  @NonNull
  public final ImageView audioThumbBgImg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView startTimerTv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind with non-null views; itemLl and rootView always arrive as the same
   * reference.
   */
  private AudioPlayerFloataBinding(@NonNull LinearLayout rootView, @NonNull TextView acountTimerTv,
      @NonNull ImageView audioPlayerStartBtn, @NonNull ImageView audioThumbBgImg,
      @NonNull ImageView closeIv, @NonNull LinearLayout itemLl, @NonNull TextView startTimerTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acountTimerTv = acountTimerTv;
    this.audioPlayerStartBtn = audioPlayerStartBtn;
    this.audioThumbBgImg = audioThumbBgImg;
    this.closeIv = closeIv;
    this.itemLl = itemLl;
    this.startTimerTv = startTimerTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerFloataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerFloataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the layout's own root, which bind then treats as itemLl.
    View root = inflater.inflate(R.layout.audio_player_floata, parent, false);
    // A null parent with attachToParent true throws here, so callers that attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerFloataBinding bind(@NonNull View rootView) {
    int id;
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
      ImageView audioThumbBgImg = rootView.findViewById(id);
      if (audioThumbBgImg == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      LinearLayout itemLl = (LinearLayout) rootView;

      // No id is assigned for itemLl, so if this lookup fails id moves straight from close_iv to
      // start_timer_tv; a root that is not a LinearLayout has already thrown ClassCastException at
      // the itemLl cast.
      id = R.id.start_timer_tv;
      TextView startTimerTv = rootView.findViewById(id);
      if (startTimerTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded for
      // itemLl.
      return new AudioPlayerFloataBinding((LinearLayout) rootView, acountTimerTv,
          audioPlayerStartBtn, audioThumbBgImg, closeIv, itemLl, startTimerTv, title);
    }
    // Example: if title is absent, every earlier lookup succeeds, id is left at R.id.title, and
    // the message ends with :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
