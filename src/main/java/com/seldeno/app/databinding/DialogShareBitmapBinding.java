/*
 * Binds the views of the dialog_share_bitmap layout to typed fields, so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves all twenty-one child views by id in a fixed order and builds the instance only when
 * every one is found, so every public field is non-null once an object exists. The layout root
 * must be a ConstraintLayout, and it is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.youth.banner.Banner;

/**
 * Holds one reference per child view plus the root. All fields are final, so a binding keeps
 * pointing at the same view tree for its whole lifetime.
 */
public final class DialogShareBitmapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Banner in the layout. The indicator field below is a plain LinearLayout, and this
   * class does not connect it to the banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final RelativeLayout cancleShareRl;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivMoments;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library, so ordinary ImageView
   * calls work on it.
   */
  @NonNull
  public final RoundedImageView ivShareAlbum;

  @NonNull
  public final LinearLayout llLinkMoments;

  @NonNull
  public final LinearLayout llLinkWechat;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Typed as LinearLayout even though its name starts with rl, so configure it and its children as
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlShareLink;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvContent;

  /**
   * This is a LinearLayout, not a TextView, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final LinearLayout tvCopyLink;

  @NonNull
  public final TextView tvLinkCancel;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final ImageView weixIv;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * null-checked first.
   */
  private DialogShareBitmapBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerIndicator, @NonNull RelativeLayout cancleShareRl,
      @NonNull ConstraintLayout clLink, @NonNull ImageView ivLink, @NonNull ImageView ivLocal,
      @NonNull ImageView ivMoments, @NonNull RoundedImageView ivShareAlbum,
      @NonNull LinearLayout llLinkMoments, @NonNull LinearLayout llLinkWechat,
      @NonNull RelativeLayout rlLink, @NonNull RelativeLayout rlLocal,
      @NonNull RelativeLayout rlMoments, @NonNull RelativeLayout rlShare,
      @NonNull LinearLayout rlShareLink, @NonNull RelativeLayout rlWechat,
      @NonNull TextView tvContent, @NonNull LinearLayout tvCopyLink, @NonNull TextView tvLinkCancel,
      @NonNull TextView tvLinkTitle, @NonNull ImageView weixIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.cancleShareRl = cancleShareRl;
    this.clLink = clLink;
    this.ivLink = ivLink;
    this.ivLocal = ivLocal;
    this.ivMoments = ivMoments;
    this.ivShareAlbum = ivShareAlbum;
    this.llLinkMoments = llLinkMoments;
    this.llLinkWechat = llLinkWechat;
    this.rlLink = rlLink;
    this.rlLocal = rlLocal;
    this.rlMoments = rlMoments;
    this.rlShare = rlShare;
    this.rlShareLink = rlShareLink;
    this.rlWechat = rlWechat;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvLinkCancel = tvLinkCancel;
    this.tvLinkTitle = tvLinkTitle;
    this.weixIv = weixIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent params to resolve
   * against. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static DialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for that container. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which is the
    // view bind expects. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_share_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside the labelled block in declaration order. Each step stores its id in id
   * before searching, so when a lookup returns null the break leaves id naming that first missing
   * view, and control falls through to the throw. findViewById searches the whole subtree, so a
   * child may sit at any depth under the root.
   */
  @NonNull
  public static DialogShareBitmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = rootView.findViewById(id);
      if (cancleShareRl == null) {
        break missingId;
      }

      id = R.id.cl_link;
      ConstraintLayout clLink = rootView.findViewById(id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_moments;
      ImageView ivMoments = rootView.findViewById(id);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.iv_share_album;
      RoundedImageView ivShareAlbum = rootView.findViewById(id);
      if (ivShareAlbum == null) {
        break missingId;
      }

      id = R.id.ll_link_moments;
      LinearLayout llLinkMoments = rootView.findViewById(id);
      if (llLinkMoments == null) {
        break missingId;
      }

      id = R.id.ll_link_wechat;
      LinearLayout llLinkWechat = rootView.findViewById(id);
      if (llLinkWechat == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = rootView.findViewById(id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_moments;
      RelativeLayout rlMoments = rootView.findViewById(id);
      if (rlMoments == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_link;
      LinearLayout rlShareLink = rootView.findViewById(id);
      if (rlShareLink == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      LinearLayout tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_link_cancel;
      TextView tvLinkCancel = rootView.findViewById(id);
      if (tvLinkCancel == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.weix_iv;
      ImageView weixIv = rootView.findViewById(id);
      if (weixIv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, for example when a view from another layout is passed
      // to bind.
      return new DialogShareBitmapBinding((ConstraintLayout) rootView, banner, bannerIndicator,
          cancleShareRl, clLink, ivLink, ivLocal, ivMoments, ivShareAlbum, llLinkMoments,
          llLinkWechat, rlLink, rlLocal, rlMoments, rlShare, rlShareLink, rlWechat, tvContent,
          tvCopyLink, tvLinkCancel, tvLinkTitle, weixIv);
    }
    // For example, if tv_content is absent, the sixteen lookups before it succeed, id holds
    // R.id.tv_content, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
