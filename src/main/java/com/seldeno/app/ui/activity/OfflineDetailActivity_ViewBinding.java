/*
 * Binds OfflineDetailActivity's layout views into its fields and wires six clickable views to its
 * single onClick method. The constructor looks each view up by id under a root view, casts it to
 * the field's type, and keeps the clickable ones in private fields. unbind reverses both steps. A
 * binding is used once: after unbind it refuses a second call, and the target's view fields are
 * null again.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class OfflineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how unbind detects a second
     * call.
     */
    private OfflineDetailActivity target;

    /**
     * Each click source is kept so unbind can detach its listener. Of these six, only aplay_rl
     * also lands in a target field; the other five are reachable only through these references.
     */
    private View aplayRlView;
    private View shareRlView;
    private View leaveRlView;
    private View detailRlView;
    private View serviceTvView;
    private View shoolTvView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content when this runs, or the lookups throw.
     */
    public OfflineDetailActivity_ViewBinding(OfflineDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfflineDetailActivity_ViewBinding(final OfflineDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the id is absent or the view
        // has another type, rather than leaving the field null.
        target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
        target.activity_tv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activity_tv'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.teacher_tv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacher_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.timer_tv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timer_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.yuan_price_tv = Utils.findRequiredViewAsType(source, R.id.yuan_price_tv, "field 'yuan_price_tv'", TextView.class);
        target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
        target.aplay_tv = Utils.findRequiredViewAsType(source, R.id.aplay_tv, "field 'aplay_tv'", TextView.class);
        // The view is looked up once, then both cast into the field and given a listener; the
        // description string names both uses for the failure message.
        view = Utils.findRequiredView(source, R.id.aplay_rl, "field 'aplay_rl' and method 'onClick'");
        target.aplay_rl = Utils.castView(view, R.id.aplay_rl, "field 'aplay_rl'", RelativeLayout.class);
        aplayRlView = view;
        // The debouncing wrapper ignores rapid repeated clicks and otherwise hands the view to
        // onClick, which must tell the six sources apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
        target.leave_tv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leave_tv'", TextView.class);
        // leave_v and detail_v are bound as plain View, with no type cast.
        target.leave_v = Utils.findRequiredView(source, R.id.leave_v, "field 'leave_v'");
        target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
        target.detail_v = Utils.findRequiredView(source, R.id.detail_v, "field 'detail_v'");
        target.ryPlan = Utils.findRequiredViewAsType(source, R.id.ry_plan, "field 'ryPlan'", RecyclerView.class);
        target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        // From here the views are bound only for clicks: no target field receives them.
        view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
        shareRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leave_rl, "method 'onClick'");
        leaveRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_rl, "method 'onClick'");
        detailRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_tv, "method 'onClick'");
        serviceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shool_tv, "method 'onClick'");
        shoolTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineDetailActivity target = this.target;
        // A second unbind throws instead of passing silently, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references into the view tree, so code touching
        // these fields after unbind sees null.
        target.item_rl = null;
        target.activity_tv = null;
        target.image = null;
        target.title_tv = null;
        target.teacher_tv = null;
        target.price_tv = null;
        target.timer_tv = null;
        target.address_tv = null;
        target.yuan_price_tv = null;
        target.city_tv = null;
        target.aplay_tv = null;
        target.aplay_rl = null;
        target.mViewPager = null;
        target.leave_tv = null;
        target.leave_v = null;
        target.detail_tv = null;
        target.detail_v = null;
        target.ryPlan = null;
        target.llCity = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captured target. These fields are non-null only once the constructor has run.
        aplayRlView.setOnClickListener(null);
        aplayRlView = null;
        shareRlView.setOnClickListener(null);
        shareRlView = null;
        leaveRlView.setOnClickListener(null);
        leaveRlView = null;
        detailRlView.setOnClickListener(null);
        detailRlView = null;
        serviceTvView.setOnClickListener(null);
        serviceTvView = null;
        shoolTvView.setOnClickListener(null);
        shoolTvView = null;
    }
}
