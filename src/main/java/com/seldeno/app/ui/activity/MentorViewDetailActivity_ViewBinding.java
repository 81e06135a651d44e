/*
 * Assigns MentorViewDetailActivity's three @BindView fields from the view tree by id, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as the
 * search root. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.X5WebView;

public class MentorViewDetailActivity_ViewBinding implements Unbinder {
    private MentorViewDetailActivity target;

    public MentorViewDetailActivity_ViewBinding(MentorViewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MentorViewDetailActivity_ViewBinding(MentorViewDetailActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", X5WebView.class);
    }

    @Override
    public void unbind() {
        MentorViewDetailActivity target = this.target;
        // unbind works only once; any later call fails because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivRight = null;
        target.x5webview = null;
    }
}
