/*
 * Value object whose title, image, startTime, allTime and state are set once in the constructor.
 * It has no setters and exposes the values only through getters.
 */
package com.seldeno.app.networkrequest.model;

public class NotificationEvent {
    private String title;
    private String image;
    private String startTime;
    private String allTime;
    private int state;

    /**
     * Stores the arguments as given without checks, so null strings stay null.
     */
    public NotificationEvent(String title, String image, String startTime, String allTime, int state) {
        this.title = title;
        this.image = image;
        this.startTime = startTime;
        this.allTime = allTime;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public int getState() {
        return state;
    }
}
