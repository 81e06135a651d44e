/*
 * Wraps the item_offline_left layout, whose LinearLayout root holds a single text view,
 * tv_tab_left. inflate creates the tree, and bind either finds that one view or throws, naming its
 * id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemOfflineLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabLeft;

  private ItemOfflineLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabLeft) {
    this.rootView = rootView;
    this.tvTabLeft = tvTabLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root rather than parent, because the inflater was told not to attach it.
    return bind(root);
  }

  @NonNull
  public static ItemOfflineLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tab_left;
      TextView tvTabLeft = rootView.findViewById(id);
      if (tvTabLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // tv_tab_left was found.
      return new ItemOfflineLeftBinding((LinearLayout) rootView, tvTabLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
