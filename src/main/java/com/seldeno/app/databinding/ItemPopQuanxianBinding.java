/*
 * Binds a layout resource to a text view and two RelativeLayouts in final public fields. inflate
 * and bind are the only ways to get an instance, and inflate ends by calling bind. bind checks
 * desc_tv, no_rl and ok_rl in order, builds the instance only when all are present, and otherwise
 * reports the first missing one by name.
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

public final class ItemPopQuanxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout noRl;

  @NonNull
  public final RelativeLayout okRl;

  /**
   * Every argument has passed bind's null checks before this runs.
   */
  private ItemPopQuanxianBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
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
  public static ItemPopQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params. The addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_pop_quanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopQuanxianBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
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

      // The root given to bind must be a RelativeLayout, or this cast throws after the three
      // lookups have passed.
      return new ItemPopQuanxianBinding((RelativeLayout) rootView, descTv, noRl, okRl);
    }
    // id is left at the failed lookup. If ok_rl alone is absent, for example, id equals R.id.ok_rl
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
