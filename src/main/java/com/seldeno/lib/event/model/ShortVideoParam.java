package com.seldeno.lib.event.model;

/**
 * The short video whose play was started (event 1011).
 */
public class ShortVideoParam {

    private String uuid;
    private String title;
    private int position;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
