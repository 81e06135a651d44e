/*
 * Immutable holder of one uuid string, set at construction and only readable.
 */
package com.seldeno.app.networkrequest.model;

public class BackPayActivity {
    private String uuid;

    public BackPayActivity(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
