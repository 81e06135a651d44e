/*
 * Binds the item_imageviewlistadapter layout, a RelativeLayout root holding one PinchImageView as
 * zoomImageView. bind finds that single child by id or throws with its resource name. The inflate
 * overloads create the tree and delegate to bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.PinchImageView;

public final class ItemImageviewlistadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's PinchImageView, so a view of another class under zoomImageView makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final PinchImageView zoomImageView;

  private ItemImageviewlistadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewlistadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewlistadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView below is the only step that
    // attaches.
    View root = inflater.inflate(R.layout.item_imageviewlistadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewlistadapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.zoomImageView;
      PinchImageView zoomImageView = rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new ItemImageviewlistadapterBinding((RelativeLayout) rootView, zoomImageView);
    }
    // Only one id is checked, so a failure here always names zoomImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
