/*
 * Describes one album image by its path and whether it is a local file, stored as an int flag that
 * defaults to 0.
 */
package com.seldeno.app.ui.adapter.homework;

public class UploadAlbumModel {

    private String path;
    private int isLocalFile = 0;

    public UploadAlbumModel() {
    }

    public UploadAlbumModel(String path, int isLocalFile) {
        this.path = path;
        this.isLocalFile = isLocalFile;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Any nonzero value counts as local, not just 1.
     */
    public boolean getIsLocalFile() {
        return isLocalFile != 0;
    }

    public void setIsLocalFile(int isLocalFile) {
        this.isLocalFile = isLocalFile;
    }
}
