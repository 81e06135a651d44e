/*
 * Binds VideoPlayDetailsActivity's layout views to its fields and sends clicks from the rounded
 * item image, the comment layout and the collect layout to the activity's onClick. The constructor
 * looks up every view by id in the source view and checks its class, failing immediately if one is
 * missing or has another type. Views that take clicks are looked up once and used both for the
 * field and for the listener. unbind clears every field, detaches the three listeners and refuses
 * a second call.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.LandLayoutVideo;

public class VideoPlayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private VideoPlayDetailsActivity target;

  /**
   * The three listener views are kept here so unbind can detach them without going through the
   * activity's fields.
   */
  private View viewItemImageRounded;

  private View viewCollectRl;

  private View viewCommentRl;

  public VideoPlayDetailsActivity_ViewBinding(VideoPlayDetailsActivity target) {
    // Searches the whole window via the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayDetailsActivity_ViewBinding(final VideoPlayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the error message raised when the id is missing or the view
    // has the wrong class.
    target.vidio_play_rl = Utils.findRequiredViewAsType(source, R.id.vidio_play_rl, "field 'vidio_play_rl'", RelativeLayout.class);
    // The layout must declare LandLayoutVideo at detail_player, otherwise the type check fails.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mVideoPlayer'", LandLayoutVideo.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.video_play_tablayout, "field 'mTablayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    // One lookup serves the field, the stored listener view and the click handler.
    view = Utils.findRequiredView(source, R.id.item_image_rounded, "field 'item_image_rounded' and method 'onClick'");
    target.item_image_rounded = Utils.castView(view, R.id.item_image_rounded, "field 'item_image_rounded'", RoundedImageView.class);
    viewItemImageRounded = view;
    // Rapid repeated clicks are filtered before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onClick, which must branch on the view's id.
        target.onClick(v);
      }
    });
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_rl, "field 'comment_rl' and method 'onClick'");
    target.comment_rl = Utils.castView(view, R.id.comment_rl, "field 'comment_rl'", RelativeLayout.class);
    viewCommentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // collect_iv and collect_number_tv are plain fields; clicks are taken by the surrounding
    // collect_rl.
    target.collect_iv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collect_iv'", ImageView.class);
    target.collect_number_tv = Utils.findRequiredViewAsType(source, R.id.collect_number_tv, "field 'collect_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_rl, "field 'collect_rl' and method 'onClick'");
    target.collect_rl = Utils.castView(view, R.id.collect_rl, "field 'collect_rl'", RelativeLayout.class);
    viewCollectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These member and price views are bound as fields only and get no listener here.
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoPlayDetailsActivity target = this.target;
    // Calling unbind twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a failure later in unbind still leaves the binding marked as
    // cleared.
    this.target = null;

    target.vidio_play_rl = null;
    target.mVideoPlayer = null;
    target.appBarLayout = null;
    target.mBackImg = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.number_tv = null;
    target.item_image_rounded = null;
    target.item_title = null;
    target.comment_rl = null;
    target.collect_iv = null;
    target.collect_number_tv = null;
    target.collect_rl = null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;
    target.toolbar = null;

    // Detaching the listeners removes their captured reference to the activity.
    viewItemImageRounded.setOnClickListener(null);
    viewItemImageRounded = null;
    viewCommentRl.setOnClickListener(null);
    viewCommentRl = null;
    viewCollectRl.setOnClickListener(null);
    viewCollectRl = null;
  }
}
