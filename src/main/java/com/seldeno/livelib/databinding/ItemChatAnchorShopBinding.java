/*
 * Binds the item_chat_anchor_shop layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout, a ShapeableImageView, a LinearLayout and two TextViews. inflate builds the
 * tree, attaches it to a parent only when asked, and hands the layout's root to bind. bind
 * resolves the five ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it; otherwise it fills the private constructor. The references
 * are final and tied to the one tree they were looked up in.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemChatAnchorShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; the root is held separately and reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemShopTitle;

  @NonNull
  public final LinearLayout llShopUser;

  @NonNull
  public final TextView tvUserName;

  private ItemChatAnchorShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShop, @NonNull ShapeableImageView itemImage,
      @NonNull TextView itemShopTitle, @NonNull LinearLayout llShopUser,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clShop = clShop;
    this.itemImage = itemImage;
    this.itemShopTitle = itemShopTitle;
    this.llShopUser = llShopUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAnchorShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAnchorShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_anchor_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAnchorShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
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

      id = R.id.item_shop_title;
      TextView itemShopTitle = rootView.findViewById(id);
      if (itemShopTitle == null) {
        break missingId;
      }

      id = R.id.ll_shop_user;
      LinearLayout llShopUser = rootView.findViewById(id);
      if (llShopUser == null) {
        break missingId;
      }

      // tv_user_name is checked last, so it is reported as missing only when the four earlier ids
      // were all found.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemChatAnchorShopBinding((ConstraintLayout) rootView, clShop, itemImage,
          itemShopTitle, llShopUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
