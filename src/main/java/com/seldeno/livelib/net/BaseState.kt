package com.seldeno.livelib.net

import com.seldeno.lib.net.viewstate.BaseViewState

/**
 * The state a view model posts for one request: result on success, errorCode and errorMsg on
 * failure.
 */
open class BaseState<T> : BaseViewState<T>()
