/*
 * Binds OfflineMoreActivity's list, refresh layout and title views into its fields by id, and
 * nulls them again in unbind.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class OfflineMoreActivity_ViewBinding implements Unbinder {
    private OfflineMoreActivity target;

    public OfflineMoreActivity_ViewBinding(OfflineMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or has another type, so a bound
     * activity never holds null in these fields.
     */
    public OfflineMoreActivity_ViewBinding(OfflineMoreActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        OfflineMoreActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.title_tv = null;
        target.mRefreshLayout = null;
    }
}
