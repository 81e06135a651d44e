/*
 * Captures the generic List<AlbumBean> type so Gson can deserialize album lists.
 */
package com.seldeno.app.ui.activity

import com.google.gson.reflect.TypeToken
import com.seldeno.lib.bean.AlbumBean

internal class DownBeanListType : TypeToken<List<AlbumBean>>()
