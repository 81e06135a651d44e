/*
 * Holds the views of one item_chat_shop_send tree, mirroring the receiving shop binding with the
 * same seven child ids and types under a RelativeLayout root. inflate turns the
 * item_chat_shop_send resource into a tree and bind checks it, looking up cl_shop, item_image,
 * item_name, item_shop_buy, item_shop_title, iv_thumb and tv_time in that order. The first absent
 * id ends the search with a NullPointerException naming it. Otherwise the private constructor
 * stores all eight views in final fields.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemChatShopSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemShopBuy;

  @NonNull
  public final TextView itemShopTitle;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final TextView tvTime;

  private ItemChatShopSendBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShop, @NonNull ShapeableImageView itemImage,
      @NonNull TextView itemName, @NonNull LinearLayout itemShopBuy,
      @NonNull TextView itemShopTitle, @NonNull ShapeableImageView ivThumb,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clShop = clShop;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemShopBuy = itemShopBuy;
    this.itemShopTitle = itemShopTitle;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShopSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so layout_ attributes
    // on the top-level element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShopSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shop_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShopSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_shop;
      // findViewById searches the root and its descendants and casts to the declared type, so a
      // view of another class under cl_shop throws ClassCastException instead of taking the break.
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.item_image;
      ShapeableImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_shop_buy;
      LinearLayout itemShopBuy = rootView.findViewById(id);
      if (itemShopBuy == null) {
        break missingId;
      }

      id = R.id.item_shop_title;
      TextView itemShopTitle = rootView.findViewById(id);
      if (itemShopTitle == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatShopSendBinding((RelativeLayout) rootView, clShop, itemImage, itemName,
          itemShopBuy, itemShopTitle, ivThumb, tvTime);
    }
    // getResourceName yields the package:type/entry form, so, for example, a missing tv_time shows
    // up by name rather than as its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
