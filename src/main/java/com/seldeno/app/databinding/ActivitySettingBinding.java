/*
 * Gives the settings screen typed access to twelve required views: eleven RelativeLayout rows and
 * the TextView currrent_tv. The layout is inflated from R.layout.activity_setting and its root
 * handed to bind. bind resolves all twelve IDs in a fixed order and builds the instance only when
 * every one is present; otherwise it throws, naming the first missing ID.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutAppRl;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout checkRl;

  @NonNull
  public final TextView currrentTv;

  @NonNull
  public final RelativeLayout exitLoginRl;

  @NonNull
  public final RelativeLayout mineIdentifyRl;

  @NonNull
  public final RelativeLayout mineInfoRl;

  @NonNull
  public final RelativeLayout pingfenRl;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final RelativeLayout removeCacheRl;

  @NonNull
  public final RelativeLayout rlFeedback;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutAppRl, @NonNull RelativeLayout accountRl,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout checkRl,
      @NonNull TextView currrentTv, @NonNull RelativeLayout exitLoginRl,
      @NonNull RelativeLayout mineIdentifyRl, @NonNull RelativeLayout mineInfoRl,
      @NonNull RelativeLayout pingfenRl, @NonNull RelativeLayout privacyRl,
      @NonNull RelativeLayout removeCacheRl, @NonNull RelativeLayout rlFeedback) {
    this.rootView = rootView;
    this.aboutAppRl = aboutAppRl;
    this.accountRl = accountRl;
    this.backRl = backRl;
    this.checkRl = checkRl;
    this.currrentTv = currrentTv;
    this.exitLoginRl = exitLoginRl;
    this.mineIdentifyRl = mineIdentifyRl;
    this.mineInfoRl = mineInfoRl;
    this.pingfenRl = pingfenRl;
    this.privacyRl = privacyRl;
    this.removeCacheRl = removeCacheRl;
    this.rlFeedback = rlFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned View is the layout root that bind
    // expects. Attaching, when requested, happens on the next lines and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order. If an earlier view is missing, later IDs are
      // never checked, so only the first absent ID is reported. Adding a view means adding a
      // lookup step here as well as a field and constructor argument.
      id = R.id.about_app_rl;
      RelativeLayout aboutAppRl = rootView.findViewById(id);
      if (aboutAppRl == null) {
        break missingId;
      }

      id = R.id.account_rl;
      RelativeLayout accountRl = rootView.findViewById(id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.check_rl;
      RelativeLayout checkRl = rootView.findViewById(id);
      if (checkRl == null) {
        break missingId;
      }

      id = R.id.currrent_tv;
      TextView currrentTv = rootView.findViewById(id);
      if (currrentTv == null) {
        break missingId;
      }

      id = R.id.exit_login_rl;
      RelativeLayout exitLoginRl = rootView.findViewById(id);
      if (exitLoginRl == null) {
        break missingId;
      }

      id = R.id.mine_identify_rl;
      RelativeLayout mineIdentifyRl = rootView.findViewById(id);
      if (mineIdentifyRl == null) {
        break missingId;
      }

      id = R.id.mine_info_rl;
      RelativeLayout mineInfoRl = rootView.findViewById(id);
      if (mineInfoRl == null) {
        break missingId;
      }

      id = R.id.pingfen_rl;
      RelativeLayout pingfenRl = rootView.findViewById(id);
      if (pingfenRl == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = rootView.findViewById(id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.remove_cache_rl;
      RelativeLayout removeCacheRl = rootView.findViewById(id);
      if (removeCacheRl == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutAppRl, accountRl, backRl,
          checkRl, currrentTv, exitLoginRl, mineIdentifyRl, mineInfoRl, pingfenRl, privacyRl,
          removeCacheRl, rlFeedback);
    }
    // The break leaves id at the failing lookup's ID, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
