/*
 * Holds the image, title and item_link views of the item_link layout under a LinearLayout root.
 * inflate creates the root and passes it to bind, and bind resolves the three ids in order. It
 * throws with the first absent id's resource name, or else builds the holder.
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

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLink;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind supplies the three looked-up views only after checking each one.
   */
  private ItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemLink, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.image = image;
    this.itemLink = itemLink;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root whatever the parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits here with id still set, leading to the throw.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Unlike the root-cast item fields in the knowledge holders, this one is found by id;
      // findViewById also matches the root itself when the root carries that id.
      id = R.id.item_link;
      LinearLayout itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed.
      return new ItemLinkBinding((LinearLayout) rootView, image, itemLink, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
