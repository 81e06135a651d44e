package com.seldeno.app.networkrequest.model;

/**
 * EventBus event that switches the home screen to tab {@code index}; {@code type} tells the
 * subscriber which page of that tab to show.
 */
public class HomeLinkEvent {
    private final int index;
    private final int type;

    public HomeLinkEvent(int index, int type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
