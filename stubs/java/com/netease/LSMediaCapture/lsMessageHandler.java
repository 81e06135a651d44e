// Stand-in for the NetEase live push SDK (camera capture, encoding and RTMP push in native code; not runnable here): receiver of the engine's status messages.
package com.netease.LSMediaCapture;

public interface lsMessageHandler {
    void handleMessage(int msg, Object object);
}
