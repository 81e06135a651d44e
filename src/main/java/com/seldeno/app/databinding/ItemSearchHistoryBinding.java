/*
 * Binds R.layout.item_search_history: bind looks up item_title_tv and then
 * search_item_relativeLayout, throwing a NullPointerException with the resource name of the first
 * missing one. The third field, searcheItemRl, is the root itself, so it and getRoot refer to the
 * same RelativeLayout.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final RelativeLayout searchItemRelativeLayout;

  /**
   * Anything set through this field, such as a listener or padding, applies to the whole item
   * root.
   */
  @NonNull
  public final RelativeLayout searcheItemRl;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitleTv, @NonNull RelativeLayout searchItemRelativeLayout,
      @NonNull RelativeLayout searcheItemRl) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
    this.searchItemRelativeLayout = searchItemRelativeLayout;
    this.searcheItemRl = searcheItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A failed check breaks out with id naming the view that was missing; with item_title_tv
    // absent, search_item_relativeLayout is not looked up.
    missingId: {
      id = R.id.item_title_tv;
      TextView itemTitleTv = (TextView) rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.search_item_relativeLayout;
      RelativeLayout searchItemRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (searchItemRelativeLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, and a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout searcheItemRl = (RelativeLayout) rootView;

      return new ItemSearchHistoryBinding((RelativeLayout) rootView, itemTitleTv,
          searchItemRelativeLayout, searcheItemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
