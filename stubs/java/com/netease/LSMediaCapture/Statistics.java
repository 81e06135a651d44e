// Stand-in for the NetEase live push SDK (camera capture, encoding and RTMP push in native code; not runnable here): push statistics (never produced here, since nothing is sent).
package com.netease.LSMediaCapture;

public class Statistics {
    public int videoRealSendBitRate;
    public int audioRealSendBitRate;
}
