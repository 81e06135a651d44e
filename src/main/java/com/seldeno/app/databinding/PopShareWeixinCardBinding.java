/*
 * Wraps the view tree of layout pop_share_weixin_card and holds typed, non-null references to its
 * root and six child views. It has the same fields as the pop_share_weixin binding plus an
 * ImageView named image. inflate builds the tree and delegates to bind, which finds every child by
 * ID once and stores the results in final fields. A tree missing any of the six IDs is rejected
 * with an exception rather than producing an instance.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class PopShareWeixinCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancleShareRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView pyqIv;

  @NonNull
  public final RelativeLayout pyqRl;

  @NonNull
  public final ImageView weixIv;

  @NonNull
  public final RelativeLayout weixinRl;

  /**
   * Four ImageView and RelativeLayout parameters alternate here, so a wrong argument order would
   * compile and silently mislabel views; the call at the end of bind follows this order.
   */
  private PopShareWeixinCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancleShareRl, @NonNull ImageView image, @NonNull ImageView pyqIv,
      @NonNull RelativeLayout pyqRl, @NonNull ImageView weixIv, @NonNull RelativeLayout weixinRl) {
    this.rootView = rootView;
    this.cancleShareRl = cancleShareRl;
    this.image = image;
    this.pyqIv = pyqIv;
    this.pyqRl = pyqRl;
    this.weixIv = weixIv;
    this.weixinRl = weixinRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWeixinCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWeixinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself, not parent, because attachToRoot is false;
    // attaching is done separately so that bind always receives that root.
    View root = inflater.inflate(R.layout.pop_share_weixin_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWeixinCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = (RelativeLayout) rootView.findViewById(id);
      if (cancleShareRl == null) {
        break missingId;
      }

      // image is checked second, so if both image and pyq_iv are absent, the error names image and
      // the later lookups never run.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pyq_iv;
      ImageView pyqIv = (ImageView) rootView.findViewById(id);
      if (pyqIv == null) {
        break missingId;
      }

      id = R.id.pyq_rl;
      RelativeLayout pyqRl = (RelativeLayout) rootView.findViewById(id);
      if (pyqRl == null) {
        break missingId;
      }

      id = R.id.weix_iv;
      ImageView weixIv = (ImageView) rootView.findViewById(id);
      if (weixIv == null) {
        break missingId;
      }

      id = R.id.weixin_rl;
      RelativeLayout weixinRl = (RelativeLayout) rootView.findViewById(id);
      if (weixinRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree whose top view is another type fails here with
      // a ClassCastException, not with the missing-view error.
      return new PopShareWeixinCardBinding((RelativeLayout) rootView, cancleShareRl, image, pyqIv,
          pyqRl, weixIv, weixinRl);
    }
    // Reached only through a break, with id set to the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
