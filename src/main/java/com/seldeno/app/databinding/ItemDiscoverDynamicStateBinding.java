/*
 * Holds typed references to the views of the item_discover_dynamic_state layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twelve child views by ID and stops at the first one that is absent;
 * otherwise it wraps them with the LinearLayout root in a new instance. Every field is final, so
 * an instance always reflects the one tree it was bound to.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemDiscoverDynamicStateBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumberTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView creatTitmeTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView zanCountIv;

  @NonNull
  public final LinearLayout zanCountLl;

  @NonNull
  public final TextView zanTv;

  /**
   * Private so instances only come from bind, which has already checked that every argument exists
   * in the same tree.
   */
  private ItemDiscoverDynamicStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickCountTv, @NonNull LinearLayout commentLl,
      @NonNull TextView commentNumberTv, @NonNull TextView contentTv,
      @NonNull TextView creatTitmeTv, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout shareLl, @NonNull RoundedImageView userImag,
      @NonNull TextView userNameTv, @NonNull ImageView zanCountIv,
      @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.clickCountTv = clickCountTv;
    this.commentLl = commentLl;
    this.commentNumberTv = commentNumberTv;
    this.contentTv = contentTv;
    this.creatTitmeTv = creatTitmeTv;
    this.recyclerview = recyclerview;
    this.shareLl = shareLl;
    this.userImag = userImag;
    this.userNameTv = userNameTv;
    this.zanCountIv = zanCountIv;
    this.zanCountLl = zanCountLl;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDynamicStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the new root itself rather than the parent,
    // while a non-null parent still supplies the root's layout params; attaching is done next, by
    // hand.
    View root = inflater.inflate(R.layout.item_discover_dynamic_state, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDynamicStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id names
    // the absent view; lookups run in the listed order and the first gap is the one reported.
    missingId: {
      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = rootView.findViewById(id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.comment_number_tv;
      TextView commentNumberTv = rootView.findViewById(id);
      if (commentNumberTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.user_imag;
      RoundedImageView userImag = rootView.findViewById(id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.zanCount_iv;
      ImageView zanCountIv = rootView.findViewById(id);
      if (zanCountIv == null) {
        break missingId;
      }

      id = R.id.zanCount_ll;
      LinearLayout zanCountLl = rootView.findViewById(id);
      if (zanCountLl == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = rootView.findViewById(id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemDiscoverDynamicStateBinding((LinearLayout) rootView, clickCountTv, commentLl,
          commentNumberTv, contentTv, creatTitmeTv, recyclerview, shareLl, userImag, userNameTv,
          zanCountIv, zanCountLl, zanTv);
    }
    // Example: if every view but zan_tv is found, id equals R.id.zan_tv here and the message ends
    // with that ID's full resource name in package:id/zan_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
