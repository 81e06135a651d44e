package com.seldeno.rtc.play.sdk.model;

import com.seldeno.rtc.play.sdk.constant.DecryptionConfigCode;

/**
 * 解密配置：decryptionCode 取 {@link DecryptionConfigCode} 的值，按 key 解密时需给出 decryptionKey
 *
 */
public class DecryptionConfig {

    // 解密方式
    public int decryptionCode;

    // 解密 key
    public String decryptionKey;

    public DecryptionConfig(int decryptionCode, String decryptionKey) {
        this.decryptionCode = decryptionCode;
        this.decryptionKey = decryptionKey;
    }
}
