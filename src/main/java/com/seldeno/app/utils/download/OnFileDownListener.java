package com.seldeno.app.utils.download;

/**
 * Progress and outcome of a download by HttpDownFileUtils.
 */
public interface OnFileDownListener {
    /**
     * @param status 0 while downloading, 1 when done (data is the saved file's path or content
     *               URI), -1 when it failed (data is the exception)
     * @param what   the download's id
     * @param curent bytes received so far
     * @param total  size reported by the server, -1 if unknown
     */
    void onFileDownStatus(int status, Object data, int what, long curent, long total);
}
