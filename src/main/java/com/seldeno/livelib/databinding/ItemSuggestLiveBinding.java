/*
 * Binds the item_suggest_live layout, whose root is a ConstraintLayout, to eight typed children: a
 * shaped thumbnail, a tag image and six text views. It shares the ids iv_shop_thumb, iv_tag,
 * tv_current_price, tv_old_price, tv_shop_teacher, tv_shop_title and tv_tag_name with
 * ItemShopLiveBinding. It needs tv_shop_buy instead of tv_send, tv_shop_status or
 * tv_shop_subscribe. Each inflate path ends in bind, which checks every child in order and throws
 * on the first one missing.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemSuggestLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivShopThumb;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvShopBuy;

    @NonNull
    public final TextView tvShopTeacher;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvTagName;

    private ItemSuggestLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivShopThumb, @NonNull ImageView ivTag,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice,
            @NonNull TextView tvShopBuy, @NonNull TextView tvShopTeacher,
            @NonNull TextView tvShopTitle, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivShopThumb = ivShopThumb;
        this.ivTag = ivTag;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvShopBuy = tvShopBuy;
        this.tvShopTeacher = tvShopTeacher;
        this.tvShopTitle = tvShopTitle;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The actual attach is the addView below, run
        // when attachToParent is true, and it then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_suggest_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestLiveBinding bind(@NonNull View rootView) {
        // Declared before the block so the failing id survives the break and can be named in the
        // error.
        int id;
        missingId: {
            id = R.id.iv_shop_thumb;
            ShapeableImageView ivShopThumb = rootView.findViewById(id);
            if (ivShopThumb == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = rootView.findViewById(id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            // Example: if the first four views resolve but tv_shop_buy does not, the break leaves
            // id at R.id.tv_shop_buy. tv_shop_teacher and the lookups after it are never
            // attempted.
            id = R.id.tv_shop_buy;
            TextView tvShopBuy = rootView.findViewById(id);
            if (tvShopBuy == null) {
                break missingId;
            }

            id = R.id.tv_shop_teacher;
            TextView tvShopTeacher = rootView.findViewById(id);
            if (tvShopTeacher == null) {
                break missingId;
            }

            id = R.id.tv_shop_title;
            TextView tvShopTitle = rootView.findViewById(id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            // Only reached with all eight views non-null; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemSuggestLiveBinding((ConstraintLayout) rootView, ivShopThumb, ivTag,
                    tvCurrentPrice, tvOldPrice, tvShopBuy, tvShopTeacher, tvShopTitle, tvTagName);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
