/*
 * Binds the views of the activity_webview layout, whose top view is a LinearLayout. inflate
 * creates the tree and hands it to bind, which looks up the five required children by id and
 * throws if one is absent, so a returned instance always has all of them.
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
import com.seldeno.app.ui.view.X5WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoShareImg;

  /**
   * Must be an X5WebView in the layout; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final X5WebView x5webview;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout shareRl, @NonNull TextView titleTv, @NonNull ImageView videoShareImg,
      @NonNull X5WebView x5webview) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.shareRl = shareRl;
    this.titleTv = titleTv;
    this.videoShareImg = videoShareImg;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done by hand below so
    // that bind receives the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and its id is the one reported below;
    // back_rl is checked first and x5webview last.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a top view that is not a LinearLayout
      // fails with ClassCastException at this point.
      return new ActivityWebviewBinding((LinearLayout) rootView, backRl, shareRl, titleTv,
          videoShareImg, x5webview);
    }
    // Resolves the failed id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
