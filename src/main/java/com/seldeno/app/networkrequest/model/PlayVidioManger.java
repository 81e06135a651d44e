/*
 * Holds an int type that is set at construction and cannot change.
 */
package com.seldeno.app.networkrequest.model;

public class PlayVidioManger {

    private int type;

    public PlayVidioManger(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
