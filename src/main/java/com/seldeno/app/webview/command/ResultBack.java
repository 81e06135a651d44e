/*
 * Receives a command's outcome: a status code, its name, and a payload.
 */
package com.seldeno.app.webview.command;

public interface ResultBack {

    void onResult(int code, String command, Object params);

}
