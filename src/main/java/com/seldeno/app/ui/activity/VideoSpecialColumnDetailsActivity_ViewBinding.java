/*
 * Binds the views of the video special column details screen onto the activity's fields, and sends
 * clicks on the share row to the activity's onCLick method. The constructor looks up each view
 * once from a root view and stores the reference straight into the activity. Only the share row is
 * also kept here, because its click listener has to be removed later. unbind may be called only
 * once, and afterwards every bound field of the activity is null.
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

public class VideoSpecialColumnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private VideoSpecialColumnDetailsActivity target;

  /**
   * Kept apart from the target's fields so that unbind can detach the click listener set on it.
   */
  private View shareRlView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must be in the
   * activity's view tree.
   */
  public VideoSpecialColumnDetailsActivity_ViewBinding(VideoSpecialColumnDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpecialColumnDetailsActivity_ViewBinding(final VideoSpecialColumnDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view is
    // not of the given class, so a mismatched layout fails here rather than as a later null.
    target.vidio_play_rl = Utils.findRequiredViewAsType(source, R.id.vidio_play_rl, "field 'vidio_play_rl'", RelativeLayout.class);
    target.image_background_iv = Utils.findRequiredViewAsType(source, R.id.image_background_iv, "field 'image_background_iv'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.mTablayout= Utils.findRequiredViewAsType(source, R.id.video_play_tablayout, "field 'mTablayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.video_share_img=Utils.findRequiredViewAsType(source, R.id.video_share_img, "field 'video_share_img'", ImageView.class);
    target.title_tv=Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.course_title_tv=Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.course_desc_tv=Utils.findRequiredViewAsType(source, R.id.course_desc_tv, "field 'course_desc_tv'", TextView.class);
    target.study_number_tv=Utils.findRequiredViewAsType(source, R.id.study_number_tv, "field 'study_number_tv'", TextView.class);
    target.qishu_tv=Utils.findRequiredViewAsType(source, R.id.qishu_tv, "field 'qishu_tv'", TextView.class);
    // Bound as a plain View, so no type check is made for this one.
    target.verticalLine=Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    target.studyBar=Utils.findRequiredViewAsType(source, R.id.study_bar, "field 'studyBar'",RelativeLayout.class);
    target.riv1=Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'",RoundedImageView.class);
    target.riv2=Utils.findRequiredViewAsType(source, R.id.riv2, "field 'riv2'",RoundedImageView.class);
    target.riv3=Utils.findRequiredViewAsType(source, R.id.riv3, "field 'riv3'",RoundedImageView.class);
    target.riv4=Utils.findRequiredViewAsType(source, R.id.riv4, "field 'riv4'",RoundedImageView.class);
    target.riv5=Utils.findRequiredViewAsType(source, R.id.riv5, "field 'riv5'",RoundedImageView.class);
    target.cover_imag_rl= Utils.findRequiredViewAsType(source, R.id.cover_imag_rl, "field 'cover_imag_rl'", RelativeLayout.class);
    target.statusHeight_rl=Utils.findRequiredViewAsType(source, R.id.statusHeight_rl, "field 'statusHeight_rl'", RelativeLayout.class);
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);

    // The description names the handler method, for the error message if share_rl is missing.
    View view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    shareRlView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpecialColumnDetailsActivity target = this.target;
    // A second call finds the target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the check above.
    this.target = null;

    // Dropping these references lets the views be garbage collected while the activity object is
    // still reachable.
    target.vidio_play_rl = null;
    target.image_background_iv = null;
    target.appBarLayout = null;
    target.mBackImg = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.toolbar = null;
    target.video_share_img =null;
    target.title_tv=null;
    target.course_title_tv=null;
    target.course_desc_tv=null;
    target.study_number_tv=null;
    target.qishu_tv=null;
    target.verticalLine=null;
    target.studyBar=null;
    target.riv1=null;
    target.riv2=null;
    target.riv3=null;
    target.riv4=null;
    target.riv5=null;
    target.cover_imag_rl=null;
    target.statusHeight_rl=null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    shareRlView.setOnClickListener(null);
    shareRlView = null;
  }
}
