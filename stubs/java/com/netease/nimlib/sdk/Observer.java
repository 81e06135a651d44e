// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): event observer.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
