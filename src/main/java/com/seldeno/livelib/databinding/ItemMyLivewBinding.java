/*
 * Binds the item_my_livew layout, which has a ConstraintLayout root, to six typed child views: a
 * button, a shaped thumbnail image and four text views. Both inflate methods funnel into bind.
 * bind looks each child up by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Fields are final and set once in the private constructor, so a
 * binding reflects the views found at bind time.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemMyLivewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnStart;

    @NonNull
    public final ShapeableImageView ivLiveThumb;

    @NonNull
    public final TextView tvLiveStart;

    @NonNull
    public final TextView tvLiveStartDate;

    @NonNull
    public final TextView tvLiveStartTime;

    @NonNull
    public final TextView tvLiveTitle;

    private ItemMyLivewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnStart,
                               @NonNull ShapeableImageView ivLiveThumb, @NonNull TextView tvLiveStart,
                               @NonNull TextView tvLiveStartDate, @NonNull TextView tvLiveStartTime,
                               @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivLiveThumb = ivLiveThumb;
        this.tvLiveStart = tvLiveStart;
        this.tvLiveStartDate = tvLiveStartDate;
        this.tvLiveStartTime = tvLiveStartTime;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyLivewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyLivewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params sized for parent without adding
        // it. Attaching happens in the next step, only on request.
        View root = inflater.inflate(R.layout.item_my_livew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyLivewBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the lookup that failed.
        int id;
        missingId: {
            id = R.id.btn_start;
            MaterialButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.iv_live_thumb;
            ShapeableImageView ivLiveThumb = rootView.findViewById(id);
            if (ivLiveThumb == null) {
                break missingId;
            }

            id = R.id.tv_live_start;
            TextView tvLiveStart = rootView.findViewById(id);
            if (tvLiveStart == null) {
                break missingId;
            }

            id = R.id.tv_live_start_date;
            TextView tvLiveStartDate = rootView.findViewById(id);
            if (tvLiveStartDate == null) {
                break missingId;
            }

            id = R.id.tv_live_start_time;
            TextView tvLiveStartTime = rootView.findViewById(id);
            if (tvLiveStartTime == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = rootView.findViewById(id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // The cast needs the passed root to be a ConstraintLayout; any other root type throws
            // ClassCastException after all six lookups succeed.
            return new ItemMyLivewBinding((ConstraintLayout) rootView, btnStart, ivLiveThumb,
                    tvLiveStart, tvLiveStartDate, tvLiveStartTime, tvLiveTitle);
        }
        // Example: if btn_start and iv_live_thumb are found but tv_live_start is not, the break
        // leaves id at R.id.tv_live_start. The exception message then ends with that resource's
        // name, and the lookups after it are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
