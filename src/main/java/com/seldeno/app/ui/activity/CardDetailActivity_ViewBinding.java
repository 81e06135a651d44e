/*
 * Connects a CardDetailActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by id under a source view, by default the window's decor
 * view, and writes it into the activity's fields. It also attaches debounced click listeners, all
 * of which forward to the activity's onCLick. It keeps its own references to the five clicked
 * views so that unbind can detach their listeners. unbind may run once after binding: it nulls
 * every field it set and drops the listeners, and a second call throws.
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
import com.seldeno.app.ui.view.X5WebView;

public class CardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a second unbind is detected.
   */
  private CardDetailActivity target;

  private View userImagView;

  private View userisFocusRlView;

  private View zanCountLlView;

  private View commentRlView;

  private View shareRlView;

  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity must already have set
    // its content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.acitivity_rl = Utils.findRequiredViewAsType(source, R.id.acitivity_rl, "field 'acitivity_rl'", RelativeLayout.class);
    // user_imag is both a field and a click target. It is found once as a plain View, then cast,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.user_imag, "field 'user_imag' and method 'onCLick'");
    target.user_imag = Utils.castView(view, R.id.user_imag, "field 'user_imag'", RoundedImageView.class);
    userImagView = view;
    // All debouncing listeners share one gate. After a click, a rapid second tap on any of these
    // views is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.creat_titme_tv = Utils.findRequiredViewAsType(source, R.id.creat_titme_tv, "field 'creat_titme_tv'", TextView.class);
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
    // The layout id recyclerview is bound to the field reply_recyclerview. The names differ, so
    // renaming either side must keep this pairing.
    target.reply_recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'reply_recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mWebView'", X5WebView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
    // zanCount_ll, comment_rl and share_rl are needed only for clicks. They are stored here and
    // not in the activity, so these references are the only way unbind can reach them.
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
    CardDetailActivity target = this.target;
    // Guards against a second call: target is cleared right after, so reuse throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acitivity_rl = null;
    target.user_imag = null;
    target.user_name_tv = null;
    target.creat_titme_tv = null;
    target.replyCount_tv = null;
    target.zan_tv = null;
    target.zanCount_iv = null;
    target.userisFocus_tv = null;
    target.userisFocus_rl = null;
    target.reply_recyclerview = null;
    target.mRefreshLayout = null;
    target.mWebView = null;
    target.progress_view = null;

    // Each anonymous listener captures the activity. Removing them stops the views from holding
    // it.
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
