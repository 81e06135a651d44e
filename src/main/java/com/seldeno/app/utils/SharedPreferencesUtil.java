/*
 * Every accessor fetches the same private "app_config" file through the application context, so
 * all screens read and write one shared store. Writes use apply. putList and getList convert lists
 * to and from a JSON string with Gson.
 */
package com.seldeno.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldeno.app.MyApplication;

import java.util.List;

/**
 * Key/value settings of the app, kept in one SharedPreferences file. Lists are stored as JSON.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "app_config";

    private static SharedPreferences prefs() {
        // getSharedPreferences returns the same cached instance for a given name, so fetching it
        // on each call reads the same in-memory data.
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, with no
        // success result.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putList(String key, List<?> list) {
        // Gson turns a null list into the string "null".
        prefs().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * The list stored by putList, or null when nothing is stored under the key.
     */
    public static <T> List<T> getList(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            // Only a missing key gives null here. A stored "null" string also comes back as null
            // from fromJson.
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<T>>() {
        }.getType());
    }
}
