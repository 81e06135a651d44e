package com.seldeno.app.networkrequest.model;

/**
 * Answer of the H5 bridge's getAppToken: {"code":1000,"token":…}, or {"code":1004} when logged out or
 * asked by a page not of the app's own.
 */
public class AppToken extends BaseModel {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
