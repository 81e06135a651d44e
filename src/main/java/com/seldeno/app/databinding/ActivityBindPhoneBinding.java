/*
 * Holds direct references to the views of the activity_bind_phone layout so callers can use them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up six child views by ID and builds an instance, whose fields are all final, only once every one
 * of them is found. getRoot returns the top LinearLayout.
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

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ClearEditText fragmentLoginPhoneEt;

  @NonNull
  public final RelativeLayout getCodeRl;

  @NonNull
  public final TextView policyRl;

  @NonNull
  public final TextView protocolRl;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backRl, @NonNull ClearEditText fragmentLoginPhoneEt,
      @NonNull RelativeLayout getCodeRl, @NonNull TextView policyRl, @NonNull TextView protocolRl) {
    this.rootView = rootView;
    this.back = back;
    this.backRl = backRl;
    this.fragmentLoginPhoneEt = fragmentLoginPhoneEt;
    this.getCodeRl = getCodeRl;
    this.policyRl = policyRl;
    this.protocolRl = protocolRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // the parent, which is the view bind must search; a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // Attaching needs a non-null parent; true with a null parent ends in NullPointerException on
    // the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block report which ID was missing,
      // and because lookups run in this order the first absent one is the one reported.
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

      id = R.id.fragment_login_phone_et;
      ClearEditText fragmentLoginPhoneEt = rootView.findViewById(id);
      if (fragmentLoginPhoneEt == null) {
        break missingId;
      }

      id = R.id.get_code_rl;
      RelativeLayout getCodeRl = rootView.findViewById(id);
      if (getCodeRl == null) {
        break missingId;
      }

      id = R.id.policy_rl;
      TextView policyRl = rootView.findViewById(id);
      if (policyRl == null) {
        break missingId;
      }

      id = R.id.protocol_rl;
      TextView protocolRl = rootView.findViewById(id);
      if (protocolRl == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, back, backRl,
          fragmentLoginPhoneEt, getCodeRl, policyRl, protocolRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
