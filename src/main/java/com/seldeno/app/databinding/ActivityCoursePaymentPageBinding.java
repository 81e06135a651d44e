/*
 * Binds the course payment page layout, whose root is a RelativeLayout, and exposes twenty-six of
 * its views as non-null public fields. Each field is resolved by id, one at a time. In this file
 * the ids are checked in alphabetical order of their names, from arrow_yhj_iv to youhuijuan. The
 * two inflate methods build the view tree and pass it to bind, which either returns a binding with
 * every field set or throws, naming the first absent id. A caller that already holds an inflated
 * tree, such as a view inflated elsewhere, can call bind directly and skip inflation.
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

public final class ActivityCoursePaymentPageBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   * It is not among the twenty-six fields found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowYhjIv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView balanceSleleteIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout hintRl;

  @NonNull
  public final RoundedImageView imageRv;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final RelativeLayout payRl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView produceTitleTv;

  @NonNull
  public final RelativeLayout rechangeRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Bound from R.id.view_1 and exposed only as a View, so any behaviour specific to a subclass
   * needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ImageView weixinIv;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final ImageView weixinSelelteIv;

  @NonNull
  public final ImageView xinheIv;

  @NonNull
  public final RelativeLayout xinheRl;

  @NonNull
  public final TextView yhjPriceTv;

  @NonNull
  public final TextView yhjTv;

  /**
   * A RelativeLayout found by the id of the same name. It is the last lookup in bind, so a layout
   * missing only this view still runs all twenty-five earlier searches before failing.
   */
  @NonNull
  public final RelativeLayout youhuijuan;

  /**
   * Private, so callers go through bind, which guarantees that none of the twenty-six arguments or
   * the root is null. The constructor only stores them and has no other effect.
   */
  private ActivityCoursePaymentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowYhjIv, @NonNull RelativeLayout backRl,
      @NonNull ImageView balanceSleleteIv, @NonNull TextView balanceTv, @NonNull TextView descTv,
      @NonNull RelativeLayout hintRl, @NonNull RoundedImageView imageRv,
      @NonNull RelativeLayout imgRl, @NonNull TextView itemTitleTv, @NonNull LinearLayout llVip,
      @NonNull TextView payPriceTv, @NonNull RelativeLayout payRl, @NonNull TextView priceTv,
      @NonNull TextView produceTitleTv, @NonNull RelativeLayout rechangeRl,
      @NonNull TextView titleTv, @NonNull TextView tvVipPrice, @NonNull View view1,
      @NonNull ImageView weixinIv, @NonNull RelativeLayout weixinRl,
      @NonNull ImageView weixinSelelteIv, @NonNull ImageView xinheIv,
      @NonNull RelativeLayout xinheRl, @NonNull TextView yhjPriceTv, @NonNull TextView yhjTv,
      @NonNull RelativeLayout youhuijuan) {
    this.rootView = rootView;
    this.arrowYhjIv = arrowYhjIv;
    this.backRl = backRl;
    this.balanceSleleteIv = balanceSleleteIv;
    this.balanceTv = balanceTv;
    this.descTv = descTv;
    this.hintRl = hintRl;
    this.imageRv = imageRv;
    this.imgRl = imgRl;
    this.itemTitleTv = itemTitleTv;
    this.llVip = llVip;
    this.payPriceTv = payPriceTv;
    this.payRl = payRl;
    this.priceTv = priceTv;
    this.produceTitleTv = produceTitleTv;
    this.rechangeRl = rechangeRl;
    this.titleTv = titleTv;
    this.tvVipPrice = tvVipPrice;
    this.view1 = view1;
    this.weixinIv = weixinIv;
    this.weixinRl = weixinRl;
    this.weixinSelelteIv = weixinSelelteIv;
    this.xinheIv = xinheIv;
    this.xinheRl = xinheRl;
    this.yhjPriceTv = yhjPriceTv;
    this.yhjTv = yhjTv;
    this.youhuijuan = youhuijuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view used to build this binding. An Activity would pass it to setContentView
    // after using the one-argument inflate.
    return rootView;
  }

  @NonNull
  public static ActivityCoursePaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: inflate with no parent and no attachment. The root then has no layout
    // params from a parent until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot lets the inflater size the root's
    // layout params for that parent, but still returns the layout root itself rather than parent.
    // That matters because bind casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_course_payment_page, parent, false);
    // Attaching is done here instead of by the inflater so that the call above always returns the
    // layout root. parent must be non-null when attachToParent is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePaymentPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step sets id before it searches, and any null result breaks out of this labeled block
    // with id still naming that view. For example, if the first nine lookups succeed and ll_vip is
    // absent, id is R.id.ll_vip, the exception names ll_vip, and pay_price_tv onward are never
    // searched for.
    missingId: {
      // findViewById searches the whole tree under rootView, including rootView itself, so a
      // matching id placed anywhere in the layout satisfies the check.
      id = R.id.arrow_yhj_iv;
      ImageView arrowYhjIv = rootView.findViewById(id);
      if (arrowYhjIv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.balance_slelete_iv;
      ImageView balanceSleleteIv = rootView.findViewById(id);
      if (balanceSleleteIv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.hint_rl;
      RelativeLayout hintRl = rootView.findViewById(id);
      if (hintRl == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RoundedImageView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_rl;
      RelativeLayout payRl = rootView.findViewById(id);
      if (payRl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.produce_title_tv;
      TextView produceTitleTv = rootView.findViewById(id);
      if (produceTitleTv == null) {
        break missingId;
      }

      id = R.id.rechange_rl;
      RelativeLayout rechangeRl = rootView.findViewById(id);
      if (rechangeRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.weixin_iv;
      ImageView weixinIv = rootView.findViewById(id);
      if (weixinIv == null) {
        break missingId;
      }

      id = R.id.weixin_rl;
      RelativeLayout weixinRl = rootView.findViewById(id);
      if (weixinRl == null) {
        break missingId;
      }

      id = R.id.weixin_selelte_iv;
      ImageView weixinSelelteIv = rootView.findViewById(id);
      if (weixinSelelteIv == null) {
        break missingId;
      }

      id = R.id.xinhe_iv;
      ImageView xinheIv = rootView.findViewById(id);
      if (xinheIv == null) {
        break missingId;
      }

      id = R.id.xinhe_rl;
      RelativeLayout xinheRl = rootView.findViewById(id);
      if (xinheRl == null) {
        break missingId;
      }

      id = R.id.yhj_price_tv;
      TextView yhjPriceTv = rootView.findViewById(id);
      if (yhjPriceTv == null) {
        break missingId;
      }

      id = R.id.yhj_tv;
      TextView yhjTv = rootView.findViewById(id);
      if (yhjTv == null) {
        break missingId;
      }

      id = R.id.youhuijuan;
      RelativeLayout youhuijuan = rootView.findViewById(id);
      if (youhuijuan == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups have returned views. The cast throws
      // ClassCastException if the layout's root element is not a RelativeLayout, even though every
      // view was found.
      return new ActivityCoursePaymentPageBinding((RelativeLayout) rootView, arrowYhjIv, backRl,
          balanceSleleteIv, balanceTv, descTv, hintRl, imageRv, imgRl, itemTitleTv, llVip,
          payPriceTv, payRl, priceTv, produceTitleTv, rechangeRl, titleTv, tvVipPrice, view1,
          weixinIv, weixinRl, weixinSelelteIv, xinheIv, xinheRl, yhjPriceTv, yhjTv, youhuijuan);
    }
    // Converts the id left by the failed step into a name of the form package:id/entry, so the
    // message shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
