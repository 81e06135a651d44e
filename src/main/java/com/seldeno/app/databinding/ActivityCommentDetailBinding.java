/*
 * Binds the comment detail layout, whose root is a RelativeLayout, and exposes nineteen views as
 * non-null public fields. Eighteen of them are found by id. The nineteenth, itemRl, is the root
 * itself, so it and getRoot() refer to the same object. As in the other bindings, the inflate
 * methods inflate the layout and then hand the result to bind, and bind either returns a fully
 * populated instance or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast. It is returned by getRoot and is also stored in itemRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView commentNumberTv;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView concernedTv;

  @NonNull
  public final RelativeLayout imageRl;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is never missing and points to
   * the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout replyCountLl;

  @NonNull
  public final RelativeLayout replyCountRl;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  /**
   * Bound from R.id.view and typed as a plain View, so only the methods of the base View class are
   * available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanCountTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. itemRl and
   * rootView receive the same object.
   */
  private ActivityCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull TextView commentNumberTv,
      @NonNull RelativeLayout commentRl, @NonNull TextView commentTv,
      @NonNull TextView concernedTv, @NonNull RelativeLayout imageRl,
      @NonNull RelativeLayout itemRl, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout replyCountLl, @NonNull RelativeLayout replyCountRl,
      @NonNull TextView replyCountTv, @NonNull TextView timeTv, @NonNull LinearLayout titleLl,
      @NonNull RoundedImageView userImag, @NonNull TextView userNameTv, @NonNull View view,
      @NonNull ImageView zanCountIv, @NonNull LinearLayout zanCountLl,
      @NonNull TextView zanCountTv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.commentNumberTv = commentNumberTv;
    this.commentRl = commentRl;
    this.commentTv = commentTv;
    this.concernedTv = concernedTv;
    this.imageRl = imageRl;
    this.itemRl = itemRl;
    this.recyclerview = recyclerview;
    this.replyCountLl = replyCountLl;
    this.replyCountRl = replyCountRl;
    this.replyCountTv = replyCountTv;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.view = view;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanCountTv = zanCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller must attach getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs, while still using parent to build layout params. If attachToParent is true the root
    // is added to parent next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that failed. For
    // example, if back_rl is present but comment_number_tv is not, id stays R.id.comment_number_tv
    // and no later view is searched for.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.comment_number_tv;
      TextView commentNumberTv = rootView.findViewById(id);
      if (commentNumberTv == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = rootView.findViewById(id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.concerned_tv;
      TextView concernedTv = rootView.findViewById(id);
      if (concernedTv == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = rootView.findViewById(id);
      if (imageRl == null) {
        break missingId;
      }

      // Assigns no id and cannot break out of the block, because the cast either succeeds or
      // throws ClassCastException. In the second case bind fails before the remaining lookups run,
      // and no missing view is reported. If a later lookup fails, id still holds R.id.image_rl
      // only until the next assignment.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.replyCount_ll;
      LinearLayout replyCountLl = rootView.findViewById(id);
      if (replyCountLl == null) {
        break missingId;
      }

      id = R.id.replyCount_rl;
      RelativeLayout replyCountRl = rootView.findViewById(id);
      if (replyCountRl == null) {
        break missingId;
      }

      id = R.id.replyCount_tv;
      TextView replyCountTv = rootView.findViewById(id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.user_imag;
      RoundedImageView userImag = rootView.findViewById(id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zanCount_iv;
      ImageView zanCountIv = rootView.findViewById(id);
      if (zanCountIv == null) {
        break missingId;
      }

      id = R.id.zanCount_ll;
      LinearLayout zanCountLl = rootView.findViewById(id);
      if (zanCountLl == null) {
        break missingId;
      }

      id = R.id.zanCount_tv;
      TextView zanCountTv = rootView.findViewById(id);
      if (zanCountTv == null) {
        break missingId;
      }

      // Reached after all eighteen id lookups succeed. The root is cast again, which gives the
      // same object as itemRl.
      return new ActivityCommentDetailBinding((RelativeLayout) rootView, backRl, commentNumberTv,
          commentRl, commentTv, concernedTv, imageRl, itemRl, recyclerview, replyCountLl,
          replyCountRl, replyCountTv, timeTv, titleLl, userImag, userNameTv, view, zanCountIv,
          zanCountLl, zanCountTv);
    }
    // The id left by the failed step becomes a readable package:id/entry name for the message.
    // NullPointerException is thrown so that a layout missing a view fails at bind time rather
    // than later, when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
