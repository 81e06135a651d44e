/*
 * Holds typed references to the root LinearLayout and four child views of the
 * activity_mine_collect layout. Both inflate overloads end in bind. bind looks up each required
 * view by id and either builds the holder or throws, so every public field is non-null once an
 * instance exists.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout xTabLayout;

  private ActivityMineCollectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull XTabLayout fragmenAudioTablayout, @NonNull View view1,
      @NonNull LinearLayout xTabLayout) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
    this.view1 = view1;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below. That
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found. For example, if back_rl is found but fragmen_audio_tablayout is not, the message
    // names fragmen_audio_tablayout.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_tablayout;
      XTabLayout fragmenAudioTablayout = rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      LinearLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityMineCollectBinding((LinearLayout) rootView, backRl, fragmenAudioTablayout,
          view1, xTabLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
