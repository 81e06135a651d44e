/*
 * Holds six views of the home_live_foot layout, two LinearLayouts, three TextViews and a
 * RecyclerView, beneath a LinearLayout root. Callers either inflate a fresh tree, optionally
 * adding it to a parent, or call bind on a tree they already have. Both routes check that every id
 * is present before any field is set, and they stop at the first one missing.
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

import com.seldeno.app.R;

public final class HomeLiveFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHomeLiveTime;

  private HomeLiveFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout moreLl, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull TextView tvHomeLiveTime) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvHomeLiveTime = tvHomeLiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added to parent by hand so that
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.home_live_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order ll_title, more_ll, more_tv, recyclerview, title, tv_home_live_time.
    // With both more_tv and title missing, the break fires at more_tv and only that name is
    // reported.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_home_live_time;
      TextView tvHomeLiveTime = rootView.findViewById(id);
      if (tvHomeLiveTime == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields.
      return new HomeLiveFootBinding((LinearLayout) rootView, llTitle, moreLl, moreTv, recyclerview,
          title, tvHomeLiveTime);
    }
    // Reached only through a break, so id always holds the id of a lookup that actually ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
