/*
 * Holds typed references to the views of R.layout.activity_homework_detail, a layout rooted at a
 * ConstraintLayout. Both inflate methods end in bind, which searches the root's subtree for each
 * required id in a fixed order. It stops at the first absent id; otherwise it hands every view to
 * the private constructor. Most ids are stored as the widget type found, while the view with id
 * toolbar is wrapped in a ViewToolbarLayoutBinding. Every field is final and non-null, so code
 * holding a binding can use any field without null checks.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.seldeno.app.R;

/**
 * Objects of this class exist only as results of bind. Its public fields take the place of
 * separate findViewById calls in screen code.
 */
public final class ActivityHomeworkDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The ConstraintLayout type is guaranteed by the cast at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, which is the type bind looks up under btn_comment.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCollapsing;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivTeacherAvatar;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCollapsing;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView ryComment;

  @NonNull
  public final RecyclerView ryPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding wrapped around the view with id toolbar. That layout's own views are reached
   * through it, not as fields here.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCollapsing;

  @NonNull
  public final TextView tvCommitDate;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvTeacherComment;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUserAnswer;

  @NonNull
  public final TextView tvUserLikeNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  /**
   * Stores each argument as given. It performs no checks, because bind has already rejected every
   * null lookup before calling it.
   */
  private ActivityHomeworkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComment, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clVideo, @NonNull EditText etContent,
      @NonNull ImageView ivCollapsing, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull ShapeableImageView ivTeacherAvatar, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LinearLayout llCollapsing, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llTeacher, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView ryComment, @NonNull RecyclerView ryPhoto,
      @NonNull NestedScrollView scrollView, @NonNull ViewToolbarLayoutBinding toolbar,
      @NonNull TextView tvCollapsing, @NonNull TextView tvCommitDate,
      @NonNull TextView tvEditComment, @NonNull TextView tvLikeNum,
      @NonNull TextView tvQuestionName, @NonNull TextView tvTeacherComment,
      @NonNull TextView tvTeacherName, @NonNull TextView tvUserAnswer,
      @NonNull TextView tvUserLikeNum, @NonNull TextView tvUserName,
      @NonNull StandardGSYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.clBottom = clBottom;
    this.clVideo = clVideo;
    this.etContent = etContent;
    this.ivCollapsing = ivCollapsing;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.llCollapsing = llCollapsing;
    this.llEdit = llEdit;
    this.llTeacher = llTeacher;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.ryComment = ryComment;
    this.ryPhoto = ryPhoto;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCollapsing = tvCollapsing;
    this.tvCommitDate = tvCommitDate;
    this.tvEditComment = tvEditComment;
    this.tvLikeNum = tvLikeNum;
    this.tvQuestionName = tvQuestionName;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTeacherName = tvTeacherName;
    this.tvUserAnswer = tvUserAnswer;
    this.tvUserLikeNum = tvUserLikeNum;
    this.tvUserName = tvUserName;
    this.videoPlay = videoPlay;
  }

  /**
   * Returns the view originally handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Nothing is attached, and the caller must place
   * the returned root.
   */
  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false lets the parent supply layout
    // parameters. The call still returns the layout's own root, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_homework_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null result jumps past the return with id left at the failing lookup. Take a layout
    // lacking both et_content and video_play: checks pass btn_comment, cl_bottom and cl_video,
    // then stop at et_content. In that case video_play is never looked up, and the thrown message
    // names et_content only.
    missingId: {
      id = R.id.btn_comment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_collapsing;
      ImageView ivCollapsing = rootView.findViewById(id);
      if (ivCollapsing == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ShapeableImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      LinearLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.ry_comment;
      RecyclerView ryComment = rootView.findViewById(id);
      if (ryComment == null) {
        break missingId;
      }

      id = R.id.ry_photo;
      RecyclerView ryPhoto = rootView.findViewById(id);
      if (ryPhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after its null check and before the remaining ids are
      // searched. The nested binding is therefore built even if a later lookup then fails, and it
      // is discarded along with everything else.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_collapsing;
      TextView tvCollapsing = rootView.findViewById(id);
      if (tvCollapsing == null) {
        break missingId;
      }

      id = R.id.tv_commit_date;
      TextView tvCommitDate = rootView.findViewById(id);
      if (tvCommitDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment;
      TextView tvTeacherComment = rootView.findViewById(id);
      if (tvTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = rootView.findViewById(id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_user_like_num;
      TextView tvUserLikeNum = rootView.findViewById(id);
      if (tvUserLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty ids were found.
      id = R.id.video_play;
      StandardGSYVideoPlayer videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast applies to the view given to bind itself. If that view is not a ConstraintLayout,
      // a ClassCastException is thrown even though every child was found.
      return new ActivityHomeworkDetailBinding((ConstraintLayout) rootView, btnComment, clBottom,
          clVideo, etContent, ivCollapsing, ivLike, ivShare, ivTeacherAvatar, ivUserAvatar,
          llCollapsing, llEdit, llTeacher, rlComment, rlLike, rlShare, ryComment, ryPhoto,
          scrollView, binding_toolbar, tvCollapsing, tvCommitDate, tvEditComment, tvLikeNum,
          tvQuestionName, tvTeacherComment, tvTeacherName, tvUserAnswer, tvUserLikeNum, tvUserName,
          videoPlay);
    }
    // getResourceName converts the numeric id into its resource name, such as one ending in
    // id/et_content. The error then points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
