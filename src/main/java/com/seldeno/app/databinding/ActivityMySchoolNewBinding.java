/*
 * Binds a screen whose ConstraintLayout root holds an XTabLayout, an included toolbar and a
 * ViewPager. The toolbar is exposed as its own ViewToolbarLayoutBinding, not as a bare view, so
 * callers reach its children through that nested object. bind resolves tabLayout, then the toolbar
 * root followed by its nested bind, then view_pager. The first id not found is reported by name in
 * a NullPointerException.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public final class ActivityMySchoolNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Holds the nested binding for the included toolbar, built from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMySchoolNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull ViewToolbarLayoutBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the next step, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_school_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is fetched as a plain View because the include's root only has to exist here. Its own
      // children are resolved by the nested bind on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is looked up, and nothing here catches its errors,
      // so any exception it throws leaves this method before view_pager is checked.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityMySchoolNewBinding((ConstraintLayout) rootView, tabLayout,
          binding_toolbar, viewPager);
    }
    // id still holds whichever of tabLayout, toolbar or view_pager failed. It is expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
