/*
 * Wraps the view tree of layout pop_share_weixin and exposes its root plus five named child views
 * as typed, non-null final fields. An instance comes either from inflate, which builds the tree
 * and hands it to bind, or from bind called directly on an existing tree. bind resolves every
 * field once, so the fields never change afterward. If any child ID is absent, bind throws instead
 * of returning a partly filled object.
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

public final class PopShareWeixinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancleShareRl;

  @NonNull
  public final ImageView pyqIv;

  @NonNull
  public final RelativeLayout pyqRl;

  @NonNull
  public final ImageView weixIv;

  @NonNull
  public final RelativeLayout weixinRl;

  /**
   * Arguments are matched by position, and several share a type (three RelativeLayouts, two
   * ImageViews), so swapping two of them still compiles; bind must pass them in exactly this
   * order.
   */
  private PopShareWeixinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancleShareRl, @NonNull ImageView pyqIv,
      @NonNull RelativeLayout pyqRl, @NonNull ImageView weixIv,
      @NonNull RelativeLayout weixinRl) {
    this.rootView = rootView;
    this.cancleShareRl = cancleShareRl;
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
  public static PopShareWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params, while
    // the return value stays the layout's own root. With true, the inflater would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pop_share_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWeixinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = (RelativeLayout) rootView.findViewById(id);
      if (cancleShareRl == null) {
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

      return new PopShareWeixinBinding((RelativeLayout) rootView, cancleShareRl, pyqIv, pyqRl,
          weixIv, weixinRl);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching. The
    // message therefore names the first missing view in the order above, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
