/*
 * Binds the activity_mentorview layout. A ConstraintLayout root holds a SmartRefreshLayout and a
 * RecyclerView, both required. inflate creates the tree and bind resolves both children in order,
 * throwing with the resource name of the first one absent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class ActivityMentorviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From the SmartRefreshLayout library; found under the camel-case refreshLayout ID, the same
   * constant the mine_aplay binding also looks up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryMentor;

  private ActivityMentorviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryMentor) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryMentor = ryMentor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root here because attaching is done separately; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mentorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentorviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both IDs are absent, only refreshLayout is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_mentor;
      RecyclerView ryMentor = rootView.findViewById(id);
      if (ryMentor == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups pass, so a wrong root type fails
      // here with ClassCastException.
      return new ActivityMentorviewBinding((ConstraintLayout) rootView, refreshLayout, ryMentor);
    }
    // Only reached after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
