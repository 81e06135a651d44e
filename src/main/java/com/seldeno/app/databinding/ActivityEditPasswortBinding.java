/*
 * Binds the activity_edit_passwort layout, which holds two ImageViews, two ClearEditText inputs, a
 * plain password EditText, a TextView and several RelativeLayout containers. inflate builds the
 * tree and calls bind. bind resolves all ten child views by ID in a fixed order and constructs the
 * binding only when each is found; otherwise it throws, naming the first missing ID. The binding
 * keeps no state beyond these final references, so after inflation it serves only to reach views.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public final class ActivityEditPasswortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * ClearEditText is the app's own view class from com.seldeno.app.ui.view. The views with IDs
   * get_code_et and phone_et must be of that type, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText getCodeEt;

  @NonNull
  public final RelativeLayout getCodeRl;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final RelativeLayout noShowPasswortRl;

  @NonNull
  public final RelativeLayout okRl;

  /**
   * Typed as a plain EditText while the other two inputs are ClearEditText, so any view that
   * extends EditText satisfies this lookup.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final ImageView seeIv;

  private ActivityEditPasswortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backRl, @NonNull ClearEditText getCodeEt,
      @NonNull RelativeLayout getCodeRl, @NonNull TextView getCodeTv,
      @NonNull RelativeLayout noShowPasswortRl, @NonNull RelativeLayout okRl,
      @NonNull EditText passwordEt, @NonNull ClearEditText phoneEt, @NonNull ImageView seeIv) {
    this.rootView = rootView;
    this.back = back;
    this.backRl = backRl;
    this.getCodeEt = getCodeEt;
    this.getCodeRl = getCodeRl;
    this.getCodeTv = getCodeTv;
    this.noShowPasswortRl = noShowPasswortRl;
    this.okRl = okRl;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.seeIv = seeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by addView below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_passwort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswortBinding bind(@NonNull View rootView) {
    int id;
    // If phone_et is missing while the eight views looked up before it exist, id holds
    // R.id.phone_et when the block breaks. The exception message then ends in id/phone_et.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.get_code_et;
      ClearEditText getCodeEt = rootView.findViewById(id);
      if (getCodeEt == null) {
        break missingId;
      }

      id = R.id.get_code_rl;
      RelativeLayout getCodeRl = rootView.findViewById(id);
      if (getCodeRl == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.no_show_passwort_rl;
      RelativeLayout noShowPasswortRl = rootView.findViewById(id);
      if (noShowPasswortRl == null) {
        break missingId;
      }

      id = R.id.ok_rl;
      RelativeLayout okRl = rootView.findViewById(id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.see_iv;
      ImageView seeIv = rootView.findViewById(id);
      if (seeIv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ActivityEditPasswortBinding((RelativeLayout) rootView, back, backRl, getCodeEt,
          getCodeRl, getCodeTv, noShowPasswortRl, okRl, passwordEt, phoneEt, seeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
