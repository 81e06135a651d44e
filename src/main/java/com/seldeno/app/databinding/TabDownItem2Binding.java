/*
 * Binds the tab_down_item2 layout, a LinearLayout root holding two TextViews, tvTabDownText and
 * tvTips. Inflating or binding ends in bind, which finds both ids under the root and otherwise
 * throws a NullPointerException naming the first missing one.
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

public final class TabDownItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabDownText;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only route to an instance, and both fields always hold found views.
   */
  private TabDownItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTabDownText,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTabDownText = tvTabDownText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDownItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDownItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is handled separately, so this call returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.tab_down_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDownItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tv_tab_down_text is checked before tv_tips, so if both are missing the message names
    // tv_tab_down_text.
    missingId: {
      id = R.id.tv_tab_down_text;
      TextView tvTabDownText = rootView.findViewById(id);
      if (tvTabDownText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A ClassCastException results here if the bound root is not a LinearLayout.
      return new TabDownItem2Binding((LinearLayout) rootView, tvTabDownText, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
