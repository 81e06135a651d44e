// Stand-in for the NetEase live push SDK (camera capture, encoding and RTMP push in native code; not runnable here): log levels.
package com.netease.LSMediaCapture;

public class lsLogUtil {
    public enum LogLevel { INFO }
}
