/*
 * Wraps the activity_webview_common layout, whose root is a LinearLayout holding a toolbar, a
 * status-bar view and a ProgressWebView, so callers reach those views through typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and throws on the first one that is absent. An instance only holds the references
 * bind found.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.webview.remotewebview.progressbar.ProgressWebView;

public final class ActivityWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, built by ViewToolbarLayoutBinding.bind from the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebviewCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarLayoutBinding toolbar, @NonNull View viewStatusBar,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from for the root, so whoever
    // attaches the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams and inflate returns the
    // layout's own root, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_webview_common, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the status bar and web view are looked up, so anything it
      // throws surfaces first.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewCommonBinding((LinearLayout) rootView, binding_toolbar,
          viewStatusBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
