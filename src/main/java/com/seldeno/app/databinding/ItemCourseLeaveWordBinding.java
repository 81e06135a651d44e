/*
 * Binds the views of the item_course_leave_word layout to typed final fields so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind, and bind can also be
 * called directly on an already inflated root. bind looks up each required child in turn and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it and exposes it through both getRoot and tiemLl.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemCourseLeaveWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout replyCountLl;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout tiemLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanCountTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private ItemCourseLeaveWordBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull LinearLayout replyCountLl, @NonNull TextView replyCountTv,
      @NonNull RelativeLayout rl, @NonNull LinearLayout tiemLl, @NonNull TextView timeTv,
      @NonNull RoundedImageView userImag, @NonNull TextView userNameTv,
      @NonNull ImageView zanCountIv, @NonNull LinearLayout zanCountLl,
      @NonNull TextView zanCountTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.replyCountLl = replyCountLl;
    this.replyCountTv = replyCountTv;
    this.rl = rl;
    this.tiemLl = tiemLl;
    this.timeTv = timeTv;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanCountTv = zanCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLeaveWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLeaveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below, never to the inflater.
    View root = inflater.inflate(R.layout.item_course_leave_word, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLeaveWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block means the lookup just made returned null, and control drops to the
    // throw below. findViewById searches rootView and its descendants, so if the layout repeats an
    // id, whichever match it finds first is bound.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.replyCount_ll;
      LinearLayout replyCountLl = rootView.findViewById(id);
      if (replyCountLl == null) {
        break missingId;
      }

      id = R.id.replyCount_tv;
      TextView replyCountTv = rootView.findViewById(id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // tiemLl needs no lookup because it is the root itself, so id still holds R.id.rl here. If
      // the root is not a LinearLayout, this cast throws ClassCastException before the later
      // lookups run.
      LinearLayout tiemLl = (LinearLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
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

      return new ItemCourseLeaveWordBinding((LinearLayout) rootView, commentTv, replyCountLl,
          replyCountTv, rl, tiemLl, timeTv, userImag, userNameTv, zanCountIv, zanCountLl,
          zanCountTv);
    }
    // Only the first missing id is reported. If both time_tv and zanCount_tv are absent, the
    // time_tv check breaks with id set to R.id.time_tv, and getResourceName turns that into a name
    // of the form package:id/time_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
