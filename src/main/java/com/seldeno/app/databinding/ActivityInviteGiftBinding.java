/*
 * Binds the activity_invite_gift layout, rooted in a ConstraintLayout, to typed fields. inflate
 * builds the tree, and bind then fetches nine entries by id. One of them, toolbar, is wrapped in a
 * nested ViewToolbarLayoutBinding rather than stored as a raw view. A missing id aborts bind with
 * an exception that names it, so a returned instance never has null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.youth.banner.Banner;

public final class ActivityInviteGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the view with id banner in the layout must be
   * of that type, or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivRuleQuestion;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Nested binding for the toolbar subtree, so that subtree's children are reached through this
   * field rather than by further lookups.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvRuler;

  private ActivityInviteGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivRuleQuestion,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llLocal,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llWechat,
      @NonNull ViewToolbarLayoutBinding toolbar, @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.banner = banner;
    this.clShare = clShare;
    this.ivRuleQuestion = ivRuleQuestion;
    this.llIndicator = llIndicator;
    this.llLocal = llLocal;
    this.llMoments = llMoments;
    this.llWechat = llWechat;
    this.toolbar = toolbar;
    this.tvRuler = tvRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_gift, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ordered lookups; the first failure breaks out of the block with id still holding the failing
    // id.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_rule_question;
      ImageView ivRuleQuestion = rootView.findViewById(id);
      if (ivRuleQuestion == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = rootView.findViewById(id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to the nested bind; tv_ruler is checked only after that
      // nested binding is built.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_ruler;
      TextView tvRuler = rootView.findViewById(id);
      if (tvRuler == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeeded; the root is cast to ConstraintLayout here.
      return new ActivityInviteGiftBinding((ConstraintLayout) rootView, banner, clShare,
          ivRuleQuestion, llIndicator, llLocal, llMoments, llWechat, binding_toolbar, tvRuler);
    }
    // getResourceName yields the package:type/entry form, so, for example, an absent ll_wechat is
    // reported as a name ending in id/ll_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
