package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Envelope shared by the OkHttp response beans: {"code":1000,"message":"…"}. 1000 is success and
 * 1004 means the token is missing or expired.
 */
public class BaseModel implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
