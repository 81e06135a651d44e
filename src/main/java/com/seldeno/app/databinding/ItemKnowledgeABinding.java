/*
 * Binds the item_knowledge_a layout to typed view fields for one knowledge list item. It works
 * like the other knowledge item holders but has no chapter count or ll_page view. inflate creates
 * the root and forwards it to bind. bind resolves nine child ids in order, and the first absent id
 * ends the lookup with an exception naming that id. Once a holder is constructed, all of its views
 * are present and its fields cannot be reassigned.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemKnowledgeABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * The root cast to LinearLayout, not a separate child: itemLl and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RoundedImageView teacherIamgIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemKnowledgeABinding(@NonNull LinearLayout rootView, @NonNull TextView clickCountTv,
      @NonNull RoundedImageView coverIv, @NonNull TextView introduceTv,
      @NonNull LinearLayout itemLl, @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull RoundedImageView teacherIamgIv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.clickCountTv = clickCountTv;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.teacherIamgIv = teacherIamgIv;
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
  public static ItemKnowledgeABinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers without a container; the result is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching, when requested, is done
    // by addView below.
    View root = inflater.inflate(R.layout.item_knowledge_a, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeABinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means one lookup returned null; the id variable still holds that
    // lookup's id when the throw below runs.
    missingId: {
      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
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

      // The cast throws ClassCastException when the root is some other view type, and it does so
      // before original_price_tv and the ids after it are checked.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.teacher_iamg_iv;
      RoundedImageView teacherIamgIv = rootView.findViewById(id);
      if (teacherIamgIv == null) {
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

      // All nine ids were found, so every constructor argument is non-null.
      return new ItemKnowledgeABinding((LinearLayout) rootView, clickCountTv, coverIv, introduceTv,
          itemLl, originalPriceTv, priceTv, teacherIamgIv, titleTv, typeIv, typeTv);
    }
    // getResourceName can itself throw if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
