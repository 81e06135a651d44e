/*
 * Reports which ExpandableGroup was expanded or collapsed, passing the group object rather than
 * its positions.
 */
package com.seldeno.app.widget.expandablerecyclerview.listener;

import com.seldeno.app.widget.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {
    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
