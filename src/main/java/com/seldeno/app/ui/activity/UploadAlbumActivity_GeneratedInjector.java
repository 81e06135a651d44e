package com.seldeno.app.ui.activity;

public interface UploadAlbumActivity_GeneratedInjector {
    void injectUploadAlbumActivity(UploadAlbumActivity uploadAlbumActivity);
}
