/*
 * Binds the item_reward layout, which has a RelativeLayout root, to one LinearLayout and two text
 * views. The inflate overloads create the view tree and hand its root to bind. bind resolves each
 * child by id and throws if any is absent.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ItemRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvPricePay;

    @NonNull
    public final TextView tvPriceReward;

    private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TextView tvPricePay, @NonNull TextView tvPriceReward) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvPricePay = tvPricePay;
        this.tvPriceReward = tvPriceReward;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and must
        // be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reward, parent, false);
        // attachToParent true requires a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_price_pay;
            TextView tvPricePay = rootView.findViewById(id);
            if (tvPricePay == null) {
                break missingId;
            }

            id = R.id.tv_price_reward;
            TextView tvPriceReward = rootView.findViewById(id);
            if (tvPriceReward == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the root must be a
            // RelativeLayout or the cast fails.
            return new ItemRewardBinding((RelativeLayout) rootView, llItem, tvPricePay,
                    tvPriceReward);
        }
        // For example, a missing tv_price_reward breaks out with id set to R.id.tv_price_reward.
        // getResourceName turns that id into the readable name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
