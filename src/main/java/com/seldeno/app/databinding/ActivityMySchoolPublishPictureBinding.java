/*
 * Binds the picture publish screen: a LinearLayout root with a back area, an image count label, a
 * text input, a publish area, a text count label and a RecyclerView. Both inflate overloads lead
 * to bind, which resolves the six ids in order. It throws a NullPointerException naming the first
 * id it cannot find, so a binding exists only once all views are in place. Callers can also bind a
 * tree they inflated themselves.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * Instances come only from bind, so each public field is guaranteed non-null once an instance is
 * obtained.
 */
public final class ActivityMySchoolPublishPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView feedbackImageCountTv;

  @NonNull
  public final EditText publishEdit;

  @NonNull
  public final RelativeLayout publishRl;

  @NonNull
  public final TextView publishTextNumberTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor stores references only and does no lookup. All checking has already been done
   * in bind.
   */
  private ActivityMySchoolPublishPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull TextView feedbackImageCountTv,
      @NonNull EditText publishEdit, @NonNull RelativeLayout publishRl,
      @NonNull TextView publishTextNumberTv, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.feedbackImageCountTv = feedbackImageCountTv;
    this.publishEdit = publishEdit;
    this.publishRl = publishRl;
    this.publishTextNumberTv = publishTextNumberTv;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolPublishPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolPublishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attachment happens in the following step. That step
    // calls addView on parent, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_school_publish_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolPublishPictureBinding bind(@NonNull View rootView) {
    int id;
    // The order is back_rl, feedback_image_count_tv, publish_edit, publish_rl,
    // publish_text_number_tv, recyclerview. With back_rl and publish_rl both absent, the message
    // names back_rl alone, because the first break ends all later searches.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.feedback_image_count_tv;
      TextView feedbackImageCountTv = rootView.findViewById(id);
      if (feedbackImageCountTv == null) {
        break missingId;
      }

      id = R.id.publish_edit;
      // The result is cast to EditText on assignment. If the view with this id is of another
      // class, a ClassCastException is thrown instead of the missing-id error.
      EditText publishEdit = rootView.findViewById(id);
      if (publishEdit == null) {
        break missingId;
      }

      id = R.id.publish_rl;
      RelativeLayout publishRl = rootView.findViewById(id);
      if (publishRl == null) {
        break missingId;
      }

      id = R.id.publish_text_number_tv;
      TextView publishTextNumberTv = rootView.findViewById(id);
      if (publishTextNumberTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityMySchoolPublishPictureBinding((LinearLayout) rootView, backRl,
          feedbackImageCountTv, publishEdit, publishRl, publishTextNumberTv, recyclerview);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which is then
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
