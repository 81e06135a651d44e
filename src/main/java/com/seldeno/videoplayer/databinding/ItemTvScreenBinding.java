/*
 * Binds the item_tv_screen layout: a RelativeLayout root holding one TextView with id
 * item_tv_screen. The inflate overloads produce the root and pass it to bind, where that single
 * lookup decides between building the object and throwing.
 */
package com.seldeno.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.videoplayer.R;

/**
 * A view binding representation of the layouts/item_tv_screen.xml file.
 */
public final class ItemTvScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvScreen;

  private ItemTvScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTvScreen) {
    this.rootView = rootView;
    this.itemTvScreen = itemTvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.item_tv_screen;
      TextView itemTvScreen = rootView.findViewById(id);
      if (itemTvScreen == null) {
        break missingId;
      }

      // Reached only when the one lookup succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemTvScreenBinding((RelativeLayout) rootView, itemTvScreen);
    }
    // With a single lookup, id here is always R.id.item_tv_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
