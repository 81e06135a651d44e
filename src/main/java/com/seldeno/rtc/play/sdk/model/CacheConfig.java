/*
 * Holds cache settings: whether caching is on and the cache path, which the caller must supply.
 */
package com.seldeno.rtc.play.sdk.model;

/**
 * 缓存相关设置，如需使用缓存，请自行设置缓存路径
 *
 */
public class CacheConfig {

    // 是否打开缓存
    public boolean isCache;
    // 缓存路径
    public String cachePath;

    public CacheConfig(boolean isCache, String cachePath) {
        this.isCache = isCache;
        this.cachePath = cachePath;
    }
}
