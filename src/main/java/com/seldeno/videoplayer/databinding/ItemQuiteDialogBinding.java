/*
 * Binds the item_quite_dialog layout, whose root is a CardView, to three TextView fields:
 * tvCancelQuite, tvConfirmQuite and tvTitle. Inflation and binding follow one path: inflate builds
 * the root, and bind looks up the three ids in that order and either constructs the object or
 * throws naming the first id that was absent.
 */
package com.seldeno.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.videoplayer.R;

/**
 * A view binding representation of the layouts/item_quite_dialog.xml file.
 */
public final class ItemQuiteDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancelQuite;

  @NonNull
  public final TextView tvConfirmQuite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, once all three lookups have returned views.
   */
  private ItemQuiteDialogBinding(@NonNull CardView rootView, @NonNull TextView tvCancelQuite,
      @NonNull TextView tvConfirmQuite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancelQuite = tvCancelQuite;
    this.tvConfirmQuite = tvConfirmQuite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView root, not the parent, is what bind receives; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuiteDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.tv_cancel_quite;
      TextView tvCancelQuite = rootView.findViewById(id);
      if (tvCancelQuite == null) {
        break missingId;
      }

      id = R.id.tv_confirm_quite;
      TextView tvConfirmQuite = rootView.findViewById(id);
      if (tvConfirmQuite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's class, so a root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemQuiteDialogBinding((CardView) rootView, tvCancelQuite, tvConfirmQuite,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.tv_confirm_quite if only tvCancelQuite was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
