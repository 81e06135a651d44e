/*
 * Binds the activity_my_notice layout, which has a RelativeLayout root with a back RelativeLayout,
 * a RecyclerView and a title TextView. The back view uses id back_rl_my_notice, not the back_rl
 * used by most sibling layouts. Both inflate paths finish in bind, which looks up the three views
 * once and throws if any is absent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityMyNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.back_rl_my_notice, so renaming that id in the layout changes this field's
   * name, and looking for back_rl here would fail.
   */
  @NonNull
  public final RelativeLayout backRlMyNotice;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so all three fields are non-null.
   */
  private ActivityMyNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backRlMyNotice, @NonNull RecyclerView recyclerview,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backRlMyNotice = backRlMyNotice;
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent supplying layout params only. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and the list reports back_rl_my_notice.
      id = R.id.back_rl_my_notice;
      RelativeLayout backRlMyNotice = rootView.findViewById(id);
      if (backRlMyNotice == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityMyNoticeBinding((RelativeLayout) rootView, backRlMyNotice, recyclerview,
          titleTv);
    }
    // The failing id is still in id when the labelled block is left, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
