/*
 * Linear layout manager whose smooth scrolls go through AdjustLinearSmoothScroller with a
 * configurable speed and snap preference. The two setters only store values. Each
 * smoothScrollToPosition call copies the stored speed into the scroller's static field and builds
 * a new scroller with the stored snap type, so changed settings apply from the next scroll.
 */
package com.seldeno.livelib.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to 0, which equals SNAP_TO_ANY.
     */
    private int scrollType;
    /**
     * Milliseconds needed to travel one inch, so larger values scroll slower.
     */
    private float time = 25;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public AdjustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdjustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMillisecondsPerInch(float time){
        this.time = time;
    }
    @AdjustLinearSmoothScroller.ScrollType
    public void setScrollType(int scrollType){
        this.scrollType = scrollType;
    }
    @Override
    public void smoothScrollToPosition(RecyclerView recyclereView, RecyclerView.State state, int position) {
        // Writes a static field shared by every AdjustLinearSmoothScroller, so whichever layout
        // manager called setTime last decides the value the scroller reads.
        AdjustLinearSmoothScroller.setTime(time);
        AdjustLinearSmoothScroller nAdjustScroller = new AdjustLinearSmoothScroller(recyclereView.getContext(), scrollType);
        nAdjustScroller.setTargetPosition(position);
        startSmoothScroll(nAdjustScroller);
    }


}
