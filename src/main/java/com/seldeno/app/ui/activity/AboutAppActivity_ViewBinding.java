/*
 * Butter Knife binding for AboutAppActivity. The constructor finds the three annotated views under
 * the given root and assigns them to the activity's fields. It also attaches debouncing click
 * listeners to the call, protocol and policy rows, and each one forwards to onCLick. unbind clears
 * those fields and listeners and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
    private AboutAppActivity target;

    private View callPhoneRlView;
    private View protocolRlView;
    private View policyRlView;

    public AboutAppActivity_ViewBinding(AboutAppActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the view is missing or has another type; the description
        // string names the field in that error.
        target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
        target.swEnv = Utils.findRequiredViewAsType(source, R.id.sw_env, "field 'swEnv'", Switch.class);
        target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.call_phone_rl, "method 'onCLick'");
        this.callPhoneRlView = view;
        // The debouncing listener ignores a click that arrives immediately after another, so one
        // tap cannot open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.protocol_rl, "method 'onCLick'");
        this.protocolRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy_rl, "method 'onCLick'");
        this.policyRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AboutAppActivity target = this.target;
        // target is nulled below, so a second unbind fails here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code_tv = null;
        target.swEnv = null;
        target.rlSwitch = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it alive.
        this.callPhoneRlView.setOnClickListener(null);
        this.callPhoneRlView = null;
        this.protocolRlView.setOnClickListener(null);
        this.protocolRlView = null;
        this.policyRlView.setOnClickListener(null);
        this.policyRlView = null;
    }
}
