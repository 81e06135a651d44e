/*
 * Binds the views of the item_discover_card layout to typed final fields for callers that fill in
 * a card. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and pass the root to bind, which callers may also use directly on an existing
 * root. bind looks up fifteen children in field order and builds the binding only if none is
 * missing. Otherwise it throws, naming the first missing id. Unlike some bindings, the root is not
 * exposed as a separate field; it is held only in rootView, and it must be a LinearLayout.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemDiscoverCardBinding implements ViewBinding {
  /**
   * Held only here and returned by getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNumberTv;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumberTv;

  @NonNull
  public final TextView courseTitleTv;

  /**
   * coverIv and userImag are both RoundedImageView from the roundedimageview library, so their
   * lookups fail with ClassCastException rather than null if the layout declares another view type
   * under those ids.
   */
  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView creatTitmeTv;

  @NonNull
  public final ImageView ivCardShare;

  @NonNull
  public final RelativeLayout referCourseNameRl;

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
   * Called only from bind once all fifteen lookups have returned a view, which keeps every public
   * field non-null.
   */
  private ItemDiscoverCardBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNumberTv,
      @NonNull TextView clickCountTv, @NonNull LinearLayout commentLl,
      @NonNull TextView commentNumberTv, @NonNull TextView courseTitleTv,
      @NonNull RoundedImageView coverIv, @NonNull TextView creatTitmeTv,
      @NonNull ImageView ivCardShare, @NonNull RelativeLayout referCourseNameRl,
      @NonNull LinearLayout shareLl, @NonNull RoundedImageView userImag,
      @NonNull TextView userNameTv, @NonNull ImageView zanCountIv,
      @NonNull LinearLayout zanCountLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.buyNumberTv = buyNumberTv;
    this.clickCountTv = clickCountTv;
    this.commentLl = commentLl;
    this.commentNumberTv = commentNumberTv;
    this.courseTitleTv = courseTitleTv;
    this.coverIv = coverIv;
    this.creatTitmeTv = creatTitmeTv;
    this.ivCardShare = ivCardShare;
    this.referCourseNameRl = referCourseNameRl;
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
  public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_discover_card, parent, false);
    // A true value with a null parent makes addView fail, so callers must pair true with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on null. Because id is assigned before each
    // lookup, id at the throw is exactly the lookup that failed.
    missingId: {
      id = R.id.buy_number_tv;
      TextView buyNumberTv = rootView.findViewById(id);
      if (buyNumberTv == null) {
        break missingId;
      }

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

      id = R.id.course_title_tv;
      TextView courseTitleTv = rootView.findViewById(id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.creat_titme_tv;
      TextView creatTitmeTv = rootView.findViewById(id);
      if (creatTitmeTv == null) {
        break missingId;
      }

      id = R.id.iv_card_share;
      ImageView ivCardShare = rootView.findViewById(id);
      if (ivCardShare == null) {
        break missingId;
      }

      id = R.id.referCourseName_rl;
      RelativeLayout referCourseNameRl = rootView.findViewById(id);
      if (referCourseNameRl == null) {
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

      // zanCount_iv, zanCount_ll and zan_tv are looked up under three distinct ids, so each field
      // gets its own view.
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

      // The root is cast only here, after all lookups succeed. A non-LinearLayout root therefore
      // passes every view check and then fails with ClassCastException.
      return new ItemDiscoverCardBinding((LinearLayout) rootView, buyNumberTv, clickCountTv,
          commentLl, commentNumberTv, courseTitleTv, coverIv, creatTitmeTv, ivCardShare,
          referCourseNameRl, shareLl, userImag, userNameTv, zanCountIv, zanCountLl, zanTv);
    }
    // For example, if iv_card_share is the only absent view, the break there leaves id equal to
    // R.id.iv_card_share. The message then ends in a name of the form package:id/iv_card_share,
    // and referCourseName_rl and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
