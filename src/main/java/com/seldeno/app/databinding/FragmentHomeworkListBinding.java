/*
 * Binds the fragment__homework_list layout to fields for its LinearLayout root, a RecyclerView and
 * a ShadowLayout. inflate creates the view tree and passes it to bind. bind finds both children by
 * ID and returns a binding only when both are present; otherwise it throws, naming the missing
 * one.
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

import cn.enjoytoday.shadow.ShadowLayout;

import com.seldeno.app.R;

public final class FragmentHomeworkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final ShadowLayout shadowLayout;

  private FragmentHomeworkListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryList, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.ryList = ryList;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment__homework_list, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkListBinding bind(@NonNull View rootView) {
    int id;
    // ry_list is checked before shadowLayout, so if both are absent the exception names ry_list,
    // since id still holds R.id.ry_list at the first break.
    missingId: {
      id = R.id.ry_list;
      RecyclerView ryList = (RecyclerView) rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      return new FragmentHomeworkListBinding((LinearLayout) rootView, ryList, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
