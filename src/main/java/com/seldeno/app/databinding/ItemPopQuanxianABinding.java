/*
 * Binds a layout resource to one text view and two RelativeLayouts held in final public fields.
 * inflate loads the layout and hands its root to bind, which looks up desc_tv, no_rl and ok_rl in
 * that order. The instance is built only when all three are found. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemPopQuanxianABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout noRl;

  @NonNull
  public final RelativeLayout okRl;

  /**
   * Private and called only from bind, so each field is set exactly once and is never null.
   */
  private ItemPopQuanxianABinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull RelativeLayout noRl, @NonNull RelativeLayout okRl) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.noRl = noRl;
    this.okRl = okRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopQuanxianABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopQuanxianABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached. It is added below only if
    // requested, so a null parent combined with attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.item_pop_quanxian_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopQuanxianABinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // A labeled block lets each failed check jump straight to the error path with one break, and
    // leaves id holding the id that failed.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.no_rl;
      RelativeLayout noRl = rootView.findViewById(id);
      if (noRl == null) {
        break missingId;
      }

      id = R.id.ok_rl;
      RelativeLayout okRl = rootView.findViewById(id);
      if (okRl == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if bind was given a view of any other type.
      return new ItemPopQuanxianABinding((RelativeLayout) rootView, descTv, noRl, okRl);
    }
    // If no_rl is missing, for example, desc_tv has already passed, id is R.id.no_rl, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
