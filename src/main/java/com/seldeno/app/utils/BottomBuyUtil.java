/*
 * Drives a course page's bottom purchase bar, which is built from separate included views: a
 * buy/price bar, a membership bar, an "other" bar and a training bar. Callers pass views that are
 * already inflated, and each method finds its children by id, so every layout must contain those
 * ids. The show methods set visibility. setBarPrice fills in the price text. The listener methods
 * bind clicks that open the shop, payment, login or members screens, or a web view of the member
 * centre.
 */
package com.seldeno.app.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.MembersActivity;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.lib.Constants;
import com.seldeno.livelib.utils.SpannableUtils;

public class BottomBuyUtil {

    /**
     * include_bar_other is driven only by isVip, not by isFree. For example, isFree=true and
     * isVip=false shows both the buy bar and the other bar, while isVip=true hides the other bar
     * whatever isFree is.
     */
    public static void showControlBar(boolean isFree, boolean isVip, View include_bar, View include_bar_vip, View include_bar_other) {
        include_bar.setVisibility(isFree ? View.VISIBLE : View.GONE);
        include_bar_vip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        include_bar_other.setVisibility(!isVip ? View.VISIBLE : View.GONE);
    }


    /**
     * Sets all three bar visibilities itself, so a later showControlBar call would overwrite them.
     */
    public static void showOnlyVipCanBuy(final Context context, View include_bar, View include_bar_vip, View include_bar_other, String title, String only_vip_uuid) {
        include_bar.setVisibility(View.VISIBLE);
        include_bar_vip.setVisibility(View.GONE);
        include_bar_other.setVisibility(View.VISIBLE);
        TextView tv_buy_title = include_bar.findViewById(R.id.tv_buy_title);
        // Appends "专享" to the caller's title; a null title prints as "null专享".
        tv_buy_title.setText(title + "专享");
        // The member-centre address is the base URL with only_vip_uuid appended directly, with no
        // separator added here.
        include_bar_other.setOnClickListener(v -> {
            CommonWebViewActivity.Companion.toWebView(context, "会员中心", Constants.INSTANCE.getMINE_SELF_MEMBERS_CENTER() + only_vip_uuid);
        });
    }

    /**
     * ll_training_buy is toggled independently, so it only shows when hasTraining also made the
     * parent bar visible.
     */
    public static void showTrainingBar(boolean hasTraining, boolean isTrainingPay, View include_bar_training) {
        include_bar_training.setVisibility(hasTraining ? View.VISIBLE : View.GONE);
        include_bar_training.findViewById(R.id.ll_training_buy).setVisibility(isTrainingPay ? View.VISIBLE : View.GONE);
    }

    /**
     * isSale chooses which pair of TextViews is filled, so the sale and non-sale layouts keep
     * separate ids for price and original cost.
     */
    public static void setBarPrice(boolean isSale, String price, String original_cost, View include_bar) {
        TextView tv_price;
        TextView tv_original_cost;
        if (isSale) {
            tv_price = include_bar.findViewById(R.id.tv_price);
            tv_original_cost = include_bar.findViewById(R.id.tv_original_cost);
        } else {
            tv_price = include_bar.findViewById(R.id.tv_price_old);
            tv_original_cost = include_bar.findViewById(R.id.tv_original_cost_old);
        }
        if (isSale) {
            tv_price.setText(String.format("%s元", price));
        } else {
            // Outside a sale the price opens a parenthesis that one of the later branches closes,
            // either inside the original-cost text or by appending ")" to the price.
            tv_price.setText(String.format("(%s元", price));
        }
        // SystemUtils.isNotBlank controls visibility here, and the zero check below can hide the
        // view again.
        tv_original_cost.setVisibility(SystemUtils.isNotBlank(original_cost) ? View.VISIBLE : View.GONE);
        if (SystemUtils.isNotBlank(original_cost)) {
            String originalText = "(\u00a5" + original_cost + ")";
            if (!isSale) {
                // Non-sale trace: price "99" and original "199" give "(99元" and "   ¥199)", so the
                // closing parenthesis lives in the original-cost view.
                originalText = "   \u00a5" + original_cost + ")";
            }
            tv_original_cost.setText(SpannableUtils.INSTANCE.strikethroughText(originalText, "\u00a5" + original_cost));
            tv_original_cost.setText(SpannableUtils.INSTANCE.absoluteSizeText(originalText, "\u00a5" + original_cost, 12));
            // Double.valueOf throws NumberFormatException for a non-numeric original_cost, and
            // nothing here catches it.
            tv_original_cost.setVisibility(Double.valueOf(original_cost) == 0 ? View.GONE : View.VISIBLE);
            if (Double.valueOf(original_cost) == 0) {
                // A zero original cost is hidden, so the price closes its own parenthesis: "(99元"
                // becomes "(99元)". In a sale this also appends ")", giving "99元)".
                tv_price.setText(tv_price.getText().toString() + ")");
            }
        } else {
            if (!isSale) {
                // Blank original cost in the non-sale layout: "(99元" becomes "(99元)".
                tv_price.setText(tv_price.getText().toString() + ")");
            }
        }
        if (isSale) {
            // During a sale the original cost ends hidden regardless of what the branches above
            // set.
            tv_original_cost.setVisibility(View.GONE);
        }
    }


    /**
     * Binds four click targets in the same bar. The login state is read at click time, not when
     * binding, so a user who logs in later goes straight to payment.
     */
    public static void setBarClickListener(final Context context, final String shop_uuid, final String uuid, final String type, final String coupon_uuid, View include_bar) {
        include_bar.findViewById(R.id.ll__control_school).setOnClickListener(v -> {
            Intent intent = new Intent(context, ShopActivity.class);
            intent.putExtra("ShopUuidKey", shop_uuid);
            context.startActivity(intent);
        });
        // 课程购买
        include_bar.findViewById(R.id.ll_control_price).setOnClickListener(v -> {
            if (AppCache.getAppCache().isLogin()) {
                Intent intent = new Intent(context, PaymentPageActivity.class);
                intent.putExtra("CourseUuidKey", uuid);
                intent.putExtra("CourseTypeKey", type);
                intent.putExtra("ReceiveCouponUuid", coupon_uuid);
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(context, VerifyLoginActivity.class));
            }
        });
        // ll_price_old repeats the ll_control_price handler with the same extras, so the sale and
        // non-sale price areas behave alike.
        include_bar.findViewById(R.id.ll_price_old).setOnClickListener(v -> {
            if (AppCache.getAppCache().isLogin()) {
                Intent intent = new Intent(context, PaymentPageActivity.class);
                intent.putExtra("CourseUuidKey", uuid);
                intent.putExtra("CourseTypeKey", type);
                intent.putExtra("ReceiveCouponUuid", coupon_uuid);
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(context, VerifyLoginActivity.class));
            }
        });

        // 会员中心
        include_bar.findViewById(R.id.ll_control_member).setOnClickListener(v -> MembersActivity.Companion.toMembersActivity(context, shop_uuid));
    }


    /**
     * Shows the membership name and links the member centre for membership_uuid; need_increase is
     * not read in this method.
     */
    public static void setVipClickListener(final Context context, String membership_name, String membership_uuid, int need_increase, View include_bar_vip) {
        ((TextView) include_bar_vip.findViewById(R.id.tv_members_name)).setText(membership_name);
        include_bar_vip.findViewById(R.id.ll_control_member).setOnClickListener(v -> {
            CommonWebViewActivity.Companion.toWebView(context, "会员中心", Constants.INSTANCE.getMINE_SELF_MEMBERS_CENTER() + membership_uuid);
        });
    }

    /**
     * Like setVipClickListener, but it also hides tv_free_title.
     */
    public static void setVipDiscount(final Context context, String membership_name, String membership_uuid, View include_bar_vip) {
        ((TextView) include_bar_vip.findViewById(R.id.tv_members_name)).setText(membership_name);
        ((TextView) include_bar_vip.findViewById(R.id.tv_free_title)).setVisibility(View.GONE);
        include_bar_vip.findViewById(R.id.ll_control_member).setOnClickListener(v -> {
            CommonWebViewActivity.Companion.toWebView(context, "会员中心", Constants.INSTANCE.getMINE_SELF_MEMBERS_CENTER() + membership_uuid);
        });
    }


}
