/*
 * Binds the pop_item_aplay_offline layout: a LinearLayout root holding a RelativeLayout, a
 * TextView and two EditTexts that are looked up by id. The inflate overloads feed bind, which
 * returns the binding only when all four views exist and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class PopItemAplayOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aplayRl;

  @NonNull
  public final TextView aplayTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  /**
   * Private constructor; all four child views are set here only after bind has checked them.
   */
  private PopItemAplayOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aplayRl, @NonNull TextView aplayTv, @NonNull EditText nameEt,
      @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.aplayRl = aplayRl;
    this.aplayTv = aplayTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemAplayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemAplayOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the return value is the popup's own root.
    View root = inflater.inflate(R.layout.pop_item_aplay_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemAplayOfflineBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // The lookup order is aplay_rl, aplay_tv, name_et, phone_et, and the first one that is
      // missing decides the error message.
      id = R.id.aplay_rl;
      RelativeLayout aplayRl = rootView.findViewById(id);
      if (aplayRl == null) {
        break missingId;
      }

      id = R.id.aplay_tv;
      TextView aplayTv = rootView.findViewById(id);
      if (aplayTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopItemAplayOfflineBinding((LinearLayout) rootView, aplayRl, aplayTv, nameEt,
          phoneEt);
    }
    // For example, if name_et is missing, id was last set to name_et, and phone_et is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
