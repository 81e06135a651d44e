/*
 * Holds the views of one item_chat_card_receive tree: a RelativeLayout root, two
 * ShapeableImageViews and two TextViews. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks each child up by id under the root and throws before construction
 * if one is absent, so every public field of an instance is non-null. All fields are final and set
 * once by the private constructor.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemChatCardReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView itemContent;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final TextView tvTime;

  private ItemChatCardReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView itemContent, @NonNull TextView itemName,
      @NonNull ShapeableImageView ivThumb, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemName = itemName;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_card_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCardReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      ShapeableImageView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // Example: if item_content and item_name resolve but iv_thumb does not, id still holds
      // R.id.iv_thumb at the break, so the message names iv_thumb and tv_time is never looked up.
      ShapeableImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatCardReceiveBinding((RelativeLayout) rootView, itemContent, itemName,
          ivThumb, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
