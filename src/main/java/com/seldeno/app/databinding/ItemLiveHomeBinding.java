/*
 * Binds the item_live_home layout, which has a ConstraintLayout root, to typed fields for one
 * live-session list item. inflate builds the tree and hands the root to bind. bind then resolves
 * ten child ids in a fixed order, from btn_action to view_line. The first id that is not found
 * aborts the bind with a NullPointerException naming it, so a holder exists only when all ten
 * views are present. Fields are final and assigned once in the private constructor.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemLiveHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnLiveStatus;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RoundedImageView ivLiveThumb;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvSubscribeCount;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Typed as plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemLiveHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView btnLiveStatus, @NonNull TextView btnSubscribe,
      @NonNull ImageView ivLiveStatus, @NonNull RoundedImageView ivLiveThumb,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvSubscribeCount, @NonNull TextView tvTeacherName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnLiveStatus = btnLiveStatus;
    this.btnSubscribe = btnSubscribe;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLiveThumb = ivLiveThumb;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvSubscribeCount = tvSubscribeCount;
    this.tvTeacherName = tvTeacherName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast, so callers can use it without casting
    // again.
    return rootView;
  }

  @NonNull
  public static ItemLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached item with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return this layout's root; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_live_home, parent, false);
    // Attaching is done here; a null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so with both tv_live_time and
    // view_line absent only tv_live_time is reported.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_live_status;
      TextView btnLiveStatus = rootView.findViewById(id);
      if (btnLiveStatus == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      TextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = rootView.findViewById(id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_live_thumb;
      RoundedImageView ivLiveThumb = rootView.findViewById(id);
      if (ivLiveThumb == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_count;
      TextView tvSubscribeCount = rootView.findViewById(id);
      if (tvSubscribeCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another type
      // throws ClassCastException at this point.
      return new ItemLiveHomeBinding((ConstraintLayout) rootView, btnAction, btnLiveStatus,
          btnSubscribe, ivLiveStatus, ivLiveThumb, tvLiveTime, tvLiveTitle, tvSubscribeCount,
          tvTeacherName, viewLine);
    }
    // Resolves the failing id to its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
