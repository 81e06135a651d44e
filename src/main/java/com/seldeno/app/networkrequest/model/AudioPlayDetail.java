/*
 * Immutable holder of a single int type, fixed at construction.
 */
package com.seldeno.app.networkrequest.model;

public class AudioPlayDetail {
    private int type;

    public AudioPlayDetail(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }
}
