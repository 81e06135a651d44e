/*
 * Binds the fragment_child_offline layout: a ConstraintLayout root holding three LinearLayouts, a
 * SmartRefreshLayout, a RecyclerView and two TextViews. Inflation and bind follow one path: the
 * tree is created, then bind resolves each child by id in the order the fields are declared,
 * stopping at the first absent one. When all seven are found, the binding is built with the root
 * passed twice, once as the root and once as clParent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class FragmentChildOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, so it is never a distinct child and is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llFilterRight;

  @NonNull
  public final LinearLayout llTabCity;

  @NonNull
  public final LinearLayout llTabMonth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryOffline;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectMonth;

  /**
   * Private, so bind is the only way to create an instance, and bind's null checks ensure every
   * child passed in is non-null.
   */
  private FragmentChildOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout llFilterRight,
      @NonNull LinearLayout llTabCity, @NonNull LinearLayout llTabMonth,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryOffline,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSelectMonth) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.llFilterRight = llFilterRight;
    this.llTabCity = llTabCity;
    this.llTabMonth = llTabMonth;
    this.refreshLayout = refreshLayout;
    this.ryOffline = ryOffline;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectMonth = tvSelectMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOfflineBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root's type is checked first here, so a wrong root type throws ClassCastException even
      // if some child ids are also missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ll_filter_right;
      LinearLayout llFilterRight = rootView.findViewById(id);
      if (llFilterRight == null) {
        break missingId;
      }

      id = R.id.ll_tab_city;
      LinearLayout llTabCity = rootView.findViewById(id);
      if (llTabCity == null) {
        break missingId;
      }

      id = R.id.ll_tab_month;
      LinearLayout llTabMonth = rootView.findViewById(id);
      if (llTabMonth == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_offline;
      RecyclerView ryOffline = rootView.findViewById(id);
      if (ryOffline == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_month;
      TextView tvSelectMonth = rootView.findViewById(id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      return new FragmentChildOfflineBinding((ConstraintLayout) rootView, clParent, llFilterRight,
          llTabCity, llTabMonth, refreshLayout, ryOffline, tvSelectCity, tvSelectMonth);
    }
    // Only the first missing id is reported. If ll_tab_city and tv_select_month are both absent,
    // the lookup of ll_tab_city breaks first and the message names only that id. Once ll_tab_city
    // is present, a later bind would report tv_select_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
