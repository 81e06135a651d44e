/*
 * Holds typed references to the views of the activity_listen_book_detail layout so callers avoid
 * repeated lookups. Either inflate overload creates the layout and passes it to bind, or a caller
 * passes an already-inflated view to bind directly. bind looks up each required child by id in a
 * fixed order and builds the instance only when every one is found. The first id that resolves to
 * no view stops the lookups and ends in a NullPointerException naming that id. The root must be a
 * RelativeLayout, because bind casts it both as the root and as acitivityRl.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.IndicatorSeekBarWhite;
import com.seldeno.app.ui.view.X5WebView;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is final
 * and set once, so a binding always refers to the view objects it was built with.
 */
public final class ActivityListenBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acitivityRl;

  @NonNull
  public final IndicatorSeekBarWhite audioProgressbar;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout backTopRl;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final RelativeLayout palyRl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView radioOnward5Iv;

  @NonNull
  public final ImageView radioRetreat5Iv;

  @NonNull
  public final RelativeLayout seekBarRl;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView userisFocusTv;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final X5WebView x5webview;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final RelativeLayout zanRl;

  @NonNull
  public final TextView zanTv;

  /**
   * Stores each argument unchanged; bind is its only caller and has already checked that none of
   * the looked-up views is null.
   */
  private ActivityListenBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acitivityRl, @NonNull IndicatorSeekBarWhite audioProgressbar,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout backTopRl,
      @NonNull RelativeLayout commentRl, @NonNull RoundedImageView coverIv,
      @NonNull TextView introduceTv, @NonNull TextView originalPriceTv,
      @NonNull RelativeLayout palyRl, @NonNull TextView priceTv, @NonNull ImageView radioOnward5Iv,
      @NonNull ImageView radioRetreat5Iv, @NonNull RelativeLayout seekBarRl,
      @NonNull RelativeLayout shareRl, @NonNull TextView titleTv, @NonNull TextView typeTv,
      @NonNull TextView userisFocusTv, @NonNull ImageView videoShareImg,
      @NonNull X5WebView x5webview, @NonNull ImageView zanIv, @NonNull RelativeLayout zanRl,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.acitivityRl = acitivityRl;
    this.audioProgressbar = audioProgressbar;
    this.backRl = backRl;
    this.backTopRl = backTopRl;
    this.commentRl = commentRl;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.originalPriceTv = originalPriceTv;
    this.palyRl = palyRl;
    this.priceTv = priceTv;
    this.radioOnward5Iv = radioOnward5Iv;
    this.radioRetreat5Iv = radioRetreat5Iv;
    this.seekBarRl = seekBarRl;
    this.shareRl = shareRl;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.userisFocusTv = userisFocusTv;
    this.videoShareImg = videoShareImg;
    this.x5webview = x5webview;
    this.zanIv = zanIv;
    this.zanRl = zanRl;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, whether it came from inflate or from a caller.
    return rootView;
  }

  @NonNull
  public static ActivityListenBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Passing parent still lets the
    // inflater build layout params for the root from it, and attaching is done below by hand so
    // that root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_listen_book_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenBookDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out of the block it still holds the id that
    // failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below; reaching the return inside it is the only normal exit.
    missingId: {
      // Cast without a check: a root that is not a RelativeLayout throws ClassCastException here,
      // before any id is looked up.
      RelativeLayout acitivityRl = (RelativeLayout) rootView;

      id = R.id.audio_progressbar;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. A view of another type under that id instead fails the assignment with
      // ClassCastException.
      IndicatorSeekBarWhite audioProgressbar = rootView.findViewById(id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.back_top_rl;
      RelativeLayout backTopRl = rootView.findViewById(id);
      if (backTopRl == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = rootView.findViewById(id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.paly_rl;
      RelativeLayout palyRl = rootView.findViewById(id);
      if (palyRl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.radio_onward_5_iv;
      ImageView radioOnward5Iv = rootView.findViewById(id);
      if (radioOnward5Iv == null) {
        break missingId;
      }

      id = R.id.radio_retreat_5_iv;
      ImageView radioRetreat5Iv = rootView.findViewById(id);
      if (radioRetreat5Iv == null) {
        break missingId;
      }

      id = R.id.seekBar_rl;
      RelativeLayout seekBarRl = rootView.findViewById(id);
      if (seekBarRl == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = rootView.findViewById(id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zan_rl;
      RelativeLayout zanRl = rootView.findViewById(id);
      if (zanRl == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = rootView.findViewById(id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeeded, so every constructor argument is non-null.
      return new ActivityListenBookDetailBinding((RelativeLayout) rootView, acitivityRl,
          audioProgressbar, backRl, backTopRl, commentRl, coverIv, introduceTv, originalPriceTv,
          palyRl, priceTv, radioOnward5Iv, radioRetreat5Iv, seekBarRl, shareRl, titleTv, typeTv,
          userisFocusTv, videoShareImg, x5webview, zanIv, zanRl, zanTv);
    }
    // Turns the failing id into its full resource name, such as "com.seldeno.app:id/zan_tv" when
    // zan_tv is absent, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
