/*
 * Holds the views of one item_chat_other tree: a RelativeLayout root with TextViews under
 * tv_notification and tv_time, the same ids the notification binding uses. The inflate overloads
 * build the tree from item_chat_other and bind checks it, so a layout lacking either id fails on
 * bind instead of returning a half-filled object.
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

import com.seldeno.livelib.R;

public final class ItemChatOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTime;

  private ItemChatOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNotification,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_notification;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view of another class under this id would therefore raise ClassCastException
      // rather than take the missing-view path.
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once both lookups have returned a view.
      return new ItemChatOtherBinding((RelativeLayout) rootView, tvNotification, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
