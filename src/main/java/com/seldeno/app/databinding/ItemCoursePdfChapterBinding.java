/*
 * Binds the views of the item_course_pdf_chapter layout to typed final fields, built either from
 * an inflate overload or from bind on an existing root. Each inflate path inflates without
 * attaching, optionally adds the root to the parent, and then hands the root to bind. bind looks
 * up twelve children one after another, in the order their fields are declared. It builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first absent id. The root
 * must be a LinearLayout, since it is cast and stored both as rootView and as itemChapterRl.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemCoursePdfChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capterTitleTv;

  @NonNull
  public final LinearLayout itemChapterRl;

  @NonNull
  public final LinearLayout llColumnNode;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLastStudy;

  @NonNull
  public final RelativeLayout shitingRl;

  @NonNull
  public final TextView tryViewTitleTv;

  @NonNull
  public final TextView tvColumnNoodeTitle;

  @NonNull
  public final TextView tvLastStudy;

  @NonNull
  public final TextView typeTimeStudyNumberTv;

  /**
   * Reached only from bind, after all twelve lookups have returned a view.
   */
  private ItemCoursePdfChapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capterTitleTv, @NonNull LinearLayout itemChapterRl,
      @NonNull LinearLayout llColumnNode, @NonNull ImageView playIv,
      @NonNull RelativeLayout playRl, @NonNull TextView positionTv, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlLastStudy, @NonNull RelativeLayout shitingRl,
      @NonNull TextView tryViewTitleTv, @NonNull TextView tvColumnNoodeTitle,
      @NonNull TextView tvLastStudy, @NonNull TextView typeTimeStudyNumberTv) {
    this.rootView = rootView;
    this.capterTitleTv = capterTitleTv;
    this.itemChapterRl = itemChapterRl;
    this.llColumnNode = llColumnNode;
    this.playIv = playIv;
    this.playRl = playRl;
    this.positionTv = positionTv;
    this.rl = rl;
    this.rlLastStudy = rlLastStudy;
    this.shitingRl = shitingRl;
    this.tryViewTitleTv = tryViewTitleTv;
    this.tvColumnNoodeTitle = tvColumnNoodeTitle;
    this.tvLastStudy = tvLastStudy;
    this.typeTimeStudyNumberTv = typeTimeStudyNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePdfChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePdfChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build the root's layout params, while false keeps
    // it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_course_pdf_chapter, parent, false);
    // When this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePdfChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so the code after
    // the block runs only when some view is absent. The value of id at that point is whichever id
    // was assigned last.
    missingId: {
      id = R.id.capter_title_tv;
      TextView capterTitleTv = rootView.findViewById(id);
      if (capterTitleTv == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root, so a failure here surfaces as
      // ClassCastException rather than the missing-view exception. id still holds
      // R.id.capter_title_tv at this point.
      LinearLayout itemChapterRl = (LinearLayout) rootView;

      id = R.id.ll_column_node;
      LinearLayout llColumnNode = rootView.findViewById(id);
      if (llColumnNode == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = rootView.findViewById(id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_last_study;
      RelativeLayout rlLastStudy = rootView.findViewById(id);
      if (rlLastStudy == null) {
        break missingId;
      }

      id = R.id.shiting_rl;
      RelativeLayout shitingRl = rootView.findViewById(id);
      if (shitingRl == null) {
        break missingId;
      }

      id = R.id.tryView_title_tv;
      TextView tryViewTitleTv = rootView.findViewById(id);
      if (tryViewTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_column_noode_title;
      TextView tvColumnNoodeTitle = rootView.findViewById(id);
      if (tvColumnNoodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_study;
      TextView tvLastStudy = rootView.findViewById(id);
      if (tvLastStudy == null) {
        break missingId;
      }

      id = R.id.type_time_studyNumber_tv;
      TextView typeTimeStudyNumberTv = rootView.findViewById(id);
      if (typeTimeStudyNumberTv == null) {
        break missingId;
      }

      // The root is cast again here; it is the same instance already cast for itemChapterRl.
      return new ItemCoursePdfChapterBinding((LinearLayout) rootView, capterTitleTv, itemChapterRl,
          llColumnNode, playIv, playRl, positionTv, rl, rlLastStudy, shitingRl, tryViewTitleTv,
          tvColumnNoodeTitle, tvLastStudy, typeTimeStudyNumberTv);
    }
    // For example, if rl_last_study is absent, id holds R.id.rl_last_study when the break fires.
    // The message then ends in a name of the form package:id/rl_last_study, and later ids such as
    // tv_last_study are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
