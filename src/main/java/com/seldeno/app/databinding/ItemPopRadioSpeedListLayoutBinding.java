/*
 * Binds a list item layout to a RelativeLayout and a text view held in final public fields.
 * inflate loads the layout and passes its root to bind. bind finds item_speed_rl and then
 * item_speed_title_tv, creating the instance only if both exist and otherwise throwing with the
 * missing id's name.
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

public final class ItemPopRadioSpeedListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSpeedRl;

  @NonNull
  public final TextView itemSpeedTitleTv;

  /**
   * Private, so callers obtain instances only through bind's checked lookups.
   */
  private ItemPopRadioSpeedListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSpeedRl, @NonNull TextView itemSpeedTitleTv) {
    this.rootView = rootView;
    this.itemSpeedRl = itemSpeedRl;
    this.itemSpeedTitleTv = itemSpeedTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRadioSpeedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRadioSpeedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. The explicit addView
    // below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_radio_speed_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRadioSpeedListLayoutBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // A failed check breaks out of this block, so the return inside it is skipped and the throw
    // below runs.
    missingId: {
      id = R.id.item_speed_rl;
      RelativeLayout itemSpeedRl = rootView.findViewById(id);
      if (itemSpeedRl == null) {
        break missingId;
      }

      id = R.id.item_speed_title_tv;
      TextView itemSpeedTitleTv = rootView.findViewById(id);
      if (itemSpeedTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemPopRadioSpeedListLayoutBinding((RelativeLayout) rootView, itemSpeedRl,
          itemSpeedTitleTv);
    }
    // For example, if item_speed_rl is found but item_speed_title_tv is not, id holds
    // R.id.item_speed_title_tv and the error text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
