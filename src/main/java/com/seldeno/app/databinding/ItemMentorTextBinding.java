/*
 * Binds the item_mentor_text layout by finding eleven child views by id and keeping them in final
 * fields with the root LinearLayout. Both inflate overloads inflate the layout and pass the result
 * to bind, which alone calls the private constructor. bind performs the lookups in a fixed order
 * and, if one returns null, throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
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
import com.seldeno.app.ui.view.RoundImageView;

/**
 * Built only through bind; every field is final and set once, so a binding always refers to one
 * inflated view tree.
 */
public final class ItemMentorTextBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RelativeLayout labelList;

  @NonNull
  public final ImageView seeIv;

  @NonNull
  public final RelativeLayout shopInfo;

  /**
   * Typed as the app's RoundImageView; a view of another class under shopLogo makes bind's typed
   * assignment throw ClassCastException.
   */
  @NonNull
  public final RoundImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the eleven children and the root from bind after their null checks; it validates
   * nothing itself.
   */
  private ItemMentorTextBinding(@NonNull LinearLayout rootView, @NonNull TextView clickCountTv,
      @NonNull TextView introduceTv, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull RelativeLayout labelList, @NonNull ImageView seeIv,
      @NonNull RelativeLayout shopInfo, @NonNull RoundImageView shopLogo,
      @NonNull TextView shopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickCountTv = clickCountTv;
    this.introduceTv = introduceTv;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelList = labelList;
    this.seeIv = seeIv;
    this.shopInfo = shopInfo;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root view given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ItemMentorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; parent is still passed
    // so the root's layout parameters match that container.
    View root = inflater.inflate(R.layout.item_mentor_text, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws even though the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMentorTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // On the first null lookup, break leaves this block with id set to the id that failed; a full
    // pass returns from inside.
    missingId: {
      // Lookups go in this order, so if clickCount_tv and label3 were both missing, only
      // clickCount_tv would be named in the error.
      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_list;
      RelativeLayout labelList = rootView.findViewById(id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.see_iv;
      ImageView seeIv = rootView.findViewById(id);
      if (seeIv == null) {
        break missingId;
      }

      id = R.id.shop_info;
      RelativeLayout shopInfo = rootView.findViewById(id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.shopLogo;
      RoundImageView shopLogo = rootView.findViewById(id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ItemMentorTextBinding((LinearLayout) rootView, clickCountTv, introduceTv, label1,
          label2, label3, labelList, seeIv, shopInfo, shopLogo, shopName, tvTitle);
    }
    // Turns the failed id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
