/*
 * Binds the feedback form layout to typed references. inflate builds R.layout.activity_feedback
 * and passes the root to bind, which resolves the commit button, two edit fields, the photo list,
 * the included toolbar and the text counter in that order. bind throws a NullPointerException
 * naming the first ID it cannot find. The toolbar is exposed as a nested binding rather than a
 * view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.seldeno.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView ryPhoto;

  /**
   * Holds a nested binding because the toolbar ID marks an included layout. The included root view
   * itself is not stored here.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTextCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull EditText etFeedback, @NonNull EditText etMobile,
      @NonNull RecyclerView ryPhoto, @NonNull ViewToolbarLayoutBinding toolbar,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFeedback = etFeedback;
    this.etMobile = etMobile;
    this.ryPhoto = ryPhoto;
    this.toolbar = toolbar;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ry_photo;
      RecyclerView ryPhoto = rootView.findViewById(id);
      if (ryPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it only has to be non-null here. Its further typing is
      // left to ViewToolbarLayoutBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Any exception it
      // throws leaves this method before tv_text_count is looked up.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. Only the
      // nested binding, not the raw toolbar view, is passed on.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCommit, etFeedback, etMobile,
          ryPhoto, binding_toolbar, tvTextCount);
    }
    // id still holds the ID whose lookup returned null, for example tv_text_count if it was the
    // first missing one. Its resolved name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
