/*
 * Gives typed access to the item_hoem_offline2 layout: eleven child views found by ID plus the
 * LinearLayout root, which is exposed twice, as getRoot() and as itemOfflineLl. The inflate
 * overloads create the layout and pass its root to bind, and bind can also take a view inflated
 * elsewhere. bind resolves the children in a fixed order, takes the root itself for itemOfflineLl
 * without a lookup, and builds the binding only if no lookup returned null. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemHoemOffline2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView allNumberTv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final LinearLayout itemOfflineLl;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * bind passes the same root object as rootView and itemOfflineLl, so the two fields refer to one
   * view.
   */
  private ItemHoemOffline2Binding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView allNumberTv, @NonNull RoundedImageView coverIv,
      @NonNull LinearLayout itemOfflineLl, @NonNull ImageView location, @NonNull TextView numberTv,
      @NonNull RelativeLayout stateRl, @NonNull TextView stateTv, @NonNull TextView teacherTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.allNumberTv = allNumberTv;
    this.coverIv = coverIv;
    this.itemOfflineLl = itemOfflineLl;
    this.location = location;
    this.numberTv = numberTv;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
    this.teacherTv = teacherTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoemOffline2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoemOffline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root, which bind casts, rather than the
    // parent; addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_hoem_offline2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoemOffline2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run one after another and stop at the first null, so later views are not searched
      // once one is missing.
      id = R.id.address_tv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.all_number_tv;
      TextView allNumberTv = (TextView) rootView.findViewById(id);
      if (allNumberTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = (RoundedImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      // The root itself serves as itemOfflineLl, so this step involves no ID and no null check,
      // and it leaves id unchanged; a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout itemOfflineLl = (LinearLayout) rootView;

      id = R.id.location;
      ImageView location = (ImageView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = (TextView) rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.state_rl;
      // findViewById searches the whole subtree, so state_rl and state_tv are found even when one
      // is nested inside the other.
      RelativeLayout stateRl = (RelativeLayout) rootView.findViewById(id);
      if (stateRl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      TextView teacherTv = (TextView) rootView.findViewById(id);
      if (teacherTv == null) {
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

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new ItemHoemOffline2Binding((LinearLayout) rootView, addressTv, allNumberTv, coverIv,
          itemOfflineLl, location, numberTv, stateRl, stateTv, teacherTv, timeTv, titleTv,
          tvTeacherName);
    }
    // id holds the ID of the failed lookup, so if only time_tv is missing the message ends in
    // ":id/time_tv"; views after it, such as title_tv, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
