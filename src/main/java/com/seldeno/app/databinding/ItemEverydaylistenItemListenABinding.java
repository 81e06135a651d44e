/*
 * Binds the item_everydaylisten_item_listen_a layout, whose root is a RelativeLayout, to typed
 * fields. The root doubles as itemRl, and seven further views are looked up by ID. inflate builds
 * the tree and calls bind. bind fails fast on the first missing ID and otherwise returns an
 * instance holding all nine references.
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

import com.seldeno.app.R;

public final class ItemEverydaylistenItemListenABinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout; bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView palyIv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationOutDate;

  private ItemEverydaylistenItemListenABinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRl, @NonNull TextView itemTitleTv, @NonNull LinearLayout llTitle,
      @NonNull ImageView palyIv, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationOutDate) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.itemTitleTv = itemTitleTv;
    this.llTitle = llTitle;
    this.palyIv = palyIv;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDurationOutDate = tvDurationOutDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaylistenItemListenABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaylistenItemListenABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent only shapes its layout
    // params until addView attaches it below.
    View root = inflater.inflate(R.layout.item_everydaylisten_item_listen_a, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaylistenItemListenABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong class throws ClassCastException before id
      // is ever set.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      // From here on id is set before each search, so when a break exits the block it holds the
      // absent view's ID.
      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.paly_iv;
      ImageView palyIv = rootView.findViewById(id);
      if (palyIv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_out_date;
      TextView tvDurationOutDate = rootView.findViewById(id);
      if (tvDurationOutDate == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views; rootView and itemRl are passed as the same
      // object.
      return new ItemEverydaylistenItemListenABinding((RelativeLayout) rootView, itemRl,
          itemTitleTv, llTitle, palyIv, tvCount, tvDate, tvDuration, tvDurationOutDate);
    }
    // Example: with only tv_duration_out_date missing, five lookups succeed and the message names
    // that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
