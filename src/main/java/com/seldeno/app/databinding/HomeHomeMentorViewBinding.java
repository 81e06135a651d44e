/*
 * Holds the four views of the home_home_mentor_view layout, an ImageView, a LinearLayout, a
 * RecyclerView and a TextView, under a LinearLayout root. inflate builds the view tree from the
 * layout and hands its root to bind, which finds each child by id in a fixed order and fills the
 * final fields. The holder is only built when all four are present, so callers never see a partly
 * filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class HomeHomeMentorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMentorBottomMore;

  @NonNull
  public final LinearLayout llMentorBottomMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMentorBottomMore;

  private HomeHomeMentorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMentorBottomMore, @NonNull LinearLayout llMentorBottomMore,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMentorBottomMore) {
    this.rootView = rootView;
    this.ivMentorBottomMore = ivMentorBottomMore;
    this.llMentorBottomMore = llMentorBottomMore;
    this.recyclerview = recyclerview;
    this.tvMentorBottomMore = tvMentorBottomMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMentorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, so sizing falls to
    // whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMentorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_mentor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMentorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The break leaves id at the lookup that failed. If ll_mentorBottomMore is absent, id still
    // equals R.id.ll_mentorBottomMore and the message names it, while recyclerview and
    // tv_mentorBottomMore are never checked.
    missingId: {
      id = R.id.iv_mentorBottomMore;
      ImageView ivMentorBottomMore = rootView.findViewById(id);
      if (ivMentorBottomMore == null) {
        break missingId;
      }

      id = R.id.ll_mentorBottomMore;
      LinearLayout llMentorBottomMore = rootView.findViewById(id);
      if (llMentorBottomMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_mentorBottomMore;
      TextView tvMentorBottomMore = rootView.findViewById(id);
      if (tvMentorBottomMore == null) {
        break missingId;
      }

      return new HomeHomeMentorViewBinding((LinearLayout) rootView, ivMentorBottomMore,
          llMentorBottomMore, recyclerview, tvMentorBottomMore);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
