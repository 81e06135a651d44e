/*
 * Binds the dynamic state screen layout to typed fields: a LinearLayout root, back and publish
 * areas, a RecyclerView and the SmartRefreshLayout that wraps pull-to-refresh. Inflation and
 * direct binding both end in bind, which checks the four ids in a fixed order. A missing view
 * stops the binding with a NullPointerException naming that id, so the binding is never built with
 * some of its views unset.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class ActivityMySchoolMyDynamicStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout publishRl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind after all four lookups succeed, so the fields hold real views for the
   * life of the binding.
   */
  private ActivityMySchoolMyDynamicStateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout publishRl,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.publishRl = publishRl;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolMyDynamicStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolMyDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is a separate step, so a null parent
    // together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_school_my_dynamic_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolMyDynamicStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_rl, publish_rl, recyclerview, refreshLayout. If both publish_rl and
    // refreshLayout were missing, only publish_rl would be reported, because the break skips every
    // later lookup.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.publish_rl;
      RelativeLayout publishRl = rootView.findViewById(id);
      if (publishRl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. findViewById also checks the
      // root itself, so one of the ids above could match the root.
      return new ActivityMySchoolMyDynamicStateBinding((LinearLayout) rootView, backRl, publishRl,
          recyclerview, refreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
