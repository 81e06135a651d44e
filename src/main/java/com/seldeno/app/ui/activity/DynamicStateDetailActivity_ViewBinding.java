/*
 * Wires the detail activity's layout into its fields and routes clicks to its single handler,
 * using Butter Knife. The constructor looks up each view by id under a root view, assigns it to
 * the activity's package-visible fields, and attaches debouncing click listeners to five views
 * that all call the activity's onCLick, which must tell them apart by id. unbind must run once,
 * after binding; it clears the activity's fields and removes the listeners so neither side keeps
 * the other reachable.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class DynamicStateDetailActivity_ViewBinding implements Unbinder {
  private DynamicStateDetailActivity target;

  /**
   * Each of these five fields keeps a clicked view only so unbind can detach its listener; two of
   * them also back activity fields, and three have no field on the activity at all.
   */
  private View userImagView;

  private View userisFocusRlView;

  private View zanCountLlView;

  private View commentRlView;

  private View shareRlView;

  /**
   * Binds against the window's decor view, so it can only be used after setContentView has
   * inflated the layout; before that the required lookups fail.
   */
  public DynamicStateDetailActivity_ViewBinding(DynamicStateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicStateDetailActivity_ViewBinding(final DynamicStateDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if no view
    // with that id exists under the root or it is of another type, so the layout must contain
    // every id bound here.
    target.acitivity_rl = Utils.findRequiredViewAsType(source, R.id.acitivity_rl, "field 'acitivity_rl'", RelativeLayout.class);
    View view;
    // The view is looked up once and reused both to fill the field through castView and to attach
    // the listener, so the field and the listener refer to the same instance.
    view= Utils.findRequiredView(source, R.id.user_imag, "field 'user_imag' and method 'onCLick'");
    target.user_imag = Utils.castView(view, R.id.user_imag, "field 'user_imag'", RoundedImageView.class);
    userImagView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.creat_titme_tv = Utils.findRequiredViewAsType(source, R.id.creat_titme_tv, "field 'creat_titme_tv'", TextView.class);
    target.imagRecyclerview = Utils.findRequiredViewAsType(source, R.id.imgRecyclerview, "field 'imagRecyclerview'", RecyclerView.class);
    target.replyCount_tv = Utils.findRequiredViewAsType(source, R.id.replyCount_tv, "field 'replyCount_tv'", TextView.class);
    target.zan_tv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    target.zanCount_iv = Utils.findRequiredViewAsType(source, R.id.zanCount_iv, "field 'zanCount_iv'", ImageView.class);
    target.userisFocus_tv = Utils.findRequiredViewAsType(source, R.id.userisFocus_tv, "field 'userisFocus_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userisFocus_rl, "field 'userisFocus_rl' and method 'onCLick'");
    target.userisFocus_rl = Utils.castView(view, R.id.userisFocus_rl, "field 'userisFocus_rl'", RelativeLayout.class);
    userisFocusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The field named for replies is filled from the generic recyclerview id, not a reply-specific
    // one.
    target.reply_recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'reply_recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
    // This view, like comment_rl and share_rl below, is only a click target: the activity gets no
    // field for it, just the onCLick call.
    view = Utils.findRequiredView(source, R.id.zanCount_ll, "method 'onCLick'");
    zanCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_rl, "method 'onCLick'");
    commentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    shareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicStateDetailActivity target = this.target;
    // A second unbind fails fast instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after teardown.
    target.acitivity_rl = null;
    target.user_imag = null;
    target.user_name_tv = null;
    target.creat_titme_tv = null;
    target.imagRecyclerview = null;
    target.replyCount_tv = null;
    target.zan_tv = null;
    target.zanCount_iv = null;
    target.userisFocus_tv = null;
    target.userisFocus_rl = null;
    target.reply_recyclerview = null;
    target.mRefreshLayout = null;
    target.content_tv = null;
    target.progress_view = null;

    // Removing each listener breaks the link from view to activity held by the anonymous
    // listeners, which capture target.
    userImagView.setOnClickListener(null);
    userImagView = null;
    userisFocusRlView.setOnClickListener(null);
    userisFocusRlView = null;
    zanCountLlView.setOnClickListener(null);
    zanCountLlView = null;
    commentRlView.setOnClickListener(null);
    commentRlView = null;
    shareRlView.setOnClickListener(null);
    shareRlView = null;
  }
}
