/*
 * Wraps layout radio_speed_pop_layout, a LinearLayout root holding one RecyclerView with ID
 * audio_speed_pop_list_rv. inflate builds the tree and passes it to bind, which stores both views
 * in final fields or throws if the list is missing.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class RadioSpeedPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioSpeedPopListRv;

  private RadioSpeedPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audioSpeedPopListRv) {
    this.rootView = rootView;
    this.audioSpeedPopListRv = audioSpeedPopListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSpeedPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSpeedPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; attaching happens
    // only on request, just below.
    View root = inflater.inflate(R.layout.radio_speed_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSpeedPopLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.audio_speed_pop_list_rv;
      // Because findViewById searches the root and all its descendants, the list may sit at any
      // depth in the layout.
      RecyclerView audioSpeedPopListRv = (RecyclerView) rootView.findViewById(id);
      if (audioSpeedPopListRv == null) {
        break missingId;
      }

      return new RadioSpeedPopLayoutBinding((LinearLayout) rootView, audioSpeedPopListRv);
    }
    // The only ID that can reach here is audio_speed_pop_list_rv, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
