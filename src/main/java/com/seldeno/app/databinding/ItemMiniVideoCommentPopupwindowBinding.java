/*
 * Binds the item_mini_video_comment_popupwindow layout, a LinearLayout root holding the commentEt
 * input inside etRl, a delete image and a commit text. The inflate overloads build the tree and
 * pass it to bind, which resolves the four views in order. bind throws NullPointerException naming
 * the first absent id, so a binding always has all fields set.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemMiniVideoCommentPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so callers can read and change the typed comment text through this field.
   */
  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RelativeLayout etRl;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCommit;

  private ItemMiniVideoCommentPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEt, @NonNull RelativeLayout etRl, @NonNull ImageView ivDel,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.etRl = etRl;
    this.ivDel = ivDel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniVideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniVideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: the parent only supplies layout
    // parameters and addView attaches afterwards. attachToParent true with a null parent therefore
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mini_video_comment_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniVideoCommentPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = (EditText) rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.et_rl;
      RelativeLayout etRl = (RelativeLayout) rootView.findViewById(id);
      if (etRl == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemMiniVideoCommentPopupwindowBinding((LinearLayout) rootView, commentEt, etRl,
          ivDel, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
