package com.seldeno.app.utils.download;

/**
 * Outcome of a save requested by an H5 page.
 */
public interface OnWebCallback {
    void onSuccess();

    void onFailed();
}
