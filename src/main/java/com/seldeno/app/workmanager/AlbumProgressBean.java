/*
 * Mutable pair of an id and its progress value, both set by the constructor.
 */
package com.seldeno.app.workmanager;

public class AlbumProgressBean {

    public AlbumProgressBean(int id, int progress) {
        this.id = id;
        this.progress = progress;
    }

    public int id;
    public int progress;

}
