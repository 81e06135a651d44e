/*
 * Wraps the activity_welcome layout, a RelativeLayout root containing baclgroundRl, btnJump,
 * ivAdvertisement and llAdvertisement, behind typed final fields. inflate creates the tree and
 * defers to bind. bind resolves the four children in a fixed order and either returns a fully
 * populated instance or throws. The constructor is private and called only after every null check,
 * so an instance never holds a null view.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baclgroundRl;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final LinearLayout llAdvertisement;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baclgroundRl, @NonNull TextView btnJump,
      @NonNull ImageView ivAdvertisement, @NonNull LinearLayout llAdvertisement) {
    this.rootView = rootView;
    this.baclgroundRl = baclgroundRl;
    this.btnJump = btnJump;
    this.ivAdvertisement = ivAdvertisement;
    this.llAdvertisement = llAdvertisement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so bindings from separate inflate calls never share views.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, since addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baclground_rl;
      // findViewById is generic, so this assignment casts its result; a view with this id but of
      // another class throws ClassCastException here instead of reaching the missing-view path.
      RelativeLayout baclgroundRl = rootView.findViewById(id);
      if (baclgroundRl == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      TextView btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.iv_advertisement;
      ImageView ivAdvertisement = rootView.findViewById(id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.ll_advertisement;
      LinearLayout llAdvertisement = rootView.findViewById(id);
      if (llAdvertisement == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout, even when all four
      // children were found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, baclgroundRl, btnJump,
          ivAdvertisement, llAdvertisement);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null;
    // getResourceName turns it into a readable name, for example one ending in :id/btn_jump when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
