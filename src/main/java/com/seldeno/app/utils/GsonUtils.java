/*
 * Exposes static Gson helpers that all delegate to one shared default-configured Gson instance.
 * The instance is created on first use through a holder class. The methods differ only in input
 * form (String, Reader, JsonReader) and in how the target type is given: Class, Type, or a
 * TypeToken built here.
 */
package com.seldeno.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The JVM initialises the holder class on the first create() call, so the Gson instance is
     * built once, lazily, and class initialisation makes that thread-safe.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * With a null json string, Gson returns null rather than throwing.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }


    /**
     * It declares no throws clause, but JsonSyntaxException is unchecked and can still escape.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }


    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }


    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }


    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) throws JsonIOException, JsonSyntaxException {
        return create().toJson(src);
    }


    public static String toJson(Object src, Type typeOfSrc) throws JsonIOException, JsonSyntaxException {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * Same output as toJson(Object).
     */
    public static String GsonString(Object object) throws JsonIOException, JsonSyntaxException {
        return create().toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(gsonString, cls);
    }

    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        // TypeToken.getParameterized keeps cls at runtime, so elements deserialize as T rather
        // than as Gson's generic map objects.
        return create().fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> List<T> jsonToBeanList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Parses to a tree first and then converts element by element. Non-array JSON makes
        // getAsJsonArray throw IllegalStateException, and "[]" yields an empty list.
        JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(create().fromJson(elem, cls));
        }
        return list;
    }

    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) throws JsonIOException, JsonSyntaxException {
        // T is erased here, so Gson sees an unresolved type variable and maps values generically:
        // JSON numbers become Double and nested objects become maps, whatever T the caller names.
        return create().fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
        }.getType());
    }

    public static <T> Map<String, T> GsonToMaps(String gsonString) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
