/*
 * Gives the shop screen typed access to fourteen required views. These are a fragment container
 * plus several groups, each made of a RelativeLayout with an ImageView and a TextView. The tree is
 * inflated from R.layout.activity_shop and passed to bind. bind checks each ID in a fixed order
 * and returns a complete instance or throws for the first missing one.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ImageView dongtaiImg;

  @NonNull
  public final RelativeLayout dongtaiRl;

  @NonNull
  public final TextView dongtaiTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeRl;

  @NonNull
  public final RelativeLayout mainLayoutHome;

  @NonNull
  public final ImageView mainModelHomeImg;

  @NonNull
  public final TextView mainModelHomeTv;

  @NonNull
  public final ImageView shortVidoImg;

  @NonNull
  public final RelativeLayout shortVidoRl;

  @NonNull
  public final TextView shortVidoTv;

  /**
   * Private, so every instance comes from bind with all fourteen references already verified
   * non-null.
   */
  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImg,
      @NonNull RelativeLayout cardRl, @NonNull TextView cardTv, @NonNull ImageView dongtaiImg,
      @NonNull RelativeLayout dongtaiRl, @NonNull TextView dongtaiTv,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout homeRl,
      @NonNull RelativeLayout mainLayoutHome, @NonNull ImageView mainModelHomeImg,
      @NonNull TextView mainModelHomeTv, @NonNull ImageView shortVidoImg,
      @NonNull RelativeLayout shortVidoRl, @NonNull TextView shortVidoTv) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardRl = cardRl;
    this.cardTv = cardTv;
    this.dongtaiImg = dongtaiImg;
    this.dongtaiRl = dongtaiRl;
    this.dongtaiTv = dongtaiTv;
    this.fragmentContainer = fragmentContainer;
    this.homeRl = homeRl;
    this.mainLayoutHome = mainLayoutHome;
    this.mainModelHomeImg = mainModelHomeImg;
    this.mainModelHomeTv = mainModelHomeTv;
    this.shortVidoImg = shortVidoImg;
    this.shortVidoRl = shortVidoRl;
    this.shortVidoTv = shortVidoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must place the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, while a non-null parent still supplies
    // layout params. A true attachToParent with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block, id identifies the
      // view that was not found. Any views after it are never checked.
      id = R.id.card_img;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_rl;
      RelativeLayout cardRl = rootView.findViewById(id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.dongtai_img;
      ImageView dongtaiImg = rootView.findViewById(id);
      if (dongtaiImg == null) {
        break missingId;
      }

      id = R.id.dongtai_rl;
      RelativeLayout dongtaiRl = rootView.findViewById(id);
      if (dongtaiRl == null) {
        break missingId;
      }

      id = R.id.dongtai_tv;
      TextView dongtaiTv = rootView.findViewById(id);
      if (dongtaiTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_rl;
      RelativeLayout homeRl = rootView.findViewById(id);
      if (homeRl == null) {
        break missingId;
      }

      id = R.id.main_layout_home;
      RelativeLayout mainLayoutHome = rootView.findViewById(id);
      if (mainLayoutHome == null) {
        break missingId;
      }

      id = R.id.main_model_home_img;
      ImageView mainModelHomeImg = rootView.findViewById(id);
      if (mainModelHomeImg == null) {
        break missingId;
      }

      id = R.id.main_model_home_tv;
      TextView mainModelHomeTv = rootView.findViewById(id);
      if (mainModelHomeTv == null) {
        break missingId;
      }

      // The resource ID has a doubled underscore, short_vido__img, while the field is
      // shortVidoImg. Searching the layout for the field name alone will not find this ID.
      id = R.id.short_vido__img;
      ImageView shortVidoImg = rootView.findViewById(id);
      if (shortVidoImg == null) {
        break missingId;
      }

      id = R.id.short_vido_rl;
      RelativeLayout shortVidoRl = rootView.findViewById(id);
      if (shortVidoRl == null) {
        break missingId;
      }

      id = R.id.short_vido_tv;
      TextView shortVidoTv = rootView.findViewById(id);
      if (shortVidoTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ActivityShopBinding((LinearLayout) rootView, cardImg, cardRl, cardTv, dongtaiImg,
          dongtaiRl, dongtaiTv, fragmentContainer, homeRl, mainLayoutHome, mainModelHomeImg,
          mainModelHomeTv, shortVidoImg, shortVidoRl, shortVidoTv);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name, so the
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
