/*
 * Wraps the views of the audio_player_listen_book layout so callers reach them through typed
 * fields instead of repeated lookups. An instance comes from either inflate method, which builds
 * the view tree and passes its root to bind, or from calling bind directly on a tree inflated
 * elsewhere. bind looks up all twenty-two child views by id in a fixed order and constructs the
 * object only after every lookup succeeds, so each public field is non-null for the life of the
 * instance. The first id that finds nothing ends the lookups and is named in a
 * NullPointerException.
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
import com.seldeno.app.ui.view.IndicatorSeekBarWhite;

public final class AudioPlayerListenBookBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a layout with a different root type fails with ClassCastException.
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

  @NonNull
  public final IndicatorSeekBarWhite audioProgressbar;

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
   * Private, so bind is the only caller, and bind checks every argument for null first.
   */
  private AudioPlayerListenBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackImg, @NonNull ImageView audioPlayerNextBtn,
      @NonNull RelativeLayout audioPlayerNextRl, @NonNull ImageView audioPlayerPreviousBtn,
      @NonNull RelativeLayout audioPlayerPreviousRl, @NonNull ImageView audioPlayerStartBtn,
      @NonNull IndicatorSeekBarWhite audioProgressbar, @NonNull LinearLayout audioShareLl,
      @NonNull RoundedImageView audioThumbBgImg, @NonNull RoundedImageView audioThumbImg,
      @NonNull RelativeLayout audioToolbar, @NonNull ImageView chapterIv,
      @NonNull ImageView radioOnward5Iv, @NonNull LinearLayout radioPlayerListNumberLl,
      @NonNull LinearLayout radioPlayerSpeedLl, @NonNull ImageView radioRetreat5Iv,
      @NonNull ImageView radioSpeedIv, @NonNull RelativeLayout seekBarRl, @NonNull TextView speedTv,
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

  /**
   * Returns the same view bind received. All the other fields were found within this view's tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached. The root's layout_ attributes in the
   * XML are dropped because there is no container to build layout parameters for, and the caller
   * must add the view itself.
   */
  @NonNull
  public static AudioPlayerListenBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The attach branch calls parent.addView
   * with no check and would throw NullPointerException.
   */
  @NonNull
  public static AudioPlayerListenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent while
    // still returning the layout's own root. Passing true would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.audio_player_listen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerListenBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Ids are checked in field order, and that order decides what gets reported. If both
      // speed_tv and title are absent, the search stops at speed_tv and only that id is named.
      id = R.id.audio_back_img;
      // If a view exists under this id but has another class, this cast throws ClassCastException
      // and the missing-id report is never reached.
      ImageView audioBackImg = (ImageView) rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_player_next_btn;
      ImageView audioPlayerNextBtn = (ImageView) rootView.findViewById(id);
      if (audioPlayerNextBtn == null) {
        break missingId;
      }

      id = R.id.audio_player_next_rl;
      RelativeLayout audioPlayerNextRl = (RelativeLayout) rootView.findViewById(id);
      if (audioPlayerNextRl == null) {
        break missingId;
      }

      id = R.id.audio_player_previous_btn;
      ImageView audioPlayerPreviousBtn = (ImageView) rootView.findViewById(id);
      if (audioPlayerPreviousBtn == null) {
        break missingId;
      }

      id = R.id.audio_player_previous_rl;
      RelativeLayout audioPlayerPreviousRl = (RelativeLayout) rootView.findViewById(id);
      if (audioPlayerPreviousRl == null) {
        break missingId;
      }

      id = R.id.audio_player_start_btn;
      ImageView audioPlayerStartBtn = (ImageView) rootView.findViewById(id);
      if (audioPlayerStartBtn == null) {
        break missingId;
      }

      id = R.id.audio_progressbar;
      // The view with this id must be an IndicatorSeekBarWhite or a subclass of it; a view of any
      // other class fails the cast here.
      IndicatorSeekBarWhite audioProgressbar = (IndicatorSeekBarWhite) rootView.findViewById(id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.audio_share_ll;
      LinearLayout audioShareLl = (LinearLayout) rootView.findViewById(id);
      if (audioShareLl == null) {
        break missingId;
      }

      id = R.id.audio_thumb_bg_img;
      RoundedImageView audioThumbBgImg = (RoundedImageView) rootView.findViewById(id);
      if (audioThumbBgImg == null) {
        break missingId;
      }

      id = R.id.audio_thumb_img;
      RoundedImageView audioThumbImg = (RoundedImageView) rootView.findViewById(id);
      if (audioThumbImg == null) {
        break missingId;
      }

      id = R.id.audio_toolbar;
      RelativeLayout audioToolbar = (RelativeLayout) rootView.findViewById(id);
      if (audioToolbar == null) {
        break missingId;
      }

      id = R.id.chapter_iv;
      ImageView chapterIv = (ImageView) rootView.findViewById(id);
      if (chapterIv == null) {
        break missingId;
      }

      id = R.id.radio_onward_5_iv;
      ImageView radioOnward5Iv = (ImageView) rootView.findViewById(id);
      if (radioOnward5Iv == null) {
        break missingId;
      }

      id = R.id.radio_player_list_number_ll;
      LinearLayout radioPlayerListNumberLl = (LinearLayout) rootView.findViewById(id);
      if (radioPlayerListNumberLl == null) {
        break missingId;
      }

      id = R.id.radio_player_speed_ll;
      LinearLayout radioPlayerSpeedLl = (LinearLayout) rootView.findViewById(id);
      if (radioPlayerSpeedLl == null) {
        break missingId;
      }

      id = R.id.radio_retreat_5_iv;
      ImageView radioRetreat5Iv = (ImageView) rootView.findViewById(id);
      if (radioRetreat5Iv == null) {
        break missingId;
      }

      id = R.id.radio_speed_iv;
      ImageView radioSpeedIv = (ImageView) rootView.findViewById(id);
      if (radioSpeedIv == null) {
        break missingId;
      }

      id = R.id.seekBar_rl;
      RelativeLayout seekBarRl = (RelativeLayout) rootView.findViewById(id);
      if (seekBarRl == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) rootView.findViewById(id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = (LinearLayout) rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast happens here,
      // after the child lookups, so a wrong root type fails only once every child has been found.
      return new AudioPlayerListenBookBinding((RelativeLayout) rootView, audioBackImg,
          audioPlayerNextBtn, audioPlayerNextRl, audioPlayerPreviousBtn, audioPlayerPreviousRl,
          audioPlayerStartBtn, audioProgressbar, audioShareLl, audioThumbBgImg, audioThumbImg,
          audioToolbar, chapterIv, radioOnward5Iv, radioPlayerListNumberLl, radioPlayerSpeedLl,
          radioRetreat5Iv, radioSpeedIv, seekBarRl, speedTv, surfaceContainer, title, titleLl);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns that value into a name of the form package:id/entry, for example one
    // ending in id/audio_back_img when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a partial layout. Callers that catch NullPointerException will
    // catch this error too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
