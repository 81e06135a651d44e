/*
 * Holds typed references to the question-upload screen's views, each looked up once by ID. Both
 * inflate overloads build the tree from R.layout.activity_question_upload and pass its root to
 * bind. bind checks five required views in a fixed order and either returns a fully populated
 * instance or throws. The toolbar is exposed as a nested binding rather than a raw view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.seldeno.app.R;

public final class ActivityQuestionUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final CheckBox cbNotName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityQuestionUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull CheckBox cbNotName, @NonNull EditText etContent,
      @NonNull LinearLayout llTip, @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbNotName = cbNotName;
    this.etContent = etContent;
    this.llTip = llTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params. Using false here still returns the layout
    // root itself rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_question_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID before the lookup, so a break leaves id naming the first missing
      // view. For example, if btn_commit is found and cb_not_name is not, the message names
      // cb_not_name and the later views are never checked.
      id = R.id.btn_commit;
      MaterialButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_not_name;
      CheckBox cbNotName = rootView.findViewById(id);
      if (cbNotName == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree gets its own binding, so its children are reached through that
      // object's fields.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityQuestionUploadBinding((ConstraintLayout) rootView, btnCommit, cbNotName,
          etContent, llTip, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
