/*
 * Holds typed references to the views of the view_countdown_layout resource, so callers can use
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and may
 * add it to a parent, or from bind, when the caller already holds the inflated root. Both paths
 * end in bind, which looks up each required child by id and throws at the first one missing. So
 * every field of a built binding refers to a real view, and getRoot returns the ConstraintLayout
 * the lookups started from.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewCountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnInvite;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout countdownRoot;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvCountHour;

  @NonNull
  public final TextView tvCountMin;

  @NonNull
  public final TextView tvCountSeconds;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private, so bind is the only way to build one; it receives views bind has already checked for
   * null.
   */
  private ViewCountdownLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnInvite, @NonNull ConstraintLayout countdownRoot,
      @NonNull TextView tvCountDay, @NonNull TextView tvCountHour, @NonNull TextView tvCountMin,
      @NonNull TextView tvCountSeconds, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnInvite = btnInvite;
    this.countdownRoot = countdownRoot;
    this.tvCountDay = tvCountDay;
    this.tvCountHour = tvCountHour;
    this.tvCountMin = tvCountMin;
    this.tvCountSeconds = tvCountSeconds;
    this.tvStartTime = tvStartTime;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_countdown_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when btn_buy and btn_invite were both found.
      ConstraintLayout countdownRoot = (ConstraintLayout) rootView;

      id = R.id.tv_count_day;
      TextView tvCountDay = rootView.findViewById(id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tv_count_hour;
      TextView tvCountHour = rootView.findViewById(id);
      if (tvCountHour == null) {
        break missingId;
      }

      id = R.id.tv_count_min;
      TextView tvCountMin = rootView.findViewById(id);
      if (tvCountMin == null) {
        break missingId;
      }

      id = R.id.tv_count_seconds;
      TextView tvCountSeconds = rootView.findViewById(id);
      if (tvCountSeconds == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new ViewCountdownLayoutBinding((ConstraintLayout) rootView, btnBuy, btnInvite,
          countdownRoot, tvCountDay, tvCountHour, tvCountMin, tvCountSeconds, tvStartTime,
          tvSubscribe);
    }
    // Reached only by a break. For example, if tv_subscribe is absent, id is still
    // R.id.tv_subscribe and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
