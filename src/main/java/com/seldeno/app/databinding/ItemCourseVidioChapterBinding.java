/*
 * Binds the views of the item_course_vidio_chapter layout to typed final fields so list items can
 * be filled in without repeated lookups. Callers go through an inflate overload, which inflates
 * the layout, optionally attaches it and then calls bind, or they call bind on a root they already
 * have. bind checks eleven child ids in field order and throws on the first one absent. The root
 * itself fills two slots, rootView and itemChapterRl, and must be a LinearLayout for the casts to
 * succeed.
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

public final class ItemCourseVidioChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capterTitleTv;

  @NonNull
  public final RelativeLayout currentLearnRl;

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
  public final RelativeLayout shitingRl;

  @NonNull
  public final TextView tryViewTitleTv;

  @NonNull
  public final TextView tvColumnNoodeTitle;

  @NonNull
  public final TextView typeTimeStudyNumberTv;

  /**
   * bind is the only caller, and it calls this only once every child has been found, so each field
   * is non-null for the life of the binding.
   */
  private ItemCourseVidioChapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capterTitleTv, @NonNull RelativeLayout currentLearnRl,
      @NonNull LinearLayout itemChapterRl, @NonNull LinearLayout llColumnNode,
      @NonNull ImageView playIv, @NonNull RelativeLayout playRl, @NonNull TextView positionTv,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout shitingRl,
      @NonNull TextView tryViewTitleTv, @NonNull TextView tvColumnNoodeTitle,
      @NonNull TextView typeTimeStudyNumberTv) {
    this.rootView = rootView;
    this.capterTitleTv = capterTitleTv;
    this.currentLearnRl = currentLearnRl;
    this.itemChapterRl = itemChapterRl;
    this.llColumnNode = llColumnNode;
    this.playIv = playIv;
    this.playRl = playRl;
    this.positionTv = positionTv;
    this.rl = rl;
    this.shitingRl = shitingRl;
    this.tryViewTitleTv = tryViewTitleTv;
    this.tvColumnNoodeTitle = tvColumnNoodeTitle;
    this.typeTimeStudyNumberTv = typeTimeStudyNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVidioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVidioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the inflater
    // always returns the layout's own root, so bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_vidio_chapter, parent, false);
    // addView is called on parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVidioChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block; reaching the return inside
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.capter_title_tv;
      TextView capterTitleTv = rootView.findViewById(id);
      if (capterTitleTv == null) {
        break missingId;
      }

      id = R.id.current_learn_rl;
      RelativeLayout currentLearnRl = rootView.findViewById(id);
      if (currentLearnRl == null) {
        break missingId;
      }

      // The root doubles as itemChapterRl without a lookup. id is left at R.id.current_learn_rl,
      // and a non-LinearLayout root throws ClassCastException here, before play_iv and the later
      // ids are checked.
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

      id = R.id.type_time_studyNumber_tv;
      TextView typeTimeStudyNumberTv = rootView.findViewById(id);
      if (typeTimeStudyNumberTv == null) {
        break missingId;
      }

      // rootView is cast a second time; it is the same object already held in itemChapterRl.
      return new ItemCourseVidioChapterBinding((LinearLayout) rootView, capterTitleTv,
          currentLearnRl, itemChapterRl, llColumnNode, playIv, playRl, positionTv, rl, shitingRl,
          tryViewTitleTv, tvColumnNoodeTitle, typeTimeStudyNumberTv);
    }
    // Only the id from the failing step is named. If both shiting_rl and tryView_title_tv are
    // absent, the shiting_rl check breaks first, and the message carries a name of the form
    // package:id/shiting_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
