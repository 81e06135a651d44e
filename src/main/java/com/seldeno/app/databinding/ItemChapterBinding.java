/*
 * Gives typed access to the views of the item_chapter layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and pass its root to bind. bind finds four child views by id
 * and builds the binding through the private constructor. The itemChapterRl field is not looked up
 * at all: it is the root itself, so it and getRoot refer to the same view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundRl;

  @NonNull
  public final RoundedImageView imgRoundedImageView;

  @NonNull
  public final LinearLayout itemChapterRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Name is kept as spelled because it must match the field bind fills from vidio_timer_tv.
   */
  @NonNull
  public final TextView vidioTimerTv;

  private ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backgroundRl,
      @NonNull RoundedImageView imgRoundedImageView, @NonNull LinearLayout itemChapterRl,
      @NonNull TextView titleTv, @NonNull TextView vidioTimerTv) {
    this.rootView = rootView;
    this.backgroundRl = backgroundRl;
    this.imgRoundedImageView = imgRoundedImageView;
    this.itemChapterRl = itemChapterRl;
    this.titleTv = titleTv;
    this.vidioTimerTv = vidioTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind; attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, with id holding the id that was missing; only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.background_rl;
      RelativeLayout backgroundRl = rootView.findViewById(id);
      if (backgroundRl == null) {
        break missingId;
      }

      id = R.id.img_RoundedImageView;
      RoundedImageView imgRoundedImageView = rootView.findViewById(id);
      if (imgRoundedImageView == null) {
        break missingId;
      }

      // The root is reused rather than found by id, so this step never breaks out; a root that is
      // not a LinearLayout throws ClassCastException here, before title_tv or vidio_timer_tv are
      // looked up.
      LinearLayout itemChapterRl = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vidio_timer_tv;
      TextView vidioTimerTv = rootView.findViewById(id);
      if (vidioTimerTv == null) {
        break missingId;
      }

      // itemChapterRl and the first argument are the same object, so the binding's root and
      // itemChapterRl are one view.
      return new ItemChapterBinding((LinearLayout) rootView, backgroundRl, imgRoundedImageView,
          itemChapterRl, titleTv, vidioTimerTv);
    }
    // Resolves the failing id to its full resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
