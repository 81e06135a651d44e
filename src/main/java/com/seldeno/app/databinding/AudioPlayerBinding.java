/*
 * Wraps the audio_player layout, a RelativeLayout root with 22 required child views of several
 * classes, including an IndicatorSeekBar and two RoundedImageViews. inflate builds the tree and
 * hands it to bind. bind looks up every child in one fixed sequence and stops at the first one
 * missing, reporting it by resource name. Otherwise it passes all 22 to the private constructor.
 * The resulting object holds only final references, so it reflects the tree as found at bind time
 * and never searches it again.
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
import com.seldeno.app.ui.view.IndicatorSeekBar;

public final class AudioPlayerBinding implements ViewBinding {
  /**
   * The very view bind searched, cast to RelativeLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final ImageView audioPlayerNextBtn;

  @NonNull
  public final RelativeLayout audioPlayerNextRl;

  @NonNull
  public final ImageView audioPlayerPreviousBtn;

  @NonNull
  public final RelativeLayout audioPlayerPreviousRl;

  @NonNull
  public final ImageView audioPlayerStartBtn;

  /**
   * Only a view of class IndicatorSeekBar, or a subclass of it, under audio_progressbar lets bind
   * succeed.
   */
  @NonNull
  public final IndicatorSeekBar audioProgressbar;

  @NonNull
  public final LinearLayout audioShareLl;

  @NonNull
  public final RoundedImageView audioThumbBgImg;

  @NonNull
  public final RoundedImageView audioThumbImg;

  @NonNull
  public final RelativeLayout audioToolbar;

  @NonNull
  public final ImageView chapterIv;

  @NonNull
  public final ImageView radioOnward5Iv;

  @NonNull
  public final LinearLayout radioPlayerListNumberLl;

  @NonNull
  public final LinearLayout radioPlayerSpeedLl;

  @NonNull
  public final ImageView radioRetreat5Iv;

  @NonNull
  public final ImageView radioSpeedIv;

  @NonNull
  public final RelativeLayout seekBarRl;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so bind is the only way to get an instance; with 23 parameters, many of them
   * ImageView, RelativeLayout or LinearLayout, a swapped argument would still compile and wire the
   * wrong view to a field.
   */
  private AudioPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioBackImg,
      @NonNull ImageView audioPlayerNextBtn, @NonNull RelativeLayout audioPlayerNextRl,
      @NonNull ImageView audioPlayerPreviousBtn, @NonNull RelativeLayout audioPlayerPreviousRl,
      @NonNull ImageView audioPlayerStartBtn, @NonNull IndicatorSeekBar audioProgressbar,
      @NonNull LinearLayout audioShareLl, @NonNull RoundedImageView audioThumbBgImg,
      @NonNull RoundedImageView audioThumbImg, @NonNull RelativeLayout audioToolbar,
      @NonNull ImageView chapterIv, @NonNull ImageView radioOnward5Iv,
      @NonNull LinearLayout radioPlayerListNumberLl, @NonNull LinearLayout radioPlayerSpeedLl,
      @NonNull ImageView radioRetreat5Iv, @NonNull ImageView radioSpeedIv,
      @NonNull RelativeLayout seekBarRl, @NonNull TextView speedTv,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView title,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.audioBackImg = audioBackImg;
    this.audioPlayerNextBtn = audioPlayerNextBtn;
    this.audioPlayerNextRl = audioPlayerNextRl;
    this.audioPlayerPreviousBtn = audioPlayerPreviousBtn;
    this.audioPlayerPreviousRl = audioPlayerPreviousRl;
    this.audioPlayerStartBtn = audioPlayerStartBtn;
    this.audioProgressbar = audioProgressbar;
    this.audioShareLl = audioShareLl;
    this.audioThumbBgImg = audioThumbBgImg;
    this.audioThumbImg = audioThumbImg;
    this.audioToolbar = audioToolbar;
    this.chapterIv = chapterIv;
    this.radioOnward5Iv = radioOnward5Iv;
    this.radioPlayerListNumberLl = radioPlayerListNumberLl;
    this.radioPlayerSpeedLl = radioPlayerSpeedLl;
    this.radioRetreat5Iv = radioRetreat5Iv;
    this.radioSpeedIv = radioSpeedIv;
    this.seekBarRl = seekBarRl;
    this.speedTv = speedTv;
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
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML get no LayoutParams until
    // the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's LayoutParams
    // while inflate still returns the audio_player root, not parent.
    View root = inflater.inflate(R.layout.audio_player, parent, false);
    // attachToParent set to true with a null parent fails at this addView call, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out on null; views
    // found earlier are discarded when a later one is missing.
    missingId: {
      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_player_next_btn;
      ImageView audioPlayerNextBtn = rootView.findViewById(id);
      if (audioPlayerNextBtn == null) {
        break missingId;
      }

      id = R.id.audio_player_next_rl;
      RelativeLayout audioPlayerNextRl = rootView.findViewById(id);
      if (audioPlayerNextRl == null) {
        break missingId;
      }

      id = R.id.audio_player_previous_btn;
      ImageView audioPlayerPreviousBtn = rootView.findViewById(id);
      if (audioPlayerPreviousBtn == null) {
        break missingId;
      }

      id = R.id.audio_player_previous_rl;
      RelativeLayout audioPlayerPreviousRl = rootView.findViewById(id);
      if (audioPlayerPreviousRl == null) {
        break missingId;
      }

      id = R.id.audio_player_start_btn;
      ImageView audioPlayerStartBtn = rootView.findViewById(id);
      if (audioPlayerStartBtn == null) {
        break missingId;
      }

      id = R.id.audio_progressbar;
      // The implicit cast to IndicatorSeekBar means a view of any other class under this id throws
      // ClassCastException rather than taking the missing-view path.
      IndicatorSeekBar audioProgressbar = rootView.findViewById(id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.audio_share_ll;
      LinearLayout audioShareLl = rootView.findViewById(id);
      if (audioShareLl == null) {
        break missingId;
      }

      id = R.id.audio_thumb_bg_img;
      RoundedImageView audioThumbBgImg = rootView.findViewById(id);
      if (audioThumbBgImg == null) {
        break missingId;
      }

      id = R.id.audio_thumb_img;
      RoundedImageView audioThumbImg = rootView.findViewById(id);
      if (audioThumbImg == null) {
        break missingId;
      }

      id = R.id.audio_toolbar;
      RelativeLayout audioToolbar = rootView.findViewById(id);
      if (audioToolbar == null) {
        break missingId;
      }

      id = R.id.chapter_iv;
      ImageView chapterIv = rootView.findViewById(id);
      if (chapterIv == null) {
        break missingId;
      }

      id = R.id.radio_onward_5_iv;
      ImageView radioOnward5Iv = rootView.findViewById(id);
      if (radioOnward5Iv == null) {
        break missingId;
      }

      id = R.id.radio_player_list_number_ll;
      LinearLayout radioPlayerListNumberLl = rootView.findViewById(id);
      if (radioPlayerListNumberLl == null) {
        break missingId;
      }

      id = R.id.radio_player_speed_ll;
      LinearLayout radioPlayerSpeedLl = rootView.findViewById(id);
      if (radioPlayerSpeedLl == null) {
        break missingId;
      }

      id = R.id.radio_retreat_5_iv;
      ImageView radioRetreat5Iv = rootView.findViewById(id);
      if (radioRetreat5Iv == null) {
        break missingId;
      }

      id = R.id.radio_speed_iv;
      ImageView radioSpeedIv = rootView.findViewById(id);
      if (radioSpeedIv == null) {
        break missingId;
      }

      id = R.id.seekBar_rl;
      RelativeLayout seekBarRl = rootView.findViewById(id);
      if (seekBarRl == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = rootView.findViewById(id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // findViewById returns the first match of a depth-first search, so if another view in this
      // tree also used R.id.title, whichever comes first would be bound here.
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

      // Arguments must follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException when the searched root is not a RelativeLayout, even though every child
      // was found.
      return new AudioPlayerBinding((RelativeLayout) rootView, audioBackImg, audioPlayerNextBtn,
          audioPlayerNextRl, audioPlayerPreviousBtn, audioPlayerPreviousRl, audioPlayerStartBtn,
          audioProgressbar, audioShareLl, audioThumbBgImg, audioThumbImg, audioToolbar, chapterIv,
          radioOnward5Iv, radioPlayerListNumberLl, radioPlayerSpeedLl, radioRetreat5Iv,
          radioSpeedIv, seekBarRl, speedTv, surfaceContainer, title, titleLl);
    }
    // Example: if only speed_tv is absent, the lookups through seekBar_rl succeed, id is left at
    // R.id.speed_tv, and the message ends with a name such as :id/speed_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so the message, not the type, tells which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
