/*
 * Wraps the activity_training_detail layout in typed, non-null view references so callers reach
 * its views without repeated lookups. Both inflate overloads end in bind, and a caller that
 * already has the tree can call bind directly. bind looks up nineteen required views by id in a
 * fixed order, wraps two of them in their own binding classes, and hands everything to the private
 * constructor. The first id that is not found stops the lookup with an exception naming that
 * resource. After construction the object holds only references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class ActivityTrainingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * A nested binding built from the view with id content_vp rather than the raw view, so children
   * of that view are reached through this object.
   */
  @NonNull
  public final ViewContentScrollingBinding contentVp;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView ivHeadThumb;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout statusHeightRl;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ViewBuyControllorBinding trainingBuy;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvTrainingDesc;

  @NonNull
  public final TextView tvTrainingTime;

  @NonNull
  public final TextView tvTrainingTitle;

  @NonNull
  public final ImageView videoShareImg;

  private ActivityTrainingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioBackImg,
      @NonNull TextView audioTitleTv, @NonNull RelativeLayout backRl,
      @NonNull ConstraintLayout clHead, @NonNull ViewContentScrollingBinding contentVp,
      @NonNull CoordinatorLayout coordinator, @NonNull ShapeableImageView ivHeadThumb,
      @NonNull RelativeLayout shareRl, @NonNull RelativeLayout statusHeightRl,
      @NonNull XTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout topLl,
      @NonNull ViewBuyControllorBinding trainingBuy, @NonNull TextView tvApplyDate,
      @NonNull TextView tvTrainingDesc, @NonNull TextView tvTrainingTime,
      @NonNull TextView tvTrainingTitle, @NonNull ImageView videoShareImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioBackImg = audioBackImg;
    this.audioTitleTv = audioTitleTv;
    this.backRl = backRl;
    this.clHead = clHead;
    this.contentVp = contentVp;
    this.coordinator = coordinator;
    this.ivHeadThumb = ivHeadThumb;
    this.shareRl = shareRl;
    this.statusHeightRl = statusHeightRl;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.trainingBuy = trainingBuy;
    this.tvApplyDate = tvApplyDate;
    this.tvTrainingDesc = tvTrainingDesc;
    this.tvTrainingTime = tvTrainingTime;
    this.tvTrainingTitle = tvTrainingTitle;
    this.videoShareImg = videoShareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is attached
   * nowhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies the root's layout parameters and attaching is done below. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_training_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already sit in the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup takes the first match in rootView or its descendants, and none of them may be
   * null.
   */
  @NonNull
  public static ActivityTrainingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just searched. For
    // example, if back_rl is absent, app_bar, audio_back_img and audio_title_tv have already been
    // found, id equals R.id.back_rl, and the exception names back_rl.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_back_img;
      ImageView audioBackImg = rootView.findViewById(id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audio_title_tv;
      TextView audioTitleTv = rootView.findViewById(id);
      if (audioTitleTv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.content_vp;
      View contentVp = rootView.findViewById(id);
      if (contentVp == null) {
        break missingId;
      }
      // Only the found view is passed on; what it must contain is up to
      // ViewContentScrollingBinding.bind.
      ViewContentScrollingBinding binding_contentVp = ViewContentScrollingBinding.bind(contentVp);

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_head_thumb;
      ShapeableImageView ivHeadThumb = rootView.findViewById(id);
      if (ivHeadThumb == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.statusHeight_rl;
      RelativeLayout statusHeightRl = rootView.findViewById(id);
      if (statusHeightRl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.training_buy;
      View trainingBuy = rootView.findViewById(id);
      if (trainingBuy == null) {
        break missingId;
      }
      ViewBuyControllorBinding binding_trainingBuy = ViewBuyControllorBinding.bind(trainingBuy);

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_training_desc;
      TextView tvTrainingDesc = rootView.findViewById(id);
      if (tvTrainingDesc == null) {
        break missingId;
      }

      id = R.id.tv_training_time;
      TextView tvTrainingTime = rootView.findViewById(id);
      if (tvTrainingTime == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = rootView.findViewById(id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTrainingDetailBinding((LinearLayout) rootView, appBar, audioBackImg,
          audioTitleTv, backRl, clHead, binding_contentVp, coordinator, ivHeadThumb, shareRl,
          statusHeightRl, tabLayout, toolbar, topLl, binding_trainingBuy, tvApplyDate,
          tvTrainingDesc, tvTrainingTime, tvTrainingTitle, videoShareImg);
    }
    // Reached only through break. getResourceName turns the numeric id into a readable name, and
    // throwing means callers never get a partly bound object.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
