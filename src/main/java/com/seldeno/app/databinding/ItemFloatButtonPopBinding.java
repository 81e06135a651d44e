/*
 * Gives typed access to the ten views of the item_float_button_pop layout under its LinearLayout
 * root: text views, image views including a RoundedImageView, a RelativeLayout and a nested
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up every child by ID in a fixed order
 * and builds the binding only if all ten are found. Otherwise it throws NullPointerException
 * naming the first missing ID. Because the fields are final, callers can keep the binding and
 * reuse its references for as long as the views exist.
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

public final class ItemFloatButtonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acountTimerTv;

  @NonNull
  public final TextView acountTitle;

  @NonNull
  public final ImageView audioPlayerStartBtn;

  @NonNull
  public final RoundedImageView audioThumbBgImg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView columnTitleTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView startTimerTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * The constructor is private, so instances come only from bind, which checks each view for null
   * before passing it in.
   */
  private ItemFloatButtonPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acountTimerTv, @NonNull TextView acountTitle,
      @NonNull ImageView audioPlayerStartBtn, @NonNull RoundedImageView audioThumbBgImg,
      @NonNull ImageView closeIv, @NonNull TextView columnTitleTv, @NonNull RelativeLayout rl,
      @NonNull TextView startTimerTv, @NonNull TextView title, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.acountTimerTv = acountTimerTv;
    this.acountTitle = acountTitle;
    this.audioPlayerStartBtn = audioPlayerStartBtn;
    this.audioThumbBgImg = audioThumbBgImg;
    this.closeIv = closeIv;
    this.columnTitleTv = columnTitleTv;
    this.rl = rl;
    this.startTimerTv = startTimerTv;
    this.title = title;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatButtonPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatButtonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root rather than the parent; the parent, if
    // given, still shapes the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_float_button_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatButtonPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the ID in id and then looks it up, so at a break id always refers
      // to the view that was not found.
      id = R.id.acount_timer_tv;
      TextView acountTimerTv = (TextView) rootView.findViewById(id);
      if (acountTimerTv == null) {
        break missingId;
      }

      id = R.id.acount_title;
      TextView acountTitle = (TextView) rootView.findViewById(id);
      if (acountTitle == null) {
        break missingId;
      }

      id = R.id.audio_player_start_btn;
      ImageView audioPlayerStartBtn = (ImageView) rootView.findViewById(id);
      if (audioPlayerStartBtn == null) {
        break missingId;
      }

      id = R.id.audio_thumb_bg_img;
      RoundedImageView audioThumbBgImg = (RoundedImageView) rootView.findViewById(id);
      if (audioThumbBgImg == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = (TextView) rootView.findViewById(id);
      if (columnTitleTv == null) {
        break missingId;
      }

      // findViewById also searches nested containers, so this RelativeLayout can sit at any depth
      // under the root.
      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.start_timer_tv;
      TextView startTimerTv = (TextView) rootView.findViewById(id);
      if (startTimerTv == null) {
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

      // Reached only after all ten lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemFloatButtonPopBinding((LinearLayout) rootView, acountTimerTv, acountTitle,
          audioPlayerStartBtn, audioThumbBgImg, closeIv, columnTitleTv, rl, startTimerTv, title,
          titleLl);
    }
    // If, say, both close_iv and title are missing, the block breaks at close_iv first, so the
    // message ends in ":id/close_iv" and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
