/*
 * Gives typed access to the fragment_offline layout: a ConstraintLayout root, a container
 * FrameLayout, a share image, a tab RecyclerView and a toolbar. Both inflate overloads pass the
 * inflated root to bind. bind looks up the four views in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView ryTab;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivShare, @NonNull RecyclerView ryTab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivShare = ivShare;
    this.ryTab = ryTab;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the inflater returns this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    // Dereferences parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ry_tab;
      RecyclerView ryTab = rootView.findViewById(R.id.ry_tab);
      if (ryTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups have passed at this point. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's top view has a different type.
      return new FragmentOfflineBinding((ConstraintLayout) rootView, contentLayout, ivShare, ryTab,
          toolbar);
    }
    // id still holds the constant of the lookup that failed. For example, if ry_tab is missing,
    // the message ends with id/ry_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
