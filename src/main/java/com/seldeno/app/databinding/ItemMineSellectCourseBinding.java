/*
 * Binds the item_mine_sellect_course layout, a LinearLayout root holding nameTv, timeTv, titleTv,
 * userisFocusTv, a rounded userImag and the palyRl container. inflate creates the tree and
 * delegates to bind. bind exposes the root twice, as getRoot and as itemLl, and resolves the other
 * six views by id in order.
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

public final class ItemMineSellectCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout palyRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userisFocusTv;

  private ItemMineSellectCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLl, @NonNull TextView nameTv, @NonNull RelativeLayout palyRl,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RoundedImageView userImag,
      @NonNull TextView userisFocusTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.nameTv = nameTv;
    this.palyRl = palyRl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userImag = userImag;
    this.userisFocusTv = userisFocusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSellectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSellectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout parameters. Attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_sellect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSellectCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLl comes from the root cast before id is first set. This line cannot break, and every
      // later break follows an id assignment, so id is always set when the error path reads it. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paly_rl;
      RelativeLayout palyRl = (RelativeLayout) rootView.findViewById(id);
      if (palyRl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // user_imag must be a RoundedImageView; a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.user_imag;
      RoundedImageView userImag = (RoundedImageView) rootView.findViewById(id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = (TextView) rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      return new ItemMineSellectCourseBinding((LinearLayout) rootView, itemLl, nameTv, palyRl,
          timeTv, titleTv, userImag, userisFocusTv);
    }
    // The first missing view decides the message. With paly_rl absent, id names paly_rl, and
    // time_tv and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
