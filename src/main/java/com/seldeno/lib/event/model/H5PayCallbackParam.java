/*
 * Carries a web payment request as three strings: the success callback, the failure callback and
 * the payment options, each read and replaced through its getter and setter. The nested
 * CallbackResult holds a payment outcome as a success flag, an int code and a message.
 */
package com.seldeno.lib.event.model;

/**
 * desc   : H5支付params
 */
public class H5PayCallbackParam {

    /**
     * successFunc : 成功回调
     * failedFunc : 失败回调
     * options : 支付参数
     */

    private String successFunc;
    private String failedFunc;
    private String options;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public H5PayCallbackParam() {
    }

    public H5PayCallbackParam(String successFunc, String failedFunc, String options) {
        this.successFunc = successFunc;
        this.failedFunc = failedFunc;
        this.options = options;
    }

    public String getSuccessFunc() {
        return successFunc;
    }

    public void setSuccessFunc(String successFunc) {
        this.successFunc = successFunc;
    }

    public String getFailedFunc() {
        return failedFunc;
    }

    public void setFailedFunc(String failedFunc) {
        this.failedFunc = failedFunc;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public static class CallbackResult {

        /**
         * resultMsg : 回调信息
         * code : 错误码
         * isSuccess : 是否支付成功
         */

        private String resultMsg;
        private int code;
        private boolean isSuccess;

        /**
         * Takes the success flag first, then the code, then the message; with no accessors, its
         * values are fixed once built.
         */
        public CallbackResult(boolean isSuccess, int code, String resultMsg) {
            this.resultMsg = resultMsg;
            this.code = code;
            this.isSuccess = isSuccess;
        }
    }
}
