package com.seldeno.app.networkrequest.model;

/**
 * Display size worked out by ImageApiClient.cal for an image fitted into a target box.
 */
public class CalImageModel {
    private final int width;
    private final int height;

    public CalImageModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
