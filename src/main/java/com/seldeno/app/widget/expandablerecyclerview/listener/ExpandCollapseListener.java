/*
 * Reports each group expand or collapse as a start position and an item count.
 */
package com.seldeno.app.widget.expandablerecyclerview.listener;

public interface ExpandCollapseListener {
    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
