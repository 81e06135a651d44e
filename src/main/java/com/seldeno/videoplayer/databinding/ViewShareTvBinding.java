/*
 * Binds the view_share_tv layout, a ConstraintLayout root with three TextView children: tvHowTv,
 * tvQuiteDevice and tvSwitchDevice. inflate creates the root and passes it to bind, which looks
 * the three ids up in that order and builds the binding only if all exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.seldeno.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.videoplayer.R;

/**
 * A view binding representation of the layouts/view_share_tv.xml file.
 */
public final class ViewShareTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHowTv;

  @NonNull
  public final TextView tvQuiteDevice;

  @NonNull
  public final TextView tvSwitchDevice;

  /**
   * Private; bind supplies all four arguments only after each lookup returned non-null.
   */
  private ViewShareTvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHowTv,
      @NonNull TextView tvQuiteDevice, @NonNull TextView tvSwitchDevice) {
    this.rootView = rootView;
    this.tvHowTv = tvHowTv;
    this.tvQuiteDevice = tvQuiteDevice;
    this.tvSwitchDevice = tvSwitchDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ConstraintLayout root that bind
    // casts; parent only shapes LayoutParams unless attachToParent asks for addView, which needs
    // it non-null.
    View root = inflater.inflate(R.layout.view_share_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.tv_how_tv;
      TextView tvHowTv = rootView.findViewById(id);
      if (tvHowTv == null) {
        break missingId;
      }

      id = R.id.tv_quite_device;
      TextView tvQuiteDevice = rootView.findViewById(id);
      if (tvQuiteDevice == null) {
        break missingId;
      }

      id = R.id.tv_switch_device;
      TextView tvSwitchDevice = rootView.findViewById(id);
      if (tvSwitchDevice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here.
      return new ViewShareTvBinding((ConstraintLayout) rootView, tvHowTv, tvQuiteDevice,
          tvSwitchDevice);
    }
    // If tv_how_tv is present but tv_quite_device is not, id is R.id.tv_quite_device here and
    // tv_switch_device was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
