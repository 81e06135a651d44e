/*
 * Gives typed access to the views of the item_audio_everysay_listen layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also take a tree inflated
 * elsewhere; it finds eight child views by id and hands them, with the root cast to LinearLayout,
 * to the private constructor. Every field is final, so one binding belongs to exactly one view
 * tree and is never re-pointed.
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

public final class ItemAudioEverysayListenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout daoxuRl;

  @NonNull
  public final TextView dxTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final View viewD;

  @NonNull
  public final View viewZ;

  @NonNull
  public final TextView zT;

  @NonNull
  public final RelativeLayout zhenxuLl;

  private ItemAudioEverysayListenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout daoxuRl, @NonNull TextView dxTv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull View viewD, @NonNull View viewZ, @NonNull TextView zT,
      @NonNull RelativeLayout zhenxuLl) {
    this.rootView = rootView;
    this.daoxuRl = daoxuRl;
    this.dxTv = dxTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.viewD = viewD;
    this.viewZ = viewZ;
    this.zT = zT;
    this.zhenxuLl = zhenxuLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ItemAudioEverysayListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioEverysayListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so layout params are built for it.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_audio_everysay_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioEverysayListenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found. The checks run in this fixed order, so only the first missing
    // view is reported and later ones are never looked up.
    missingId: {
      id = R.id.daoxu_rl;
      RelativeLayout daoxuRl = rootView.findViewById(id);
      if (daoxuRl == null) {
        break missingId;
      }

      id = R.id.dx_tv;
      TextView dxTv = rootView.findViewById(id);
      if (dxTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.view_d;
      View viewD = rootView.findViewById(id);
      if (viewD == null) {
        break missingId;
      }

      id = R.id.view_z;
      View viewZ = rootView.findViewById(id);
      if (viewZ == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView zT = rootView.findViewById(id);
      if (zT == null) {
        break missingId;
      }

      id = R.id.zhenxu_ll;
      RelativeLayout zhenxuLl = rootView.findViewById(id);
      if (zhenxuLl == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemAudioEverysayListenBinding((LinearLayout) rootView, daoxuRl, dxTv, iv1, iv2,
          viewD, viewZ, zT, zhenxuLl);
    }
    // getResourceName turns the int id into its package:type/entry name so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
