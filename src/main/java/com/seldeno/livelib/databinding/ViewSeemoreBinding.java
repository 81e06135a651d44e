/*
 * Binds the view_seemore layout to a holder exposing its root LinearLayout and five required
 * children: an arrow ImageView, a LinearLayout and three TextViews. Both inflate overloads build
 * the tree and delegate to bind, which resolves every child by ID and returns a holder only if all
 * five are found. The holder keeps no other state, so calling bind again on the same root returns
 * a separate holder over the same views.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewSeemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewSeemoreIvArrow;

  @NonNull
  public final LinearLayout viewSeemoreLlMore;

  @NonNull
  public final TextView viewSeemoreTvSeemore;

  @NonNull
  public final TextView viewSeemoreTvcontent;

  @NonNull
  public final TextView viewSeemoreTvlinecount;

  private ViewSeemoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewSeemoreIvArrow, @NonNull LinearLayout viewSeemoreLlMore,
      @NonNull TextView viewSeemoreTvSeemore, @NonNull TextView viewSeemoreTvcontent,
      @NonNull TextView viewSeemoreTvlinecount) {
    this.rootView = rootView;
    this.viewSeemoreIvArrow = viewSeemoreIvArrow;
    this.viewSeemoreLlMore = viewSeemoreLlMore;
    this.viewSeemoreTvSeemore = viewSeemoreTvSeemore;
    this.viewSeemoreTvcontent = viewSeemoreTvcontent;
    this.viewSeemoreTvlinecount = viewSeemoreTvlinecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_seemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeemoreBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. A miss breaks out here with id set to
    // that child's ID, so the exception names the first missing child in the order arrow, more,
    // seemore, content, linecount.
    missingId: {
      id = R.id.view_seemore_iv_arrow;
      ImageView viewSeemoreIvArrow = (ImageView) rootView.findViewById(id);
      if (viewSeemoreIvArrow == null) {
        break missingId;
      }

      id = R.id.view_seemore_ll_more;
      LinearLayout viewSeemoreLlMore = (LinearLayout) rootView.findViewById(id);
      if (viewSeemoreLlMore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tv_seemore;
      TextView viewSeemoreTvSeemore = (TextView) rootView.findViewById(id);
      if (viewSeemoreTvSeemore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvcontent;
      TextView viewSeemoreTvcontent = (TextView) rootView.findViewById(id);
      if (viewSeemoreTvcontent == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvlinecount;
      TextView viewSeemoreTvlinecount = (TextView) rootView.findViewById(id);
      if (viewSeemoreTvlinecount == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a root
      // of the wrong type can raise ClassCastException.
      return new ViewSeemoreBinding((LinearLayout) rootView, viewSeemoreIvArrow, viewSeemoreLlMore,
          viewSeemoreTvSeemore, viewSeemoreTvcontent, viewSeemoreTvlinecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
