/*
 * Binds the item_mine_course layout, whose LinearLayout root holds a cover image inside a relative
 * layout, title, introduction, count, price and original price texts, and a type icon and label.
 * The inflate overloads build the tree and call bind. bind resolves nine children by id and reuses
 * the root itself as itemLl, so the root is exposed twice, through getRoot and through itemLl.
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

public final class ItemMineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final RelativeLayout coverRl;

  @NonNull
  public final TextView introduceTv;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  private ItemMineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView coverIv, @NonNull RelativeLayout coverRl,
      @NonNull TextView introduceTv, @NonNull LinearLayout itemLl, @NonNull TextView numTv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull TextView titleTv,
      @NonNull ImageView typeIv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.coverRl = coverRl;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.numTv = numTv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, because addView below
    // does the attaching. A true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCourseBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being searched before each lookup, so the first null result breaks out
    // with that id still set, and later views are not searched.
    missingId: {
      id = R.id.cover_iv;
      // The casts assume each id sits on a view of the declared type. A view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      RoundedImageView coverIv = (RoundedImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_rl;
      RelativeLayout coverRl = (RelativeLayout) rootView.findViewById(id);
      if (coverRl == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = (TextView) rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // itemLl needs no lookup or null check because it is the root cast to LinearLayout. A root
      // of another type throws ClassCastException here, before the remaining checks run.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = (TextView) rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = (ImageView) rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemMineCourseBinding((LinearLayout) rootView, coverIv, coverRl, introduceTv,
          itemLl, numTv, originalPriceTv, priceTv, titleTv, typeIv, typeTv);
    }
    // getResourceName gives the full name of the failing id, such as the type_tv entry when every
    // view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
