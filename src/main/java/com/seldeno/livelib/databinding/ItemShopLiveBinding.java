/*
 * Binds the item_shop_live layout, which has a ConstraintLayout root, to ten typed children: a
 * shaped thumbnail, a tag image and eight text views. inflate builds the tree and passes the root
 * to bind, and bind can also be used on a view already inflated from this layout. Lookups run in a
 * fixed order and stop at the first missing id, which becomes part of the NullPointerException
 * message. A binding therefore exists only when every child was found.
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

public final class ItemShopLiveBinding implements ViewBinding {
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
    public final TextView tvSend;

    @NonNull
    public final TextView tvShopStatus;

    @NonNull
    public final TextView tvShopSubscribe;

    @NonNull
    public final TextView tvShopTeacher;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvTagName;

    private ItemShopLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivShopThumb, @NonNull ImageView ivTag,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvSend,
            @NonNull TextView tvShopStatus, @NonNull TextView tvShopSubscribe,
            @NonNull TextView tvShopTeacher, @NonNull TextView tvShopTitle,
            @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivShopThumb = ivShopThumb;
        this.ivTag = ivTag;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvSend = tvSend;
        this.tvShopStatus = tvShopStatus;
        this.tvShopSubscribe = tvShopSubscribe;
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
    public static ItemShopLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to resolve against,
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The third argument stays false so that
        // attaching happens in one place, the addView below.
        View root = inflater.inflate(R.layout.item_shop_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopLiveBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, and the labelled block lets any failed check jump straight
        // to the error path with id still set.
        int id;
        missingId: {
            id = R.id.iv_shop_thumb;
            // findViewById searches rootView and its descendants, so these views may sit at any
            // depth inside the layout.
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

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_shop_status;
            TextView tvShopStatus = rootView.findViewById(id);
            if (tvShopStatus == null) {
                break missingId;
            }

            id = R.id.tv_shop_subscribe;
            TextView tvShopSubscribe = rootView.findViewById(id);
            if (tvShopSubscribe == null) {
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

            // Ten non-null views reach this point; the cast requires the root itself to be a
            // ConstraintLayout.
            return new ItemShopLiveBinding((ConstraintLayout) rootView, ivShopThumb, ivTag,
                    tvCurrentPrice, tvOldPrice, tvSend, tvShopStatus, tvShopSubscribe,
                    tvShopTeacher, tvShopTitle, tvTagName);
        }
        // Example: with the first four views present and tv_send missing, id equals R.id.tv_send
        // here. The message names that resource, and the remaining five lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
