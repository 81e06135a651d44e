/*
 * Binds the short video publish screen, giving callers typed handles to a back area, a text input,
 * two text labels, a publish area and a RecyclerView, all inside a LinearLayout root. Each inflate
 * overload produces a view tree and passes it to bind, the single place where views are resolved.
 * bind needs all six ids to be present. It reports the first missing one in lookup order and
 * builds nothing partial.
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

public final class ActivityMySchoolMyShortVidioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Like publishTextNumberTv below, this is a plain TextView, so callers set its text directly.
   */
  @NonNull
  public final TextView feedbackImageCountTv;

  @NonNull
  public final EditText publishEdit;

  @NonNull
  public final RelativeLayout publishRl;

  @NonNull
  public final TextView publishTextNumberTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Seven references are stored in one step, and only after bind has resolved all six child views.
   */
  private ActivityMySchoolMyShortVidioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull TextView feedbackImageCountTv,
      @NonNull EditText publishEdit, @NonNull RelativeLayout publishRl,
      @NonNull TextView publishTextNumberTv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.feedbackImageCountTv = feedbackImageCountTv;
    this.publishEdit = publishEdit;
    this.publishRl = publishRl;
    this.publishTextNumberTv = publishTextNumberTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolMyShortVidioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolMyShortVidioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attachment is done separately below.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_school_my_short_vidio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolMyShortVidioBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. Each failure breaks with id still set to the view that
    // failed; e.g. if publish_edit is missing, publish_rl, publish_text_number_tv and recycler are
    // never searched, and only publish_edit is named.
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
      // findViewById is generic here, so the EditText type is checked only when the result is
      // assigned. A view of another class with this id throws ClassCastException rather than
      // taking the missing-id path.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMySchoolMyShortVidioBinding((LinearLayout) rootView, backRl,
          feedbackImageCountTv, publishEdit, publishRl, publishTextNumberTv, recycler);
    }
    // Reached only through a break. getResourceName expands the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
