/*
 * Holds a typed reference to the single text view in the item_emoji layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate methods, which both
 * end in bind, or pass an existing view straight to bind. bind throws as soon as the required view
 * is not found.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemEmoji;

    private ItemEmojiBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemEmoji) {
        this.rootView = rootView;
        this.itemEmoji = itemEmoji;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params. Attaching is done
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_emoji;
            TextView itemEmoji = rootView.findViewById(id);
            if (itemEmoji == null) {
                break missingId;
            }

            return new ItemEmojiBinding((RelativeLayout) rootView, itemEmoji);
        }
        // id still holds R.id.item_emoji here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
