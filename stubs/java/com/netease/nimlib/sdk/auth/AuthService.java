// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): IM login. The chat room runs in independent mode and needs no IM login; a login is accepted.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    private LoginInfo loginInfo;

    AuthService() {
    }

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        loginInfo = info;
        return new InvocationFuture<>(200, info);
    }

    public void logout() {
        loginInfo = null;
    }
}
