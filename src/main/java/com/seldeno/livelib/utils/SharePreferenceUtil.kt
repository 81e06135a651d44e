package com.seldeno.livelib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Strings kept in the SharedPreferences file of the given name.
 */
class SharePreferenceUtil(context: Context, fileName: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getStringValue(key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)
}
