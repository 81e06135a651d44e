/*
 * Wraps the view tree of the activity_homework_upload layout in one object whose final fields hold
 * its child views, so callers can reach them without their own findViewById calls. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind resolves nineteen
 * children by id in a fixed order, wraps the toolbar subtree in its own ViewToolbarLayoutBinding,
 * and throws on the first id it cannot find. The constructor is private, so every instance comes
 * from bind and every field is set once there.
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

import cn.enjoytoday.shadow.ShadowLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ActivityHomeworkUploadBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnUploadPhoto;

  @NonNull
  public final TextView btnUploadVideo;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCancelVideo;

  @NonNull
  public final ShapeableImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llUploadLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView ryPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slVideo;

  /**
   * Not a raw view but a binding for the toolbar subtree, built in bind from the view with id
   * toolbar, so that subtree's children are reached through this field.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewBase;

  /**
   * Private so that every instance passes through bind, which has already checked that each
   * argument was found.
   */
  private ActivityHomeworkUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnUploadPhoto,
      @NonNull TextView btnUploadVideo, @NonNull ConstraintLayout clVideo,
      @NonNull ShadowLayout contentLayout, @NonNull EditText etContent,
      @NonNull ImageView ivCancelVideo, @NonNull ShapeableImageView ivVideoThumb,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCommit,
      @NonNull LinearLayout llUploadLayout, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView ryPhoto, @NonNull NestedScrollView scrollView,
      @NonNull ShadowLayout slVideo, @NonNull ViewToolbarLayoutBinding toolbar,
      @NonNull TextView tvUploadStatus, @NonNull TextView tvVideoName, @NonNull View viewBase) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnUploadPhoto = btnUploadPhoto;
    this.btnUploadVideo = btnUploadVideo;
    this.clVideo = clVideo;
    this.contentLayout = contentLayout;
    this.etContent = etContent;
    this.ivCancelVideo = ivCancelVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.llBottom = llBottom;
    this.llCommit = llCommit;
    this.llUploadLayout = llUploadLayout;
    this.rlVideo = rlVideo;
    this.ryPhoto = ryPhoto;
    this.scrollView = scrollView;
    this.slVideo = slVideo;
    this.toolbar = toolbar;
    this.tvUploadStatus = tvUploadStatus;
    this.tvVideoName = tvVideoName;
    this.viewBase = viewBase;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeworkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding the root to it; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_homework_upload, parent, false);
    // When attachToParent is true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or a freshly attached root, because findViewById searches
    // the root and its descendants either way.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one made by inflate; the root itself
   * must be a ConstraintLayout because it is cast when the instance is built.
   */
  @NonNull
  public static ActivityHomeworkUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this labelled block
    // past the return to the throw below, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      TextView btnUploadPhoto = rootView.findViewById(id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.btn_upload_video;
      TextView btnUploadVideo = rootView.findViewById(id);
      if (btnUploadVideo == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ShadowLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel_video;
      ImageView ivCancelVideo = rootView.findViewById(id);
      if (ivCancelVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ShapeableImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = rootView.findViewById(id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_upload_layout;
      LinearLayout llUploadLayout = rootView.findViewById(id);
      if (llUploadLayout == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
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

      id = R.id.sl_video;
      ShadowLayout slVideo = rootView.findViewById(id);
      if (slVideo == null) {
        break missingId;
      }

      // Looked up as a plain View because it only serves as the root for the nested binding; its
      // concrete type is not checked here.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is known to exist, and before
      // the remaining lookups run.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = rootView.findViewById(id);
      if (viewBase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last step and fails
      // if the root is another view type.
      return new ActivityHomeworkUploadBinding((ConstraintLayout) rootView, btnCommit,
          btnUploadPhoto, btnUploadVideo, clVideo, contentLayout, etContent, ivCancelVideo,
          ivVideoThumb, llBottom, llCommit, llUploadLayout, rlVideo, ryPhoto, scrollView, slVideo,
          binding_toolbar, tvUploadStatus, tvVideoName, viewBase);
    }
    // Example: if btn_commit exists but btn_upload_photo does not, id still holds
    // R.id.btn_upload_photo here, and getResourceName turns it into a package:id/btn_upload_photo
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as an exception, so a returned binding never carries
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
