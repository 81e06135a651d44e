/*
 * Binds the fragment_common_webview layout, a LinearLayout root with a plain View under
 * view_status_bar and a ProgressWebView under web_view. bind resolves view_status_bar and then
 * web_view. The inflate overloads create the tree before delegating to bind, so every route to an
 * instance passes the same presence checks.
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

public final class FragmentCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget carrying the view_status_bar id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ProgressWebView webView;

  private FragmentCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull View viewStatusBar, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebviewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The generic findViewById result is cast to ProgressWebView on assignment; a view of
      // another type under web_view throws ClassCastException here rather than taking the null
      // branch.
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCommonWebviewBinding((LinearLayout) rootView, viewStatusBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
