/*
 * Binds the views of the view_dialog_card resource: a LinearLayout root with a RecyclerView and
 * two TextViews. inflate inflates the layout detached, may attach it to a parent, and passes the
 * root to bind. bind finds the three children by id and throws, naming the id, at the first one
 * absent.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewDialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryShop;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvClose;

  private ViewDialogCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryShop,
      @NonNull TextView tvCardCount, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ryShop = ryShop;
    this.tvCardCount = tvCardCount;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_dialog_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the id that was not found.
    missingId: {
      id = R.id.ry_shop;
      RecyclerView ryShop = rootView.findViewById(id);
      if (ryShop == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = rootView.findViewById(id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not the missing-view exception.
      return new ViewDialogCardBinding((LinearLayout) rootView, ryShop, tvCardCount, tvClose);
    }
    // For example, if tv_close is absent, id is R.id.tv_close and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
