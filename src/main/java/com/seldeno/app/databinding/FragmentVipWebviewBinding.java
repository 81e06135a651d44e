/*
 * Binds the fragment_vip_webview layout: a LinearLayout root with a toolbar, a status-bar view and
 * a ProgressWebView. bind resolves the three ids in order and hands the toolbar view on to
 * ViewToolbarLayoutBinding.bind, so the holder exposes that nested layout's own binding instead of
 * a raw view. Any missing id ends the lookups and throws with that id's resource name.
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

public final class FragmentVipWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ProgressWebView webView;

  private FragmentVipWebviewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVipWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Kept as a plain View because it is used only as the root passed to the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the status bar and web view lookups, so a failure inside the nested bind stops
      // this method before those ids are checked.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.view_status_bar;
      // No cast here: the field is typed View, so any view type under view_status_bar is accepted.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = (ProgressWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentVipWebviewBinding((LinearLayout) rootView, binding_toolbar, viewStatusBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
