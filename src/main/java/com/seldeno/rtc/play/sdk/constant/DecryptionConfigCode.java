package com.seldeno.rtc.play.sdk.constant;

/**
 * 解密配置方式
 *
 */
public interface DecryptionConfigCode {

    /**
     * 不使用解密
     */
    int CODE_DECRYPTION_NONE = 0;

    /**
     * 根据Info解密
     */
    int CODE_DECRYPTION_INFO = 1;

    /**
     * 根据key解密
     */
    int CODE_DECRYPTION_KEY = 2;
}
