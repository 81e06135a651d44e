// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): IM account.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }
}
