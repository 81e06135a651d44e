package com.seldeno.livelib.model.base

import com.seldeno.lib.net.result.BaseResult

/**
 * Response envelope whose payload is the object under `data`.
 */
class BaseObjModel<out T>(val data: T? = null) : BaseResult()
