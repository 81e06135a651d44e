/*
 * Binds the item_training_home layout. bind resolves an ImageView, a ShapeableImageView and four
 * TextViews under a ConstraintLayout root. The private constructor only stores these views, so
 * bind and the two inflate methods are the only ways to get an instance. A returned binding holds
 * every view non-null, and a missing ID ends binding with a NullPointerException that names it.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ItemTrainingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ShapeableImageView ivTrainThumb;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrainingTime;

  @NonNull
  public final TextView tvTrainingTitle;

  @NonNull
  public final TextView typeTv;

  private ItemTrainingHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ShapeableImageView ivTrainThumb, @NonNull TextView tvPrice,
      @NonNull TextView tvTrainingTime, @NonNull TextView tvTrainingTitle,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTrainThumb = ivTrainThumb;
    this.tvPrice = tvPrice;
    this.tvTrainingTime = tvTrainingTime;
    this.tvTrainingTitle = tvTrainingTitle;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for views whose parent is assigned later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. This keeps root as the
    // inflated ConstraintLayout so bind can cast it; addView then attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_training_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_train_thumb;
      // This assignment casts to ShapeableImageView. If the view with iv_train_thumb has another
      // type, such as a plain ImageView, it throws ClassCastException instead of taking the
      // missing-view path.
      ShapeableImageView ivTrainThumb = rootView.findViewById(id);
      if (ivTrainThumb == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_training_time;
      TextView tvTrainingTime = rootView.findViewById(id);
      if (tvTrainingTime == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = rootView.findViewById(id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemTrainingHomeBinding((ConstraintLayout) rootView, ivStatus, ivTrainThumb,
          tvPrice, tvTrainingTime, tvTrainingTitle, typeTv);
    }
    // This point is reached only through a break, with id holding the ID for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
