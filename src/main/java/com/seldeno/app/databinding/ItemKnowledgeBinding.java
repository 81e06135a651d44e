/*
 * Gives typed, final references to the views of the item_knowledge layout, which has the same
 * eleven looked-up ids as the item_knowledge2 holder. A caller gets an instance only from inflate
 * or bind. inflate creates the view tree and delegates to bind, and bind checks each id in turn
 * before calling the private constructor. A missing id stops the bind at the first gap and raises
 * a NullPointerException carrying that id's resource name, so a layout that lacks any of these
 * views can never produce a holder.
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

public final class ItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout, identical to rootView.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout llPage;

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
   * Stores each view once; because the fields are final, a holder stays tied to the tree it was
   * bound to.
   */
  private ItemKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterCountTv,
      @NonNull TextView clickCountTv, @NonNull RoundedImageView coverIv,
      @NonNull TextView introduceTv, @NonNull LinearLayout itemLl, @NonNull LinearLayout llPage,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull RoundedImageView teacherIamgIv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.chapterCountTv = chapterCountTv;
    this.clickCountTv = clickCountTv;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.llPage = llPage;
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
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the item root itself, sized with layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    // Manual attach, done before bind; bind does not depend on whether the root has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so the error path can report it.
    int id;
    // Each null result jumps past the constructor to the throw after this block, so later ids are
    // not looked up. For example, if chapterCount_tv is missing, nothing else is searched and that
    // id is reported.
    missingId: {
      id = R.id.chapterCount_tv;
      TextView chapterCountTv = rootView.findViewById(id);
      if (chapterCountTv == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id error, because this cast runs before the ll_page lookup.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.ll_page;
      LinearLayout llPage = rootView.findViewById(id);
      if (llPage == null) {
        break missingId;
      }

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

      // Only reachable when none of the eleven lookups broke out.
      return new ItemKnowledgeBinding((LinearLayout) rootView, chapterCountTv, clickCountTv,
          coverIv, introduceTv, itemLl, llPage, originalPriceTv, priceTv, teacherIamgIv, titleTv,
          typeIv, typeTv);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
