/*
 * Binds the home_everyday_listen_a layout: under a LinearLayout root it finds a RelativeLayout, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which tries the four ids in
 * the order item_rl, play_all_tv, recyclerview, title and returns a holder only if all four
 * resolve. The first missing id's resource name goes into the NullPointerException message.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class HomeEverydayListenABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  private HomeEverydayListenABinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRl, @NonNull TextView playAllTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.playAllTv = playAllTv;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEverydayListenABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEverydayListenABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. The root joins the parent only
    // through addView when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.home_everyday_listen_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEverydayListenABinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_rl;
      RelativeLayout itemRl = (RelativeLayout) rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.play_all_tv;
      TextView playAllTv = (TextView) rootView.findViewById(id);
      if (playAllTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      // This is the last check: once title is found the block can only return, so the code after
      // it runs only on a break.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new HomeEverydayListenABinding((LinearLayout) rootView, itemRl, playAllTv, recyclerview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
