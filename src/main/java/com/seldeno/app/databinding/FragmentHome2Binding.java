/*
 * Binds the fragment_home2 layout, a LinearLayout root containing a LinearLayout, an XTabLayout, a
 * plain View and a ViewPager. Both inflate overloads build the tree and call bind. bind resolves
 * ll_app_index, tl_app_index, view_line and vp_app_index in that order and builds the binding from
 * them, or throws for the first id it cannot find. The fields never change after construction.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppIndex;

  @NonNull
  public final XTabLayout tlAppIndex;

  /**
   * Typed only as View, so the layout may put any widget under view_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpAppIndex;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAppIndex,
      @NonNull XTabLayout tlAppIndex, @NonNull View viewLine, @NonNull ViewPager vpAppIndex) {
    this.rootView = rootView;
    this.llAppIndex = llAppIndex;
    this.tlAppIndex = tlAppIndex;
    this.viewLine = viewLine;
    this.vpAppIndex = vpAppIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_app_index;
      LinearLayout llAppIndex = rootView.findViewById(id);
      if (llAppIndex == null) {
        break missingId;
      }

      id = R.id.tl_app_index;
      XTabLayout tlAppIndex = rootView.findViewById(id);
      if (tlAppIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_app_index;
      // Last lookup; if it fails after the three before it succeeded, the exception names
      // vp_app_index.
      ViewPager vpAppIndex = rootView.findViewById(id);
      if (vpAppIndex == null) {
        break missingId;
      }

      // The root's LinearLayout cast happens only here, after all four children are found.
      return new FragmentHome2Binding((LinearLayout) rootView, llAppIndex, tlAppIndex, viewLine,
          vpAppIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
