// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// builds an activity route (host, path, extras) and starts the activity that the registered route
// tables name for host/path.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.bean.RouterBean;

public class Navigator {
    private final Context context;
    private final Fragment fragment;
    private final Bundle bundle = new Bundle();
    private String host;
    private String path;

    Navigator(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path;
        return this;
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Navigator putAll(Bundle bundle) {
        this.bundle.putAll(bundle);
        return this;
    }

    /** Starts the route's activity; an unknown route is logged and nothing starts. */
    public void forward() {
        RouterBean bean = RouterCenter.getInstance().getRouterBean(host, path);
        if (bean == null || bean.getTargetClass() == null) {
            Log.e("Router", "no route registered for " + host + "/" + path);
            return;
        }
        Context from = fragment != null ? fragment.requireContext() : context;
        Intent intent = new Intent(from, bean.getTargetClass());
        intent.putExtras(bundle);
        if (fragment != null) {
            fragment.startActivity(intent);
            return;
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
