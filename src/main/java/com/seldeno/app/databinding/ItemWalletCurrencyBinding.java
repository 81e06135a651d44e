/*
 * Binds the item_wallet_currency layout, whose LinearLayout root is exposed twice: once as the
 * root and once as itemWalletLinearLayout. Two text views and a third one found below them are
 * looked up by id. The inflate overloads hand the inflated view to bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemWalletCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyNameTv;

  @NonNull
  public final TextView currencyTv;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast and not from
   * a lookup.
   */
  @NonNull
  public final LinearLayout itemWalletLinearLayout;

  @NonNull
  public final TextView moneyTv;

  private ItemWalletCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyNameTv, @NonNull TextView currencyTv,
      @NonNull LinearLayout itemWalletLinearLayout, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.currencyNameTv = currencyNameTv;
    this.currencyTv = currencyTv;
    this.itemWalletLinearLayout = itemWalletLinearLayout;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCurrencyBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.currency_name_tv;
      TextView currencyNameTv = rootView.findViewById(id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.currency_tv;
      TextView currencyTv = rootView.findViewById(id);
      if (currencyTv == null) {
        break missingId;
      }

      // No lookup is made and no id is set here, so this step cannot break out; a failure after
      // this point still reports money_tv.
      LinearLayout itemWalletLinearLayout = (LinearLayout) rootView;

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as itemWalletLinearLayout.
      return new ItemWalletCurrencyBinding((LinearLayout) rootView, currencyNameTv, currencyTv,
          itemWalletLinearLayout, moneyTv);
    }
    // If currency_name_tv is missing, id was last set to it, so the message names that view and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
