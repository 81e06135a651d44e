package com.seldeno.rtc.play.sdk.model;

/**
 * 播放配置，包括decryptionConfig，cacheConfig
 *
 */
public class DataSourceConfig {

    /**
     * 解密配置
     */
    public DecryptionConfig decryptionConfig;

    /**
     * 缓存配置
     */
    public CacheConfig cacheConfig;
}
