// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library), not served by Maven Central:
// a touch listener for a RecyclerView with a BaseQuickAdapter: a tap on a data row calls onItemClick, or
// onItemChildClick when it lands on a child view registered with addOnClickListener; a long press calls
// onItemLongClick.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new Gestures());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            BaseQuickAdapter adapter = dataAdapterOf(child);
            if (adapter == null) {
                return false;
            }
            BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(child);
            int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
            for (int id : holder.getChildClickViewIds()) {
                View target = child.findViewById(id);
                if (target != null && target.isEnabled() && target.isShown() && contains(target, e)) {
                    onItemChildClick(adapter, target, position);
                    return true;
                }
            }
            onItemClick(adapter, child, position);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            BaseQuickAdapter adapter = dataAdapterOf(child);
            if (adapter != null) {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(child);
                onItemLongClick(adapter, child, holder.getAdapterPosition() - adapter.getHeaderLayoutCount());
            }
        }
    }

    /** The adapter when child is a data row of a BaseQuickAdapter, else null. */
    private BaseQuickAdapter dataAdapterOf(View child) {
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        if (!(holder instanceof BaseViewHolder) || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return null;
        }
        int type = holder.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
            return null;
        }
        return (BaseQuickAdapter) recyclerView.getAdapter();
    }

    private boolean contains(View target, MotionEvent e) {
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        recyclerView.offsetDescendantRectToMyCoords(target, rect);
        return rect.contains((int) e.getX(), (int) e.getY());
    }
}
