/*
 * Binds the activity_login_selete layout. inflate creates the tree and bind resolves five children
 * under a LinearLayout root, failing on the first absent ID with an exception naming it. A binding
 * therefore exists only when every field points at a real view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityLoginSeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noLoginRl;

  @NonNull
  public final RelativeLayout phoneLoginRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout weixinLoginRl;

  @NonNull
  public final TextView weixinTv;

  /**
   * Private, so bind is the only way in and has already checked every argument for null.
   */
  private ActivityLoginSeleteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noLoginRl, @NonNull RelativeLayout phoneLoginRl,
      @NonNull TextView phoneTv, @NonNull RelativeLayout weixinLoginRl,
      @NonNull TextView weixinTv) {
    this.rootView = rootView;
    this.noLoginRl = noLoginRl;
    this.phoneLoginRl = phoneLoginRl;
    this.phoneTv = phoneTv;
    this.weixinLoginRl = weixinLoginRl;
    this.weixinTv = weixinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login_selete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSeleteBinding bind(@NonNull View rootView) {
    int id;
    // Example: with no weixin_login_rl in the tree, the first three lookups succeed, id ends at
    // R.id.weixin_login_rl, weixin_tv is never searched, and the exception names weixin_login_rl.
    missingId: {
      id = R.id.no_login_rl;
      RelativeLayout noLoginRl = rootView.findViewById(id);
      if (noLoginRl == null) {
        break missingId;
      }

      id = R.id.phone_login_rl;
      RelativeLayout phoneLoginRl = rootView.findViewById(id);
      if (phoneLoginRl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.weixin_login_rl;
      RelativeLayout weixinLoginRl = rootView.findViewById(id);
      if (weixinLoginRl == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = rootView.findViewById(id);
      if (weixinTv == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // LinearLayout surfaces as a ClassCastException, not a missing-ID message.
      return new ActivityLoginSeleteBinding((LinearLayout) rootView, noLoginRl, phoneLoginRl,
          phoneTv, weixinLoginRl, weixinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
