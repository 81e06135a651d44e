/*
 * Binds the views of the audio details screen to the fields of AudioDetailsShowActivityActivity,
 * routes taps on share_rl to its onClick, and later clears them again. The constructor looks up
 * each view by id inside the source view and assigns it to the matching field. unbind may be
 * called only once; afterwards the activity's view fields are null and the share listener is
 * removed. The single-argument constructor searches the window's decor view, so it must run after
 * the content view has been set.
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

public class AudioDetailsShowActivityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private AudioDetailsShowActivityActivity target;

  /**
   * Kept only so unbind can detach the listener installed on it; the other views get no listeners,
   * so they need no reference here.
   */
  private View shareRl;

  public AudioDetailsShowActivityActivity_ViewBinding(AudioDetailsShowActivityActivity target) {
    // The decor view holds the whole window hierarchy, so every id lookup below searches the full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailsShowActivityActivity_ViewBinding(final AudioDetailsShowActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the quoted field, if the id is missing or the view is not
    // of the given class. A layout change that drops or retypes one of these views therefore fails
    // at bind time rather than as a null later on.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title_tv, "field 'audioTitle'", TextView.class);
    target.fragmenAudioTablayout = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_tablayout, "field 'fragmenAudioTablayout'", XTabLayout.class);
    target.audioViewpager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'audioViewpager'", ViewPager.class);
    target.audioHeaderIv = Utils.findRequiredViewAsType(source, R.id.audio_header_iv, "field 'audioHeaderIv'", ImageView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.video_share_img = Utils.findRequiredViewAsType(source, R.id.video_share_img, "field 'video_share_img'", ImageView.class);
    target.course_title_tv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.course_desc_tv = Utils.findRequiredViewAsType(source, R.id.course_desc_tv, "field 'course_desc_tv'", TextView.class);
    target.study_number_tv = Utils.findRequiredViewAsType(source, R.id.study_number_tv, "field 'study_number_tv'", TextView.class);
    target.qishu_tv = Utils.findRequiredViewAsType(source, R.id.qishu_tv, "field 'qishu_tv'", TextView.class);
    // Bound as a plain View with no cast, so any view type at vertical_line is accepted.
    target.verticalLine = Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    target.studyBar = Utils.findRequiredViewAsType(source, R.id.study_bar, "field 'studyBar'", RelativeLayout.class);
    target.riv1 = Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'", RoundedImageView.class);
    target.riv2 = Utils.findRequiredViewAsType(source, R.id.riv2, "field 'riv2'", RoundedImageView.class);
    target.riv3 = Utils.findRequiredViewAsType(source, R.id.riv3, "field 'riv3'", RoundedImageView.class);
    target.riv4 = Utils.findRequiredViewAsType(source, R.id.riv4, "field 'riv4'", RoundedImageView.class);
    target.riv5 = Utils.findRequiredViewAsType(source, R.id.riv5, "field 'riv5'", RoundedImageView.class);
    target.cover_imag_rl = Utils.findRequiredViewAsType(source, R.id.cover_imag_rl, "field 'cover_imag_rl'", RelativeLayout.class);
    target.statusHeight_rl = Utils.findRequiredViewAsType(source, R.id.statusHeight_rl, "field 'statusHeight_rl'", RelativeLayout.class);
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);
    // The quoted text names the handler method rather than a field; it is used in the error
    // message if share_rl is missing.
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
    shareRl = view;
    // The debouncing listener ignores rapid repeated taps until the first one has been handled, so
    // a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AudioDetailsShowActivityActivity target = this.target;
    // The target is cleared before anything else, so a second call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy once
    // unbinding is done.
    target.appBarLayout = null;
    target.toolbar = null;
    target.audioTitle = null;
    target.fragmenAudioTablayout = null;
    target.audioViewpager = null;
    target.audioHeaderIv = null;
    target.mBackImg = null;
    target.video_share_img = null;
    target.course_title_tv = null;
    target.course_desc_tv = null;
    target.study_number_tv = null;
    target.qishu_tv = null;
    target.verticalLine = null;
    target.studyBar = null;
    target.riv1 = null;
    target.riv2 = null;
    target.riv3 = null;
    target.riv4 = null;
    target.riv5 = null;
    target.cover_imag_rl = null;
    target.statusHeight_rl = null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;

    // Detaching the listener stops the share view from holding a callback into the activity.
    shareRl.setOnClickListener(null);
    shareRl = null;
  }
}
