/*
 * Binds a row layout to eleven typed child views held in final public fields, so callers avoid
 * repeated lookups. inflate loads the layout and passes its root to bind, and bind can also be
 * called directly on an existing root. bind finds each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's name. The private constructor runs only
 * after every lookup has succeeded, and no field changes after that.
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

public final class ItemOrderAudioVidioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView creatTitmeTv;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  /**
   * Declared as a plain View, so a widget of any type placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemOrderAudioVidioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView coverIv,
      @NonNull TextView creatTitmeTv, @NonNull RelativeLayout imageRl, @NonNull LinearLayout payLl,
      @NonNull TextView priceTv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull LinearLayout typeLl, @NonNull TextView typeTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.coverIv = coverIv;
    this.creatTitmeTv = creatTitmeTv;
    this.imageRl = imageRl;
    this.payLl = payLl;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAudioVidioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAudioVidioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout params, and adds the view by hand afterward. The parent must therefore be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_order_audio_vidio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAudioVidioBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = rootView.findViewById(id);
      if (imageRl == null) {
        break missingId;
      }

      id = R.id.pay_ll;
      LinearLayout payLl = rootView.findViewById(id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout. Any other type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ItemOrderAudioVidioBinding((RelativeLayout) rootView, contentRl, coverIv,
          creatTitmeTv, imageRl, payLl, priceTv, titleTv, typeIv, typeLl, typeTv, viewLine);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // price_tv is absent and the five views before it exist, id equals R.id.price_tv and the
    // message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
