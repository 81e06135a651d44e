/*
 * Binds the views of the activity_audio_everysay_listen layout to typed, final fields, so callers
 * do not have to look each one up. Both inflate overloads inflate the layout and end in bind. A
 * caller can also pass an already inflated root to bind directly. bind finds seventeen child views
 * by resource ID, casts each one to its widget type and passes them all to the private
 * constructor. An instance therefore exists only when every view was found. getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ActivityAudioEverysayListenBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the passed root to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ShapeableImageView ivAudioThumb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView ryAudio;

  /**
   * Typed as plain View because bind applies no cast to it, so any view carrying this ID is
   * accepted.
   */
  @NonNull
  public final View segmentationBottom;

  @NonNull
  public final View segmentationLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvTeacherDesc;

  /**
   * Only stores references. It is private, so every instance comes from bind, which has already
   * checked each argument for null.
   */
  private ActivityAudioEverysayListenBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout backRl,
      @NonNull FrameLayout fragment, @NonNull ShapeableImageView ivAudioThumb,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RecyclerView ryAudio,
      @NonNull View segmentationBottom, @NonNull View segmentationLine, @NonNull Toolbar toolbar,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAudioCount, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvFilter, @NonNull TextView tvLearnCount, @NonNull TextView tvPlayAll,
      @NonNull TextView tvTeacherDesc) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backRl = backRl;
    this.fragment = fragment;
    this.ivAudioThumb = ivAudioThumb;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ryAudio = ryAudio;
    this.segmentationBottom = segmentationBottom;
    this.segmentationLine = segmentationLine;
    this.toolbar = toolbar;
    this.tvAlbumName = tvAlbumName;
    this.tvAudioCount = tvAudioCount;
    this.tvAudioTitle = tvAudioTitle;
    this.tvFilter = tvFilter;
    this.tvLearnCount = tvLearnCount;
    this.tvPlayAll = tvPlayAll;
    this.tvTeacherDesc = tvTeacherDesc;
  }

  /**
   * Returns the same root passed to bind on every call; the covariant return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityAudioEverysayListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioEverysayListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params. With
    // true, LayoutInflater would return the parent instead of the layout's root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_audio_everysay_listen, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, since findViewById searches the root and its
   * descendants. A found view of the wrong type throws ClassCastException at its cast instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityAudioEverysayListenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any break skips the return and falls through to the throw below. Lookups run in field order,
    // so if back_rl and toolbar are both absent, only back_rl is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = (RelativeLayout) rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_audio_thumb;
      ShapeableImageView ivAudioThumb = (ShapeableImageView) rootView.findViewById(id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ry_audio;
      RecyclerView ryAudio = (RecyclerView) rootView.findViewById(id);
      if (ryAudio == null) {
        break missingId;
      }

      id = R.id.segmentation_bottom;
      // No cast here, matching the plain View field type.
      View segmentationBottom = rootView.findViewById(id);
      if (segmentationBottom == null) {
        break missingId;
      }

      id = R.id.segmentation_line;
      View segmentationLine = rootView.findViewById(id);
      if (segmentationLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = (TextView) rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_audio_count;
      TextView tvAudioCount = (TextView) rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = (TextView) rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = (TextView) rootView.findViewById(id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = (TextView) rootView.findViewById(id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = (TextView) rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityAudioEverysayListenBinding((LinearLayout) rootView, appbarLayout, backRl,
          fragment, ivAudioThumb, ivBack, ivShare, ryAudio, segmentationBottom, segmentationLine,
          toolbar, tvAlbumName, tvAudioCount, tvAudioTitle, tvFilter, tvLearnCount, tvPlayAll,
          tvTeacherDesc);
    }
    // The block label and this local share a name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName turns the integer ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_filter, for example, produces a message ending in id/tv_filter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
