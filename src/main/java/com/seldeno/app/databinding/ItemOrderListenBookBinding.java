/*
 * Binds a row layout to ten typed child views in final public fields. The only entry points are
 * inflate and bind, and inflate always finishes by calling bind on the new root. bind resolves
 * each id in turn, builds the instance only when every view is present, and otherwise throws a
 * NullPointerException that names the first id it could not find. Because the checks run in a
 * fixed order, only one missing id is ever reported, even if several are absent.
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

public final class ItemOrderListenBookBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id. bind receives it and casts it, and getRoot returns it
   * with the narrower RelativeLayout type.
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
  public final TextView typeTv;

  @NonNull
  public final View viewLine;

  private ItemOrderListenBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView coverIv,
      @NonNull TextView creatTitmeTv, @NonNull RelativeLayout imageRl, @NonNull LinearLayout payLl,
      @NonNull TextView priceTv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.coverIv = coverIv;
    this.creatTitmeTv = creatTitmeTv;
    this.imageRl = imageRl;
    this.payLl = payLl;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListenBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no container. The result is detached, and the layout's root
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params be built without
    // adding the view yet. The explicit addView below then attaches it only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_listen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListenBookBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below. A run that succeeds never leaves the block by its end.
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

      // The root must be a RelativeLayout, or this cast fails even though every child was found.
      return new ItemOrderListenBookBinding((RelativeLayout) rootView, contentRl, coverIv,
          creatTitmeTv, imageRl, payLl, priceTv, titleTv, typeIv, typeTv, viewLine);
    }
    // For example, if type_tv alone is missing, the eight checks before it pass, the break happens
    // with id set to R.id.type_tv, and the resource name of that id ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
