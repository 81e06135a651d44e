package com.seldeno.lib.net.covert

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson converter for the `{"code":1000,"message":…, payload}` envelope. A body whose code is not
 * 1000 becomes a [CustomException] carrying the code and message; a body without a code (e.g. the
 * album list) is read as it is.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val requestFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return CustomResponseConverter<Any>(gson, TypeToken.get(type).type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    private class CustomResponseConverter<T>(private val gson: Gson, private val type: Type) :
        Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T {
            value.use {
                val json = JsonParser.parseString(it.string())
                if (json is JsonObject && json.has("code") && !json.get("code").isJsonNull) {
                    val code = json.get("code").asInt
                    if (code != SUCCESS_CODE) {
                        val message = json.get("message")
                        throw CustomException(
                            code,
                            if (message == null || message.isJsonNull) null else message.asString
                        )
                    }
                }
                return gson.fromJson(json, type)
            }
        }
    }

    companion object {
        const val SUCCESS_CODE = 1000

        @JvmStatic
        fun create(): CustomGsonConverterFactory = create(Gson())

        @JvmStatic
        fun create(gson: Gson): CustomGsonConverterFactory = CustomGsonConverterFactory(gson)
    }
}
