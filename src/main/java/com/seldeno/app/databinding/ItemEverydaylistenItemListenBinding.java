/*
 * Binds the item_everydaylisten_item_listen layout, a RelativeLayout root with two required child
 * views. inflate creates the tree and hands it to bind, which finds both views by ID or throws
 * naming the first one missing.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemEverydaylistenItemListenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ImageView palyIv;

  private ItemEverydaylistenItemListenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitleTv, @NonNull ImageView palyIv) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
    this.palyIv = palyIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaylistenItemListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaylistenItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is returned; if attachToParent is true it is
    // added to the non-null parent next.
    View root = inflater.inflate(R.layout.item_everydaylisten_item_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaylistenItemListenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the absent view's ID for the error.
    missingId: {
      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.paly_iv;
      ImageView palyIv = rootView.findViewById(id);
      if (palyIv == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemEverydaylistenItemListenBinding((RelativeLayout) rootView, itemTitleTv,
          palyIv);
    }
    // Example: if paly_iv is absent after item_title_tv is found, id is R.id.paly_iv and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
