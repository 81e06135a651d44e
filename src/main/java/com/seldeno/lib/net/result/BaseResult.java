package com.seldeno.lib.net.result;

import com.seldeno.lib.net.covert.CustomGsonConverterFactory;

/**
 * The bare response envelope {code, message}, for calls whose answer carries no payload.
 */
public class BaseResult {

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

    /**
     * 1000 is the only code the server uses for success.
     */
    public boolean isRequestSuccess() {
        return code == CustomGsonConverterFactory.SUCCESS_CODE;
    }
}
