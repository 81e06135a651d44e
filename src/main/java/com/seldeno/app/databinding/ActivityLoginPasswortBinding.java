/*
 * Gives typed access to the children of the activity_login_passwort layout. inflate builds the
 * view tree and passes its root to bind, which finds each of the nine required children by ID. It
 * then returns a binding with every field set, or throws naming the first ID it could not find.
 * The constructor is private, so instances come only from bind and never hold a null child.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public final class ActivityLoginPasswortBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to RelativeLayout for this field, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout codeLoginRl;

  @NonNull
  public final RelativeLayout noShowPasswortRl;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final RelativeLayout passwordRl;

  /**
   * Declared as ClearEditText, so the view under phone_et must be that class or a subclass, or
   * bind fails when assigning it.
   */
  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final ImageView seeIv;

  private ActivityLoginPasswortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout codeLoginRl,
      @NonNull RelativeLayout noShowPasswortRl, @NonNull RelativeLayout okRl,
      @NonNull EditText passwordEt, @NonNull RelativeLayout passwordRl,
      @NonNull ClearEditText phoneEt, @NonNull ImageView seeIv) {
    this.rootView = rootView;
    this.back = back;
    this.backRl = backRl;
    this.codeLoginRl = codeLoginRl;
    this.noShowPasswortRl = noShowPasswortRl;
    this.okRl = okRl;
    this.passwordEt = passwordEt;
    this.passwordRl = passwordRl;
    this.phoneEt = phoneEt;
    this.seeIv = seeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent, while a
    // given parent still shapes the root's layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_passwort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswortBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so later IDs go unchecked.
    // Example: if code_login_rl is absent, back and back_rl are found, id stays at
    // R.id.code_login_rl, and the exception below names that resource.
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

      id = R.id.code_login_rl;
      RelativeLayout codeLoginRl = rootView.findViewById(id);
      if (codeLoginRl == null) {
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

      id = R.id.password_rl;
      RelativeLayout passwordRl = rootView.findViewById(id);
      if (passwordRl == null) {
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

      return new ActivityLoginPasswortBinding((RelativeLayout) rootView, back, backRl, codeLoginRl,
          noShowPasswortRl, okRl, passwordEt, passwordRl, phoneEt, seeIv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
