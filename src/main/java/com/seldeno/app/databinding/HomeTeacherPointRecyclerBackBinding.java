/*
 * Holds eight views of the home_teacher_point_recycler_back layout under a LinearLayout root:
 * three LinearLayouts, three TextViews, an ImageView and a RecyclerView. bind finds them one id at
 * a time and constructs the holder only when all eight are present, so the public final fields are
 * either all set or no instance exists. inflate is the usual entry: it inflates the layout,
 * optionally adds it to a parent, then binds.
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

public final class HomeTeacherPointRecyclerBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMentorBottomMore;

  @NonNull
  public final LinearLayout llMentorBottomMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMentorBottomMore;

  private HomeTeacherPointRecyclerBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMentorBottomMore, @NonNull LinearLayout llMentorBottomMore,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout moreLl, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull TextView tvMentorBottomMore) {
    this.rootView = rootView;
    this.ivMentorBottomMore = ivMentorBottomMore;
    this.llMentorBottomMore = llMentorBottomMore;
    this.llTitle = llTitle;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvMentorBottomMore = tvMentorBottomMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTeacherPointRecyclerBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. Without a parent, the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTeacherPointRecyclerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater create layout params of the parent's type
    // for the root, while the insertion is left to the check below.
    View root = inflater.inflate(R.layout.home_teacher_point_recycler_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTeacherPointRecyclerBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first failure wins. With llTitle present but more_ll and title both missing, the block
    // exits at more_ll, id equals R.id.more_ll, and the five later lookups are skipped. Reordering
    // these blocks changes which name is reported when several views are gone.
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

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mentorBottomMore;
      TextView tvMentorBottomMore = rootView.findViewById(id);
      if (tvMentorBottomMore == null) {
        break missingId;
      }

      return new HomeTeacherPointRecyclerBackBinding((LinearLayout) rootView, ivMentorBottomMore,
          llMentorBottomMore, llTitle, moreLl, moreTv, recyclerview, title, tvMentorBottomMore);
    }
    // The resource name includes the package and type, so the message points to the exact id in
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
