/*
 * Binds the view_chat_bottom layout by inflating it straight into a caller-supplied container and
 * then resolving eighteen typed children within that container. Unlike the item bindings, the root
 * held here is the parent itself, typed as View, so getRoot returns the container rather than a
 * view owned by this layout. The only inflate method requires a parent, while bind may instead be
 * called on a container that already holds these views. bind checks each id in a fixed order and
 * throws on the first one missing.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.seldeno.livelib.R;

import java.util.Objects;

public final class ViewChatBottomBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate or the view given to bind, not a layout-specific root,
     * which is why no cast is needed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnSendEmoji;

    @NonNull
    public final LinearLayout clBottom;

    @NonNull
    public final EditText etSend;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageButton ivDeleteEmoji;

    @NonNull
    public final ImageView ivManagerBanned;

    @NonNull
    public final FrameLayout ivMorePanel;

    @NonNull
    public final LinearLayout llBan;

    @NonNull
    public final LinearLayout llBanList;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCardList;

    @NonNull
    public final LinearLayout llMorePanel;

    @NonNull
    public final LinearLayout llShopList;

    @NonNull
    public final LinearLayout llToggleBan;

    @NonNull
    public final RelativeLayout rlEmoji;

    @NonNull
    public final RecyclerView ryEmoji;

    @NonNull
    public final TextView tvBannedContent;

    @NonNull
    public final TextView tvManagerBanned;

    private ViewChatBottomBinding(@NonNull View rootView, @NonNull MaterialButton btnSendEmoji,
            @NonNull LinearLayout clBottom, @NonNull EditText etSend, @NonNull ImageView ivCamera,
            @NonNull ImageButton ivDeleteEmoji, @NonNull ImageView ivManagerBanned,
            @NonNull FrameLayout ivMorePanel, @NonNull LinearLayout llBan,
            @NonNull LinearLayout llBanList, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCardList, @NonNull LinearLayout llMorePanel,
            @NonNull LinearLayout llShopList, @NonNull LinearLayout llToggleBan,
            @NonNull RelativeLayout rlEmoji, @NonNull RecyclerView ryEmoji,
            @NonNull TextView tvBannedContent, @NonNull TextView tvManagerBanned) {
        this.rootView = rootView;
        this.btnSendEmoji = btnSendEmoji;
        this.clBottom = clBottom;
        this.etSend = etSend;
        this.ivCamera = ivCamera;
        this.ivDeleteEmoji = ivDeleteEmoji;
        this.ivManagerBanned = ivManagerBanned;
        this.ivMorePanel = ivMorePanel;
        this.llBan = llBan;
        this.llBanList = llBanList;
        this.llBottom = llBottom;
        this.llCardList = llCardList;
        this.llMorePanel = llMorePanel;
        this.llShopList = llShopList;
        this.llToggleBan = llToggleBan;
        this.rlEmoji = rlEmoji;
        this.ryEmoji = ryEmoji;
        this.tvBannedContent = tvBannedContent;
        this.tvManagerBanned = tvManagerBanned;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatBottomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" before inflating, because this
        // parent is both the inflation target and the root that bind searches.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so they become its
        // children and the return value is not needed.
        inflater.inflate(R.layout.view_chat_bottom, parent);
        // Binding on parent searches the whole container, including children it held before this
        // call, not only the newly inflated views.
        return bind(parent);
    }

    @NonNull
    public static ViewChatBottomBinding bind(@NonNull View rootView) {
        // After a break, id holds the lookup that failed, which the error path turns into a
        // resource name.
        int id;
        missingId: {
            id = R.id.btn_send_emoji;
            // findViewById is generic, so a view of a different class under this id throws
            // ClassCastException at the assignment rather than returning null.
            MaterialButton btnSendEmoji = rootView.findViewById(id);
            if (btnSendEmoji == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            LinearLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.et_send;
            EditText etSend = rootView.findViewById(id);
            if (etSend == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_delete_emoji;
            ImageButton ivDeleteEmoji = rootView.findViewById(id);
            if (ivDeleteEmoji == null) {
                break missingId;
            }

            id = R.id.iv_manager_banned;
            ImageView ivManagerBanned = rootView.findViewById(id);
            if (ivManagerBanned == null) {
                break missingId;
            }

            id = R.id.iv_more_panel;
            FrameLayout ivMorePanel = rootView.findViewById(id);
            if (ivMorePanel == null) {
                break missingId;
            }

            id = R.id.ll_ban;
            LinearLayout llBan = rootView.findViewById(id);
            if (llBan == null) {
                break missingId;
            }

            id = R.id.ll_ban_list;
            LinearLayout llBanList = rootView.findViewById(id);
            if (llBanList == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_card_list;
            LinearLayout llCardList = rootView.findViewById(id);
            if (llCardList == null) {
                break missingId;
            }

            id = R.id.ll_more_panel;
            LinearLayout llMorePanel = rootView.findViewById(id);
            if (llMorePanel == null) {
                break missingId;
            }

            id = R.id.ll_shop_list;
            LinearLayout llShopList = rootView.findViewById(id);
            if (llShopList == null) {
                break missingId;
            }

            id = R.id.ll_toggle_ban;
            LinearLayout llToggleBan = rootView.findViewById(id);
            if (llToggleBan == null) {
                break missingId;
            }

            id = R.id.rl_emoji;
            RelativeLayout rlEmoji = rootView.findViewById(id);
            if (rlEmoji == null) {
                break missingId;
            }

            id = R.id.ry_emoji;
            RecyclerView ryEmoji = rootView.findViewById(id);
            if (ryEmoji == null) {
                break missingId;
            }

            id = R.id.tv_banned_content;
            TextView tvBannedContent = rootView.findViewById(id);
            if (tvBannedContent == null) {
                break missingId;
            }

            // Example: if tv_banned_content resolves but tv_manager_banned does not, the break
            // leaves id at R.id.tv_manager_banned and the exception names it, with every earlier
            // view already found.
            id = R.id.tv_manager_banned;
            TextView tvManagerBanned = rootView.findViewById(id);
            if (tvManagerBanned == null) {
                break missingId;
            }

            // All eighteen views are non-null here; rootView is passed uncast, so any View
            // subclass is accepted as the root.
            return new ViewChatBottomBinding(rootView, btnSendEmoji, clBottom, etSend, ivCamera,
                    ivDeleteEmoji, ivManagerBanned, ivMorePanel, llBan, llBanList, llBottom,
                    llCardList, llMorePanel, llShopList, llToggleBan, rlEmoji, ryEmoji,
                    tvBannedContent, tvManagerBanned);
        }
        // getResourceName yields the package:type/entry form of the id, appended after the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
