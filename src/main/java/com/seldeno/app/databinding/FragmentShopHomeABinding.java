/*
 * Wraps the shop-home layout, a LinearLayout root with fourteen required children, in typed
 * fields. The children are text views, image views, layout containers, a tab layout, a custom
 * pager and a plain View. inflate builds the tree and delegates to bind, which looks the children
 * up in field order and stops at the first one missing. A binding is therefore only constructed
 * with every field set, and it holds no state beyond these view references.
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

import com.androidkun.xtablayout.XTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.MyViewPager;

public final class FragmentShopHomeABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView backImgPathIv;

  @NonNull
  public final TextView focusPersonTv;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  /**
   * Typed as the app's own MyViewPager, so the layout must declare that class for this id; a plain
   * ViewPager there would fail the cast in bind.
   */
  @NonNull
  public final MyViewPager fragmenAudioViewpager;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout nickNameLl;

  @NonNull
  public final ImageView renzhengIv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView subscribeNumTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView totalClickCountTv;

  @NonNull
  public final RelativeLayout userisFocusRl;

  @NonNull
  public final TextView userisFocusTv;

  /**
   * Held as a plain View because bind only checks that view1 exists and never casts it.
   */
  @NonNull
  public final View view1;

  /**
   * Private: instances come only from bind, which passes the root followed by the children in the
   * same order as the fields.
   */
  private FragmentShopHomeABinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView backImgPathIv, @NonNull TextView focusPersonTv,
      @NonNull XTabLayout fragmenAudioTablayout, @NonNull MyViewPager fragmenAudioViewpager,
      @NonNull TextView introduceTv, @NonNull LinearLayout nickNameLl, @NonNull ImageView renzhengIv,
      @NonNull TextView shopNameTv, @NonNull TextView subscribeNumTv, @NonNull RelativeLayout topRl,
      @NonNull TextView totalClickCountTv, @NonNull RelativeLayout userisFocusRl,
      @NonNull TextView userisFocusTv, @NonNull View view1) {
    this.rootView = rootView;
    this.backImgPathIv = backImgPathIv;
    this.focusPersonTv = focusPersonTv;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
    this.fragmenAudioViewpager = fragmenAudioViewpager;
    this.introduceTv = introduceTv;
    this.nickNameLl = nickNameLl;
    this.renzhengIv = renzhengIv;
    this.shopNameTv = shopNameTv;
    this.subscribeNumTv = subscribeNumTv;
    this.topRl = topRl;
    this.totalClickCountTv = totalClickCountTv;
    this.userisFocusRl = userisFocusRl;
    this.userisFocusTv = userisFocusTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means inflate never returns the
    // parent, so bind always sees the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_shop_home_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeABinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The fourteen lookups run in field order; the first null breaks out, so later views are never
    // searched and no partially filled binding is built.
    missingId: {
      id = R.id.backImgPath_iv;
      RoundedImageView backImgPathIv = (RoundedImageView) rootView.findViewById(id);
      if (backImgPathIv == null) {
        break missingId;
      }

      id = R.id.focusPerson_tv;
      TextView focusPersonTv = (TextView) rootView.findViewById(id);
      if (focusPersonTv == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_tablayout;
      // Any widget other than an XTabLayout under this id throws ClassCastException instead of
      // reaching the missing-id message.
      XTabLayout fragmenAudioTablayout = (XTabLayout) rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_viewpager;
      MyViewPager fragmenAudioViewpager = (MyViewPager) rootView.findViewById(id);
      if (fragmenAudioViewpager == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = (TextView) rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.nickName_ll;
      LinearLayout nickNameLl = (LinearLayout) rootView.findViewById(id);
      if (nickNameLl == null) {
        break missingId;
      }

      id = R.id.renzheng_iv;
      ImageView renzhengIv = (ImageView) rootView.findViewById(id);
      if (renzhengIv == null) {
        break missingId;
      }

      id = R.id.shopName_tv;
      TextView shopNameTv = (TextView) rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.subscribeNum_tv;
      TextView subscribeNumTv = (TextView) rootView.findViewById(id);
      if (subscribeNumTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = (RelativeLayout) rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.totalClickCount_tv;
      TextView totalClickCountTv = (TextView) rootView.findViewById(id);
      if (totalClickCountTv == null) {
        break missingId;
      }

      id = R.id.userisFocus_rl;
      RelativeLayout userisFocusRl = (RelativeLayout) rootView.findViewById(id);
      if (userisFocusRl == null) {
        break missingId;
      }

      id = R.id.userisFocus_tv;
      TextView userisFocusTv = (TextView) rootView.findViewById(id);
      if (userisFocusTv == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup: if only view1 is absent, all thirteen earlier views were found, yet the
      // binding still fails and names view1.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // parameters share the TextView type and a swap would still compile.
      return new FragmentShopHomeABinding((LinearLayout) rootView, backImgPathIv, focusPersonTv,
          fragmenAudioTablayout, fragmenAudioViewpager, introduceTv, nickNameLl, renzhengIv,
          shopNameTv, subscribeNumTv, topRl, totalClickCountTv, userisFocusRl, userisFocusTv, view1
          );
    }
    // Example: if renzheng_iv is missing, id holds R.id.renzheng_iv when the break runs, so the
    // message ends with that id's resource name even though the six views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
