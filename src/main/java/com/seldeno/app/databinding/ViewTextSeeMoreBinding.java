/*
 * Binds view_text_see_more, a LinearLayout root holding an ImageView, an inner LinearLayout and
 * three TextViews whose IDs all start with view_seemore_. Both inflate overloads pass the new root
 * to bind, which resolves the five IDs in a fixed order and throws NullPointerException naming the
 * first one missing, so a returned binding has every field non-null.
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

public final class ViewTextSeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewSeemoreIvArrow;

  /**
   * A LinearLayout nested inside the root, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout viewSeemoreLlMore;

  @NonNull
  public final TextView viewSeemoreTvSeemore;

  @NonNull
  public final TextView viewSeemoreTvcontent;

  @NonNull
  public final TextView viewSeemoreTvlinecount;

  private ViewTextSeeMoreBinding(@NonNull LinearLayout rootView,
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
  public static ViewTextSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent-derived LayoutParams
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root; attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_text_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_arrow, ll_more, tv_seemore, tvcontent, then tvlinecount; the first null stops
    // the search and leaves id pointing at that ID.
    missingId: {
      id = R.id.view_seemore_iv_arrow;
      ImageView viewSeemoreIvArrow = rootView.findViewById(id);
      if (viewSeemoreIvArrow == null) {
        break missingId;
      }

      id = R.id.view_seemore_ll_more;
      LinearLayout viewSeemoreLlMore = rootView.findViewById(id);
      if (viewSeemoreLlMore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tv_seemore;
      TextView viewSeemoreTvSeemore = rootView.findViewById(id);
      if (viewSeemoreTvSeemore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvcontent;
      TextView viewSeemoreTvcontent = rootView.findViewById(id);
      if (viewSeemoreTvcontent == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvlinecount;
      TextView viewSeemoreTvlinecount = rootView.findViewById(id);
      if (viewSeemoreTvlinecount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is called on a view whose root
      // is another type, even when all five IDs are found beneath it.
      return new ViewTextSeeMoreBinding((LinearLayout) rootView, viewSeemoreIvArrow,
          viewSeemoreLlMore, viewSeemoreTvSeemore, viewSeemoreTvcontent, viewSeemoreTvlinecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
