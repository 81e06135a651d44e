// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): request result.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
