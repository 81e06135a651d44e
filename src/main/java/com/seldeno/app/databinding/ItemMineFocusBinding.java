/*
 * Binds the item_mine_focus layout, a RelativeLayout root holding renzhengLl, shopRl, a rounded
 * teacherIamgIv, teacherTv, and userisFocusRl with its userisFocusTv text. Callers get an instance
 * from inflate, which inflates and then delegates to bind, or from bind on an existing tree. bind
 * resolves the six children in declaration order and throws on the first one that is absent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemMineFocusBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so getRoot returns it with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout renzhengLl;

  @NonNull
  public final RelativeLayout shopRl;

  @NonNull
  public final RoundedImageView teacherIamgIv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  private ItemMineFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout renzhengLl, @NonNull RelativeLayout shopRl,
      @NonNull RoundedImageView teacherIamgIv, @NonNull TextView teacherTv,
      @NonNull RelativeLayout userisFocusRl, @NonNull TextView userisFocusTv) {
    this.rootView = rootView;
    this.renzhengLl = renzhengLl;
    this.shopRl = shopRl;
    this.teacherIamgIv = teacherIamgIv;
    this.teacherTv = teacherTv;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the parent only
    // supplies layout parameters and addView below does the attaching. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFocusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the error. id then
    // holds the last assigned id; for example, it holds userisFocus_rl when the first four views
    // exist but that one does not.
    missingId: {
      id = R.id.renzheng_ll;
      LinearLayout renzhengLl = (LinearLayout) rootView.findViewById(id);
      if (renzhengLl == null) {
        break missingId;
      }

      id = R.id.shop_rl;
      RelativeLayout shopRl = (RelativeLayout) rootView.findViewById(id);
      if (shopRl == null) {
        break missingId;
      }

      id = R.id.teacher_iamg_iv;
      RoundedImageView teacherIamgIv = (RoundedImageView) rootView.findViewById(id);
      if (teacherIamgIv == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      TextView teacherTv = (TextView) rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.userisFocus_rl;
      RelativeLayout userisFocusRl = (RelativeLayout) rootView.findViewById(id);
      if (userisFocusRl == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = (TextView) rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all fields are non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemMineFocusBinding((RelativeLayout) rootView, renzhengLl, shopRl,
          teacherIamgIv, teacherTv, userisFocusRl, userisFocusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
