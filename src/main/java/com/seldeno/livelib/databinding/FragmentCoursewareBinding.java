/*
 * Holds typed references to the views of the fragment_courseware layout: a ConstraintLayout root
 * plus two LinearLayouts, a RelativeLayout, a RecyclerView and a TextView. inflate builds the view
 * tree and hands its root to bind. bind looks up the five ids in order and either returns a filled
 * binding or throws a NullPointerException that names the first id it could not find. The
 * references are final, so a binding instance always points at the views of the one tree it was
 * bound to.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class FragmentCoursewareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNeedLogin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView ryCourseware;

  @NonNull
  public final TextView tvLogin;

  private FragmentCoursewareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNeedLogin,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView ryCourseware,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llNeedLogin = llNeedLogin;
    this.rlContent = rlContent;
    this.ryCourseware = ryCourseware;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the layout root and not the parent; the parent,
    // if any, only supplies LayoutParams. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursewareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_need_login;
      LinearLayout llNeedLogin = rootView.findViewById(id);
      if (llNeedLogin == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.ry_courseware;
      RecyclerView ryCourseware = rootView.findViewById(id);
      if (ryCourseware == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must itself be a
      // ConstraintLayout, or the cast throws.
      return new FragmentCoursewareBinding((ConstraintLayout) rootView, llEmpty, llNeedLogin,
          rlContent, ryCourseware, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
