package com.seldeno.app.ui.adapter.classroom;

import com.seldeno.lib.bean.AlbumBean;

/**
 * Event 4002's payload: a picture whose selection changed in the preview, and its position in the
 * album list.
 */
public class SelectAlbumModel {

    private AlbumBean model;
    private int position;

    public AlbumBean getModel() {
        return model;
    }

    public void setModel(AlbumBean model) {
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
