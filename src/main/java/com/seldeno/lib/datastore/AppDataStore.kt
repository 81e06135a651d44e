/*
 * Keeps two kinds of state: a testing flag in a Jetpack DataStore preferences file, and draft
 * comment text in a multi-process MMKV instance, keyed by DRAFT_COMMENT followed by the comment
 * uuid. The @JvmName wrappers let Java callers pass the Context explicitly.
 */
package com.seldeno.lib.datastore

import android.content.Context
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import com.tencent.mmkv.MMKV

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

const val ENABLE_TESTING = "enable_testing"

/**
 * Takes only the first emitted snapshot, so it suspends until the file is read, and returns false
 * if the key was never written.
 */
suspend fun Context.getEnableTesting() =
        dataStore.data.map { preferences ->
            val key = booleanPreferencesKey(ENABLE_TESTING)
            preferences[key] ?: false
        }.first()

const val DRAFT_COMMENT = "draft_comment"

/**
 * Returns an empty string when no draft is stored for this uuid.
 */
fun Context.getDraftComment(commentUuid: String): String {
    val kv = MMKV.mmkvWithID("xinhe", MMKV.MULTI_PROCESS_MODE)
    val result = kv.decodeString(DRAFT_COMMENT + commentUuid, "")
    Log.e("草稿", "草稿箱:$result")
    return result

}

@JvmName("getDraftCommentOf")
fun getDraftComment(context: Context, commentUuid: String): String = context.getDraftComment(commentUuid)

fun Context.setDraftComment(commentUuid: String, content: String) {
    val kv = MMKV.mmkvWithID("xinhe", MMKV.MULTI_PROCESS_MODE)
    kv.encode(DRAFT_COMMENT + commentUuid, content)
    Log.e("存储草稿", "存储内容$content")
}

@JvmName("setDraftCommentOf")
fun setDraftComment(context: Context, commentUuid: String, content: String) =
    context.setDraftComment(commentUuid, content)
