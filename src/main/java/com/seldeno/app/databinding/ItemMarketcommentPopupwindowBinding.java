/*
 * Binds the item_marketcomment_popupwindow layout to typed fields for a comment input: an edit
 * field, its container, a delete icon and a commit text. inflate creates the root and passes it to
 * bind. bind resolves the four ids in order and throws with the first missing id's resource name.
 * Otherwise it builds the holder around the LinearLayout root.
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

public final class ItemMarketcommentPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RelativeLayout etRl;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private; the four views reach it only through bind, after each has been checked for null.
   */
  private ItemMarketcommentPopupwindowBinding(@NonNull LinearLayout rootView,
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
  public static ItemMarketcommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketcommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does so instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_marketcomment_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketcommentPopupwindowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path knows which view was absent.
    int id;
    // A null lookup breaks out of this block, skipping the constructor. Since checks run from
    // comment_et to tv_commit, a layout missing both iv_del and tv_commit reports iv_del.
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.et_rl;
      RelativeLayout etRl = rootView.findViewById(id);
      if (etRl == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all four lookups succeed.
      return new ItemMarketcommentPopupwindowBinding((LinearLayout) rootView, commentEt, etRl,
          ivDel, tvCommit);
    }
    // Builds the error text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
