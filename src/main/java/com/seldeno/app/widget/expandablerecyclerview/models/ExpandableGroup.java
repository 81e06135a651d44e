package com.seldeno.app.widget.expandablerecyclerview.models;

import java.util.List;

/**
 * One group of an expandable list: the group's own data and its child items.
 */
public class ExpandableGroup<T, C> {

    private final T data;
    private final List<C> items;

    public ExpandableGroup(T data, List<C> items) {
        this.data = data;
        this.items = items;
    }

    public T getData() {
        return data;
    }

    public List<C> getItems() {
        return items;
    }
}
