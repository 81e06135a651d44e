/*
 * Wraps layout radio_list_pop_layout: a LinearLayout root holding two TextViews, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and calls bind, which finds the four children
 * by ID and fills final fields. The root is exposed twice, through getRoot and through the
 * radioListPop field, which refer to the same object. A missing child ID makes bind throw instead
 * of returning an instance.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class RadioListPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioPlayerPopCloseTv;

  @NonNull
  public final RecyclerView audioPlayerPopListRv;

  @NonNull
  public final TextView listNumberTv;

  @NonNull
  public final LinearLayout radioListPop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rootView and radioListPop receive the same LinearLayout from bind. The two TextView parameters
   * are adjacent to other types, but listNumberTv and audioPlayerPopCloseTv share a type, so their
   * positions must not be swapped.
   */
  private RadioListPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioPlayerPopCloseTv, @NonNull RecyclerView audioPlayerPopListRv,
      @NonNull TextView listNumberTv, @NonNull LinearLayout radioListPop,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.audioPlayerPopCloseTv = audioPlayerPopCloseTv;
    this.audioPlayerPopListRv = audioPlayerPopListRv;
    this.listNumberTv = listNumberTv;
    this.radioListPop = radioListPop;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioListPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioListPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.radio_list_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioListPopLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.audio_player_pop_close_tv;
      TextView audioPlayerPopCloseTv = (TextView) rootView.findViewById(id);
      if (audioPlayerPopCloseTv == null) {
        break missingId;
      }

      id = R.id.audio_player_pop_list_rv;
      RecyclerView audioPlayerPopListRv = (RecyclerView) rootView.findViewById(id);
      if (audioPlayerPopListRv == null) {
        break missingId;
      }

      id = R.id.list_number_tv;
      TextView listNumberTv = (TextView) rootView.findViewById(id);
      if (listNumberTv == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so it needs no null check and cannot
      // be the reported missing view.
      LinearLayout radioListPop = (LinearLayout) rootView;

      // This ID is refreshLayout in camel case, unlike the other snake_case IDs.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RadioListPopLayoutBinding((LinearLayout) rootView, audioPlayerPopCloseTv,
          audioPlayerPopListRv, listNumberTv, radioListPop, refreshLayout);
    }
    // Reports the first ID in the order close TextView, RecyclerView, count TextView, refresh
    // layout that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
