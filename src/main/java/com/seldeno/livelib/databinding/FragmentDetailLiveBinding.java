/*
 * Binds the fragment_detail_live layout, whose ConstraintLayout root holds two included
 * sub-layouts along with a LinearLayout, a SeeMoreView and two TextViews. For each included part,
 * bind finds the container view by id and wraps it in that sub-layout's own binding class, so
 * callers reach the nested views through clTeacherRoot and countdownRoot. Lookups run in a fixed
 * order, and the first null result jumps to a NullPointerException that names its id. inflate
 * creates the tree and delegates to bind, so both entry points go through the same checks.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;
import com.seldeno.livelib.widget.SeeMoreView;

public final class FragmentDetailLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDetailTeacherBinding clTeacherRoot;

  @NonNull
  public final ViewCountdownLayoutBinding countdownRoot;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SeeMoreView tvContent;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentDetailLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDetailTeacherBinding clTeacherRoot,
      @NonNull ViewCountdownLayoutBinding countdownRoot, @NonNull LinearLayout llParent,
      @NonNull SeeMoreView tvContent, @NonNull TextView tvLiveStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTeacherRoot = clTeacherRoot;
    this.countdownRoot = countdownRoot;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cl_teacher_root;
      // Looked up as a plain View, because the concrete root type is left to the nested binding
      // class.
      View clTeacherRoot = rootView.findViewById(id);
      if (clTeacherRoot == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup; anything the
      // nested bind throws leaves this method directly and does not go through the missing-id
      // message below.
      ViewDetailTeacherBinding binding_clTeacherRoot = ViewDetailTeacherBinding.bind(clTeacherRoot);

      id = R.id.countdown_root;
      View countdownRoot = rootView.findViewById(id);
      if (countdownRoot == null) {
        break missingId;
      }
      ViewCountdownLayoutBinding binding_countdownRoot = ViewCountdownLayoutBinding.bind(countdownRoot);

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SeeMoreView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = rootView.findViewById(id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the two included parts are passed as their
      // bindings rather than as raw views.
      return new FragmentDetailLiveBinding((ConstraintLayout) rootView, binding_clTeacherRoot,
          binding_countdownRoot, llParent, tvContent, tvLiveStartTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
