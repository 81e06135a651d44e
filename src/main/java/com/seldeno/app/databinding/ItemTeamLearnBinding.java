/*
 * Holds the twelve views of an item_team_learn row: a RoundedImageView, three LinearLayouts, a
 * RecyclerView, four TextViews, a CountdownView and two plain Views. inflate creates the tree, and
 * bind resolves each child by ID under the ConstraintLayout root, so callers reach every view
 * through final fields instead of repeated lookups. ItemTeamLearnHomeBinding also calls bind on
 * its nested single_item view, so every ID listed here must exist under that view too.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemTeamLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTeamThumb;

  @NonNull
  public final LinearLayout llTeamBottomHome;

  @NonNull
  public final LinearLayout llTeamBottomMine;

  @NonNull
  public final LinearLayout llTeamCountdown;

  @NonNull
  public final RecyclerView ryAvatar;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvCountDownTip;

  /**
   * This field is typed as CountdownView, not TextView, so TextView methods are not available on
   * it without a cast.
   */
  @NonNull
  public final CountdownView tvTeamCountdown;

  @NonNull
  public final TextView tvTeamState;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineHome;

  private ItemTeamLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTeamThumb, @NonNull LinearLayout llTeamBottomHome,
      @NonNull LinearLayout llTeamBottomMine, @NonNull LinearLayout llTeamCountdown,
      @NonNull RecyclerView ryAvatar, @NonNull TextView tvApplyCount,
      @NonNull TextView tvCountDownTip, @NonNull CountdownView tvTeamCountdown,
      @NonNull TextView tvTeamState, @NonNull TextView tvTeamTitle, @NonNull View viewLine,
      @NonNull View viewLineHome) {
    this.rootView = rootView;
    this.ivTeamThumb = ivTeamThumb;
    this.llTeamBottomHome = llTeamBottomHome;
    this.llTeamBottomMine = llTeamBottomMine;
    this.llTeamCountdown = llTeamCountdown;
    this.ryAvatar = ryAvatar;
    this.tvApplyCount = tvApplyCount;
    this.tvCountDownTip = tvCountDownTip;
    this.tvTeamCountdown = tvTeamCountdown;
    this.tvTeamState = tvTeamState;
    this.tvTeamTitle = tvTeamTitle;
    this.viewLine = viewLine;
    this.viewLineHome = viewLineHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is the inflated ConstraintLayout rather than parent, which
    // bind then casts. Attaching happens afterwards through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_team_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLearnBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. When a lookup breaks out of the labelled
    // block, the code after it reports that exact ID. If several views are missing, the first in
    // this order, from iv_team_thumb through view_line_home, is the one named.
    missingId: {
      id = R.id.iv_team_thumb;
      RoundedImageView ivTeamThumb = rootView.findViewById(id);
      if (ivTeamThumb == null) {
        break missingId;
      }

      id = R.id.ll_team_bottom_home;
      LinearLayout llTeamBottomHome = rootView.findViewById(id);
      if (llTeamBottomHome == null) {
        break missingId;
      }

      id = R.id.ll_team_bottom_mine;
      LinearLayout llTeamBottomMine = rootView.findViewById(id);
      if (llTeamBottomMine == null) {
        break missingId;
      }

      id = R.id.ll_team_countdown;
      LinearLayout llTeamCountdown = rootView.findViewById(id);
      if (llTeamCountdown == null) {
        break missingId;
      }

      id = R.id.ry_avatar;
      RecyclerView ryAvatar = rootView.findViewById(id);
      if (ryAvatar == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_count_down_tip;
      TextView tvCountDownTip = rootView.findViewById(id);
      if (tvCountDownTip == null) {
        break missingId;
      }

      id = R.id.tv_team_countdown;
      // findViewById is generic, so this assignment casts. A view with this ID but of another type
      // throws ClassCastException instead of taking the missing-view path.
      CountdownView tvTeamCountdown = rootView.findViewById(id);
      if (tvTeamCountdown == null) {
        break missingId;
      }

      id = R.id.tv_team_state;
      TextView tvTeamState = rootView.findViewById(id);
      if (tvTeamState == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_home;
      View viewLineHome = rootView.findViewById(id);
      if (viewLineHome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed. A root of
      // another type throws ClassCastException, not the missing-view exception.
      return new ItemTeamLearnBinding((ConstraintLayout) rootView, ivTeamThumb, llTeamBottomHome,
          llTeamBottomMine, llTeamCountdown, ryAvatar, tvApplyCount, tvCountDownTip,
          tvTeamCountdown, tvTeamState, tvTeamTitle, viewLine, viewLineHome);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, the
    // message ends in id/view_line_home when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
