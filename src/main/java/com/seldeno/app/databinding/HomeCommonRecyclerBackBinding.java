/*
 * Maps the home_common_recycler_back layout to nine typed fields under a LinearLayout root: an
 * HIndicator, a RecyclerView, several LinearLayouts, and text and image views. bind resolves the
 * nine ids one after another in a fixed order, each gated by a null check, and calls the
 * constructor only once all have resolved. inflate builds the tree, optionally attaches it, and
 * always ends in bind, so a holder from either entry point has every field set.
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
import com.seldeno.app.widget.HIndicator;

public final class HomeCommonRecyclerBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HIndicator hIndicator;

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

  /**
   * Stores the root and the nine views as given. The only caller is bind, which passes no nulls.
   */
  private HomeCommonRecyclerBackBinding(@NonNull LinearLayout rootView,
      @NonNull HIndicator hIndicator, @NonNull ImageView ivMentorBottomMore,
      @NonNull LinearLayout llMentorBottomMore, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout moreLl, @NonNull TextView moreTv, @NonNull RecyclerView recyclerview,
      @NonNull TextView title, @NonNull TextView tvMentorBottomMore) {
    this.rootView = rootView;
    this.hIndicator = hIndicator;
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
  public static HomeCommonRecyclerBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommonRecyclerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so attaching is done once, by the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_common_recycler_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommonRecyclerBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order of checks: hIndicator, iv_mentorBottomMore, ll_mentorBottomMore, ll_title, more_ll,
      // more_tv, recyclerview, title, tv_mentorBottomMore. The first absent one is the one
      // reported.
      id = R.id.hIndicator;
      HIndicator hIndicator = (HIndicator) rootView.findViewById(id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.iv_mentorBottomMore;
      ImageView ivMentorBottomMore = (ImageView) rootView.findViewById(id);
      if (ivMentorBottomMore == null) {
        break missingId;
      }

      id = R.id.ll_mentorBottomMore;
      LinearLayout llMentorBottomMore = (LinearLayout) rootView.findViewById(id);
      if (llMentorBottomMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = (TextView) rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Example: if every earlier id is found but title is missing, id equals R.id.title when the
      // break leaves the block. tv_mentorBottomMore is then never looked up, and the message names
      // title.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mentorBottomMore;
      TextView tvMentorBottomMore = (TextView) rootView.findViewById(id);
      if (tvMentorBottomMore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two of the TextViews, would still compile but bind the wrong views.
      return new HomeCommonRecyclerBackBinding((LinearLayout) rootView, hIndicator,
          ivMentorBottomMore, llMentorBottomMore, llTitle, moreLl, moreTv, recyclerview, title,
          tvMentorBottomMore);
    }
    // Reached only through a break, so id holds the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
