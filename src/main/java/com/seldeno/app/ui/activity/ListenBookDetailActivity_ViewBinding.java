/*
 * Binds ListenBookDetailActivity's fields to views looked up by id under a source view, which
 * defaults to the window's decor view. It also wires six views to the target's onCLick through
 * debouncing click listeners. Each clickable view is kept in its own field so unbind can detach
 * its listener. unbind nulls every bound field and the kept views, and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.IndicatorSeekBarWhite;
import com.seldeno.app.ui.view.X5WebView;

public class ListenBookDetailActivity_ViewBinding implements Unbinder {
  private ListenBookDetailActivity target;

  /**
   * Kept for removing the listener in unbind; share_rl, radio_retreat_5_iv and radio_onward_5_iv
   * are kept the same way, though the target has no field for them.
   */
  private View commentRlView;

  private View zanRlView;

  private View playRlView;

  private View shareRlView;

  private View radioRetreat5View;

  private View radioOnward5View;

  public ListenBookDetailActivity_ViewBinding(ListenBookDetailActivity target) {
    // The decor view is the search root, so every id below must exist in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call onCLick on it.
   */
  public ListenBookDetailActivity_ViewBinding(final ListenBookDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found, cast into the target field where there
    // is one, saved, then given a listener.
    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view is not of the stated class.
    target.acitivity_rl = Utils.findRequiredViewAsType(source, R.id.acitivity_rl, "field 'acitivity_rl'", RelativeLayout.class);
    target.cover_iv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'cover_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.introduce_tv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduce_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_rl, "field 'comment_rl' and method 'onCLick'");
    target.comment_rl = Utils.castView(view, R.id.comment_rl, "field 'comment_rl'", RelativeLayout.class);
    commentRlView = view;
    // All six listeners pass the clicked view to the one onCLick, which must tell them apart by
    // id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The field reply_recyclerview is bound to the id recyclerview, not to an id matching its
    // name.
    target.reply_recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'reply_recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.zan_iv = Utils.findRequiredViewAsType(source, R.id.zan_iv, "field 'zan_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zan_rl, "field 'zan_rl' and method 'onCLick'");
    target.zan_rl = Utils.castView(view, R.id.zan_rl, "field 'zan_rl'", RelativeLayout.class);
    zanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.zan_tv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", X5WebView.class);
    target.audio_progressbar = Utils.findRequiredViewAsType(source, R.id.audio_progressbar, "field 'audio_progressbar'", IndicatorSeekBarWhite.class);
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", LinearLayout.class);
    // The id paly_rl fills the field rlPlay, and userisFocus_tv below fills tvPlay.
    view = Utils.findRequiredView(source, R.id.paly_rl, "field 'rlPlay' and method 'onCLick'");
    target.rlPlay = Utils.castView(view, R.id.paly_rl, "field 'rlPlay'", RelativeLayout.class);
    playRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.userisFocus_tv, "field 'tvPlay'", TextView.class);
    // share_rl only gets a click listener; no target field holds it.
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    shareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_retreat_5_iv, "method 'onCLick'");
    radioRetreat5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_onward_5_iv, "method 'onCLick'");
    radioOnward5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListenBookDetailActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acitivity_rl = null;
    target.cover_iv = null;
    target.title_tv = null;
    target.introduce_tv = null;
    target.price_tv = null;
    target.comment_rl = null;
    target.reply_recyclerview = null;
    target.mRefreshLayout = null;
    target.zan_iv = null;
    target.zan_rl = null;
    target.zan_tv = null;
    target.x5webview = null;
    target.audio_progressbar = null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;
    target.progressView = null;
    target.rlPlay = null;
    target.tvPlay = null;

    // Removing each listener drops the view's reference to the listener that captured target; then
    // the kept reference is cleared.
    commentRlView.setOnClickListener(null);
    commentRlView = null;
    zanRlView.setOnClickListener(null);
    zanRlView = null;
    playRlView.setOnClickListener(null);
    playRlView = null;
    shareRlView.setOnClickListener(null);
    shareRlView = null;
    radioRetreat5View.setOnClickListener(null);
    radioRetreat5View = null;
    radioOnward5View.setOnClickListener(null);
    radioOnward5View = null;
  }
}
