/*
 * Binds the search screen's layout to typed fields for its cancel button, edit text and two
 * containers. The inflate overloads build the tree from R.layout.activity_search and hand the root
 * to bind. bind looks up the four IDs in declaration order and throws on the first one it cannot
 * find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout homeSerachLl;

  @NonNull
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final EditText serachEditText;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout homeSerachLl, @NonNull FrameLayout searchFrameLayout,
      @NonNull EditText serachEditText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.homeSerachLl = homeSerachLl;
    this.searchFrameLayout = searchFrameLayout;
    this.serachEditText = serachEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's layout params come from no container; the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked, so the
      // exception after the block reports exactly the first absent ID.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.home_serach_ll;
      LinearLayout homeSerachLl = rootView.findViewById(id);
      if (homeSerachLl == null) {
        break missingId;
      }

      id = R.id.search_frameLayout;
      FrameLayout searchFrameLayout = rootView.findViewById(id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = R.id.serach_editText;
      EditText serachEditText = rootView.findViewById(id);
      if (serachEditText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout layout root; bind throws ClassCastException if given a
      // root of another type.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, homeSerachLl,
          searchFrameLayout, serachEditText);
    }
    // Only reached by a break, so id always holds an ID that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
