/*
 * Binds the dialog_update layout, whose root is a RelativeLayout, to nine typed child views,
 * including an IndicatorSeekBar from the warkiz library and several text and container views. The
 * inflate methods inflate that layout and delegate to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot resolve, so every field of
 * a created binding is set.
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

import com.warkiz.widget.IndicatorSeekBar;
import com.seldeno.app.R;

/**
 * Unlike the share bindings, getRoot here returns a RelativeLayout, so callers get RelativeLayout
 * methods without a cast.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout seekbarRl;

  @NonNull
  public final RelativeLayout skipRl;

  @NonNull
  public final LinearLayout sureBnLl;

  @NonNull
  public final RelativeLayout tipsRl;

  @NonNull
  public final RelativeLayout upDateRl;

  @NonNull
  public final LinearLayout upgradeLl;

  /**
   * This class only stores the seek bar and sets no progress, range or listener on it.
   */
  @NonNull
  public final IndicatorSeekBar upgradeSb;

  /**
   * Private, so bind is the only source of instances and every argument is already known to be
   * non-null.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView descTv, @NonNull RelativeLayout seekbarRl, @NonNull RelativeLayout skipRl,
      @NonNull LinearLayout sureBnLl, @NonNull RelativeLayout tipsRl, @NonNull RelativeLayout upDateRl,
      @NonNull LinearLayout upgradeLl, @NonNull IndicatorSeekBar upgradeSb) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.seekbarRl = seekbarRl;
    this.skipRl = skipRl;
    this.sureBnLl = sureBnLl;
    this.tipsRl = tipsRl;
    this.upDateRl = upDateRl;
    this.upgradeLl = upgradeLl;
    this.upgradeSb = upgradeSb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; the optional attach follows.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine ids in order from code_tv to upgrade_sb, leaving the block at the first null
   * so that id names the view that was missing.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.seekbar_rl;
      RelativeLayout seekbarRl = rootView.findViewById(id);
      if (seekbarRl == null) {
        break missingId;
      }

      id = R.id.skip_rl;
      RelativeLayout skipRl = rootView.findViewById(id);
      if (skipRl == null) {
        break missingId;
      }

      // The ids sureBn_ll and upDate_rl are mixed case and must match the layout exactly. Renaming
      // either in the layout removes its R.id field, and this line no longer compiles.
      id = R.id.sureBn_ll;
      LinearLayout sureBnLl = rootView.findViewById(id);
      if (sureBnLl == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = rootView.findViewById(id);
      if (tipsRl == null) {
        break missingId;
      }

      id = R.id.upDate_rl;
      RelativeLayout upDateRl = rootView.findViewById(id);
      if (upDateRl == null) {
        break missingId;
      }

      id = R.id.upgrade_ll;
      LinearLayout upgradeLl = rootView.findViewById(id);
      if (upgradeLl == null) {
        break missingId;
      }

      id = R.id.upgrade_sb;
      IndicatorSeekBar upgradeSb = rootView.findViewById(id);
      if (upgradeSb == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateBinding((RelativeLayout) rootView, codeTv, descTv, seekbarRl, skipRl,
          sureBnLl, tipsRl, upDateRl, upgradeLl, upgradeSb);
    }
    // For example, if upgrade_sb is missing, the eight earlier lookups succeed and the message
    // names upgrade_sb by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
