package com.seldeno.lib.net.viewstate

/**
 * What a view model hands its screen for one request: the result on success, or the error code
 * and message. Fields the outcome does not touch stay null.
 */
open class BaseViewState<T> {
    var errorCode: Int? = null
    var errorMsg: String? = null
    var result: T? = null
}
