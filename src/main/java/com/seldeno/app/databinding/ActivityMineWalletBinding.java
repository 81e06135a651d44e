/*
 * Holds typed references to the root LinearLayout and six child views of the activity_mine_wallet
 * layout: back_rl, a RecyclerView and four TextViews. Both inflate overloads end in bind. bind
 * finds each id in a fixed order and only builds the holder when all six are present; otherwise it
 * throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Field names are camel-case forms of the layout ids, which mix styles. For example,
   * currencyInfo_tv becomes currencyInfoTv and tv_order_record becomes tvOrderRecord, so renaming
   * an id in the layout also changes the constant used in bind.
   */
  @NonNull
  public final TextView currencyInfoTv;

  @NonNull
  public final RecyclerView currencyRecyclerView;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView okPayTv;

  @NonNull
  public final TextView tvOrderRecord;

  /**
   * Four parameters are TextViews in a row. Their order must match the call in bind, because
   * swapping two of them still compiles.
   */
  private ActivityMineWalletBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView currencyInfoTv, @NonNull RecyclerView currencyRecyclerView,
      @NonNull TextView currencyTv, @NonNull TextView okPayTv, @NonNull TextView tvOrderRecord) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.currencyInfoTv = currencyInfoTv;
    this.currencyRecyclerView = currencyRecyclerView;
    this.currencyTv = currencyTv;
    this.okPayTv = okPayTv;
    this.tvOrderRecord = tvOrderRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached view tree with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If back_rl,
    // currencyInfo_tv and currency_recyclerView are found but currency_tv is not, the message
    // names currency_tv, and ok_pay_tv and tv_order_record are never searched.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.currencyInfo_tv;
      TextView currencyInfoTv = rootView.findViewById(id);
      if (currencyInfoTv == null) {
        break missingId;
      }

      id = R.id.currency_recyclerView;
      RecyclerView currencyRecyclerView = rootView.findViewById(id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.currency_tv;
      TextView currencyTv = rootView.findViewById(id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.ok_pay_tv;
      TextView okPayTv = rootView.findViewById(id);
      if (okPayTv == null) {
        break missingId;
      }

      id = R.id.tv_order_record;
      TextView tvOrderRecord = rootView.findViewById(id);
      if (tvOrderRecord == null) {
        break missingId;
      }

      // All six locals are non-null here. The cast requires the view given to bind to be a
      // LinearLayout.
      return new ActivityMineWalletBinding((LinearLayout) rootView, backRl, currencyInfoTv,
          currencyRecyclerView, currencyTv, okPayTv, tvOrderRecord);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
