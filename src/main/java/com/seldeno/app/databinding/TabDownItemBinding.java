/*
 * Binds the tab_down_item layout: a LinearLayout root with an ImageView, tabDownImage, and a
 * TextView, tabDownText. Callers either inflate through one of the inflate overloads or pass an
 * existing root to bind. Either way, bind produces the object only once both views are found and
 * otherwise throws a NullPointerException naming the absent id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * Differs from TabDownItem2Binding by carrying an image view in place of a tips text view. The two
 * classes share no field names.
 */
public final class TabDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabDownImage;

  @NonNull
  public final TextView tabDownText;

  private TabDownItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabDownImage,
      @NonNull TextView tabDownText) {
    this.rootView = rootView;
    this.tabDownImage = tabDownImage;
    this.tabDownText = tabDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_down_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDownItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tab_down_image is tried first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.tab_down_image;
      ImageView tabDownImage = rootView.findViewById(id);
      if (tabDownImage == null) {
        break missingId;
      }

      id = R.id.tab_down_text;
      TextView tabDownText = rootView.findViewById(id);
      if (tabDownText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeeded.
      return new TabDownItemBinding((LinearLayout) rootView, tabDownImage, tabDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
