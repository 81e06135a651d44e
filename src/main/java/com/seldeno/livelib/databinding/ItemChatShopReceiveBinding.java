/*
 * Holds the views of one item_chat_shop_receive tree: a RelativeLayout root, a ConstraintLayout
 * under cl_shop, a LinearLayout under item_shop_buy, two ShapeableImageViews and three TextViews.
 * inflate builds the tree and hands it to bind, which resolves the seven children in a fixed
 * order, stops at the first absent one and throws with its resource name. An instance exists only
 * after all seven lookups pass, so its public fields are never null; all are final and set once by
 * the private constructor.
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

public final class ItemChatShopReceiveBinding implements ViewBinding {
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

  private ItemChatShopReceiveBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatShopReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShopReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. attachToParent true adds the root on
    // the next line and throws NullPointerException there if parent is null.
    View root = inflater.inflate(R.layout.item_chat_shop_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShopReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_shop;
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
        // Example: if cl_shop, item_image and item_name resolve but item_shop_buy is absent, id is
        // R.id.item_shop_buy at the break. The message names it, and item_shop_title, iv_thumb and
        // tv_time go unsearched.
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

      // The root cast expects a RelativeLayout at the top of the layout; another root type throws
      // ClassCastException here after every lookup has passed.
      return new ItemChatShopReceiveBinding((RelativeLayout) rootView, clShop, itemImage, itemName,
          itemShopBuy, itemShopTitle, ivThumb, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
