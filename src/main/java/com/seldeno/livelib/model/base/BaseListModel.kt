package com.seldeno.livelib.model.base

import com.seldeno.lib.net.result.BaseResult

/**
 * Response envelope whose payload is the list under `dataList`; T is the list type.
 */
class BaseListModel<out T>(val dataList: T? = null) : BaseResult()
