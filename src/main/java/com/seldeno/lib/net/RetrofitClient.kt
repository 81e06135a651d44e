/*
 * Builds one shared Retrofit instance lazily under a class lock, and services are created from it
 * through create. The base URL is chosen from an MMKV flag when that instance is constructed.
 * Changing the flag or the URL fields later does not affect a client that has already been built.
 */
package com.seldeno.lib.net

import com.tencent.mmkv.MMKV
import com.seldeno.lib.net.covert.CustomGsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit网络请求客户端
 */
class RetrofitClient {
    private val retrofit: Retrofit

    init {
        // Only the connect timeout is set, to 30 seconds; all other timeouts keep OkHttp's
        // defaults.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS) //连接超时
        val client: OkHttpClient = builder.build() // 请求的客户端

        // 创建Retrofit，设置请求超时时间和请求的域名
        retrofit = Retrofit.Builder()
            .baseUrl(SERVER) //设置默认域名
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    fun <T> create(service: Class<T>?): T { // 对应Retrofit的创建
        if (null == service) {
            throw RuntimeException("Api service is null!")
        }
        return retrofit.create(service)
    }

    companion object {
        // 单例生成Retrofit对象
        @Volatile
        @get:JvmName("instance")
        var instance: RetrofitClient? = null
            get() {
                if (field == null) {
                    synchronized(RetrofitClient::class.java) {
                        if (field == null) {
                            field = RetrofitClient()
                        }
                    }
                }
                return field
            }

        fun getInstance(): RetrofitClient? = instance

        var URL_TEST = "http://api.staging.example"

        var URL_PUBLISH= "https://api.release.example"

        val SERVER: String
            get() {
                return if(MMKV.defaultMMKV().decodeBool("enable_testing", false)){
                    URL_TEST
                } else {
                    URL_PUBLISH
                }
            }
    }
}
