package com.seldeno.app.widget.dragrecycler;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to select a range of a grid. After a long press the screen calls setStartSelectPosition;
 * moving the finger then reports each change of the range from that item to the one under the
 * finger: items newly covered with isSelected true, items left uncovered with false. Lifting the
 * finger ends the drag.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface onSelectListener {
        void onSelectChange(int start, int end, boolean isSelected);
    }

    private onSelectListener selectListener;
    private boolean active;
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;

    public void setSelectListener(onSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setStartSelectPosition(int position) {
        active = true;
        start = position;
        end = position;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!active) {
            return false;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reset();
            return false;
        }
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!active) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    int position = rv.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        moveTo(position);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Compares the old range start..end with start..position and reports only the difference.
     */
    private void moveTo(int position) {
        if (position == end || selectListener == null) {
            end = position;
            return;
        }
        int oldMin = Math.min(start, end);
        int oldMax = Math.max(start, end);
        int newMin = Math.min(start, position);
        int newMax = Math.max(start, position);
        if (newMin < oldMin) {
            selectListener.onSelectChange(newMin, oldMin - 1, true);
        }
        if (newMax > oldMax) {
            selectListener.onSelectChange(oldMax + 1, newMax, true);
        }
        if (newMin > oldMin) {
            selectListener.onSelectChange(oldMin, newMin - 1, false);
        }
        if (newMax < oldMax) {
            selectListener.onSelectChange(newMax + 1, oldMax, false);
        }
        end = position;
    }

    private void reset() {
        active = false;
        start = RecyclerView.NO_POSITION;
        end = RecyclerView.NO_POSITION;
    }
}
