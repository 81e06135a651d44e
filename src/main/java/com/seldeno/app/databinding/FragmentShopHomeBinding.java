/*
 * Gives typed access to the views of the fragment_shop_home layout. Callers get an instance
 * through inflate, which loads the layout and passes its root to bind, or they call bind directly
 * on a root they already hold. bind looks up 32 descendant views by id in a fixed order and throws
 * at the first one it cannot find. Only when every lookup succeeds does it pass the views, with
 * the root, to the private constructor. The instance then holds only final references, so it stays
 * tied to the one view tree it was bound from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.RoundLayout;

/**
 * Only bind creates instances, because the constructor is private, and bind refuses to build one
 * when any lookup fails, so every public view field is non-null.
 */
public final class FragmentShopHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout; bind's cast on the root is what
   * guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id, for example appBar from
   * R.id.app_bar and userisFocusTv from R.id.userisFocus_tv.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView backImgPathIv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView btnButVip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final TextView focusPersonTv;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  @NonNull
  public final RoundLayout imgRl;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llVipContinue;

  @NonNull
  public final LinearLayout nickNameLl;

  @NonNull
  public final ImageView renzhengIv;

  @NonNull
  public final RelativeLayout rlVipTip;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final ImageView shopBackImg;

  @NonNull
  public final ImageView shopCollectImg;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ImageView shopShareImg;

  @NonNull
  public final TextView shopTitleTv;

  @NonNull
  public final RelativeLayout statusHeightRl;

  @NonNull
  public final TextView subscribeNumTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView totalClickCountTv;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvVipBought;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  /**
   * Only stores its arguments and does no null checks of its own, relying on bind to verify every
   * view first; any new way of building an instance must do the same lookups before calling it.
   */
  private FragmentShopHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RoundedImageView backImgPathIv, @NonNull RelativeLayout backRl,
      @NonNull TextView btnButVip, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout collectRl, @NonNull CoordinatorLayout flActivity,
      @NonNull TextView focusPersonTv, @NonNull XTabLayout fragmenAudioTablayout,
      @NonNull RoundLayout imgRl, @NonNull TextView introduceTv, @NonNull ImageView ivVipLogo,
      @NonNull LinearLayout llVipContinue, @NonNull LinearLayout nickNameLl,
      @NonNull ImageView renzhengIv, @NonNull RelativeLayout rlVipTip,
      @NonNull RelativeLayout shareRl, @NonNull ImageView shopBackImg,
      @NonNull ImageView shopCollectImg, @NonNull TextView shopNameTv,
      @NonNull ImageView shopShareImg, @NonNull TextView shopTitleTv,
      @NonNull RelativeLayout statusHeightRl, @NonNull TextView subscribeNumTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topRl,
      @NonNull TextView totalClickCountTv, @NonNull TextView tvEndDate,
      @NonNull TextView tvVipBought, @NonNull TextView tvVipPrice,
      @NonNull RelativeLayout userisFocusRl, @NonNull TextView userisFocusTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImgPathIv = backImgPathIv;
    this.backRl = backRl;
    this.btnButVip = btnButVip;
    this.collapsingToolbar = collapsingToolbar;
    this.collectRl = collectRl;
    this.flActivity = flActivity;
    this.focusPersonTv = focusPersonTv;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
    this.imgRl = imgRl;
    this.introduceTv = introduceTv;
    this.ivVipLogo = ivVipLogo;
    this.llVipContinue = llVipContinue;
    this.nickNameLl = nickNameLl;
    this.renzhengIv = renzhengIv;
    this.rlVipTip = rlVipTip;
    this.shareRl = shareRl;
    this.shopBackImg = shopBackImg;
    this.shopCollectImg = shopCollectImg;
    this.shopNameTv = shopNameTv;
    this.shopShareImg = shopShareImg;
    this.shopTitleTv = shopTitleTv;
    this.statusHeightRl = statusHeightRl;
    this.subscribeNumTv = subscribeNumTv;
    this.toolbar = toolbar;
    this.topRl = topRl;
    this.totalClickCountTv = totalClickCountTv;
    this.tvEndDate = tvEndDate;
    this.tvVipBought = tvVipBought;
    this.tvVipPrice = tvVipPrice;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received. Through inflate this is the layout's own top view
    // rather than the parent, so callers can attach or return it themselves.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container params and the view is not
   * attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent type while still returning the layout root, which bind needs; inflating with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already added to parent before bind runs, so if bind
    // throws, that view stays attached with no binding returned.
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree holds all 32 ids. findViewById also matches the root
   * itself, and when several descendants share an id it returns whichever one the search reaches
   * first.
   */
  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // On a failed lookup, break leaves this labeled block and jumps to the throw below, while
    // success leaves through the return at its end, so code after the block runs only with id
    // holding the missing view's id. The label can share its name with the String below because
    // Java keeps labels in their own namespace.
    missingId: {
      // Lookups run in this order, so if app_bar is missing it is the id reported, even if later
      // ids are also gone.
      id = R.id.app_bar;
      // findViewById is generic, so the result is cast to the declared type at this assignment; if
      // the layout used a different class for this id, a ClassCastException is thrown here instead
      // of the missing-view exception.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backImgPath_iv;
      RoundedImageView backImgPathIv = rootView.findViewById(id);
      if (backImgPathIv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.btn_but_vip;
      TextView btnButVip = rootView.findViewById(id);
      if (btnButVip == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = rootView.findViewById(id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.focusPerson_tv;
      TextView focusPersonTv = rootView.findViewById(id);
      if (focusPersonTv == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_tablayout;
      XTabLayout fragmenAudioTablayout = rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RoundLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_vip_continue;
      LinearLayout llVipContinue = rootView.findViewById(id);
      if (llVipContinue == null) {
        break missingId;
      }

      id = R.id.nickName_ll;
      LinearLayout nickNameLl = rootView.findViewById(id);
      if (nickNameLl == null) {
        break missingId;
      }

      id = R.id.renzheng_iv;
      ImageView renzhengIv = rootView.findViewById(id);
      if (renzhengIv == null) {
        break missingId;
      }

      id = R.id.rl_vip_tip;
      RelativeLayout rlVipTip = rootView.findViewById(id);
      if (rlVipTip == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.shop_back_img;
      ImageView shopBackImg = rootView.findViewById(id);
      if (shopBackImg == null) {
        break missingId;
      }

      id = R.id.shop_collect_img;
      ImageView shopCollectImg = rootView.findViewById(id);
      if (shopCollectImg == null) {
        break missingId;
      }

      id = R.id.shopName_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.shop_share_img;
      ImageView shopShareImg = rootView.findViewById(id);
      if (shopShareImg == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = rootView.findViewById(id);
      if (shopTitleTv == null) {
        break missingId;
      }

      id = R.id.statusHeight_rl;
      RelativeLayout statusHeightRl = rootView.findViewById(id);
      if (statusHeightRl == null) {
        break missingId;
      }

      id = R.id.subscribeNum_tv;
      TextView subscribeNumTv = rootView.findViewById(id);
      if (subscribeNumTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.totalClickCount_tv;
      TextView totalClickCountTv = rootView.findViewById(id);
      if (totalClickCountTv == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_bought;
      TextView tvVipBought = rootView.findViewById(id);
      if (tvVipBought == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.userisFocus_rl;
      RelativeLayout userisFocusRl = rootView.findViewById(id);
      if (userisFocusRl == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all 32 lookups have already succeeded.
      return new FragmentShopHomeBinding((RelativeLayout) rootView, appBar, backImgPathIv, backRl,
          btnButVip, collapsingToolbar, collectRl, flActivity, focusPersonTv, fragmenAudioTablayout,
          imgRl, introduceTv, ivVipLogo, llVipContinue, nickNameLl, renzhengIv, rlVipTip, shareRl,
          shopBackImg, shopCollectImg, shopNameTv, shopShareImg, shopTitleTv, statusHeightRl,
          subscribeNumTv, toolbar, topRl, totalClickCountTv, tvEndDate, tvVipBought, tvVipPrice,
          userisFocusRl, userisFocusTv);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_vip_price is
    // reported as a name ending in :id/tv_vip_price rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so it never runs when every lookup succeeded; the message
    // names the id but not the view type that was expected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
