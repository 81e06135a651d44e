/*
 * Gives typed access to the item_hoem_offline layout, a LinearLayout root with eleven children
 * that bind finds by ID. The root is exposed both through getRoot() and as the field
 * itemOfflineLl. Each inflate overload builds the layout and passes its root to bind, which also
 * accepts a view that is already inflated. bind checks the children in a fixed order and returns a
 * binding only when every lookup succeeds. Otherwise it throws, naming the first ID it could not
 * find.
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

public final class ItemHoemOfflineBinding implements ViewBinding {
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
   * bind passes the root view for both rootView and itemOfflineLl, so the two fields refer to the
   * same object.
   */
  private ItemHoemOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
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
  public static ItemHoemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps inflate returning the item root for bind's cast,
    // while a non-null parent still supplies layout params; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_hoem_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoemOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break at any step leaves id naming that view.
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

      // No findViewById call here: the root is cast and reused as itemOfflineLl, which leaves id
      // at cover_iv's value; a root that is not a LinearLayout throws ClassCastException before
      // location is searched.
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
      // findViewById returns the first match in the subtree, so a repeated state_rl ID further
      // down the tree would not be reached.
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

      // Runs only after all eleven children were found, so every non-null field holds a real view.
      return new ItemHoemOfflineBinding((LinearLayout) rootView, addressTv, allNumberTv, coverIv,
          itemOfflineLl, location, numberTv, stateRl, stateTv, teacherTv, timeTv, titleTv,
          tvTeacherName);
    }
    // getResourceName turns the failed ID into its full resource name; if location alone is
    // absent, the message ends in ":id/location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
