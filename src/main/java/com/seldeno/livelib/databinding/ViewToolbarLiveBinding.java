/*
 * Binds the view_toolbar_live layout, whose root is an AndroidX Toolbar, to a holder with back and
 * more ImageButtons, the toolbar and a page title TextView. The inflate overloads build the tree
 * and pass it to bind. bind resolves the three children by ID and throws on the first one missing.
 * The toolbar field and getRoot return the same root object.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewToolbarLiveBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton itnBack;

  @NonNull
  public final ImageButton itnMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageTitle;

  private ViewToolbarLiveBinding(@NonNull Toolbar rootView, @NonNull ImageButton itnBack,
      @NonNull ImageButton itnMore, @NonNull Toolbar toolbar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.itnBack = itnBack;
    this.itnMore = itnMore;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below when attachToParent is true,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.view_toolbar_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itn_back;
      ImageButton itnBack = (ImageButton) rootView.findViewById(id);
      if (itnBack == null) {
        break missingId;
      }

      id = R.id.itn_more;
      ImageButton itnMore = (ImageButton) rootView.findViewById(id);
      if (itnMore == null) {
        break missingId;
      }

      // The root serves as the toolbar field. The cast runs after itn_back and itn_more are found
      // but before tv_page_title is checked, so a wrong root type is reported ahead of a missing
      // title.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ViewToolbarLiveBinding((Toolbar) rootView, itnBack, itnMore, toolbar, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
