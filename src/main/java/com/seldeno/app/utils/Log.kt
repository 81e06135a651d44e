/*
 * Forwards error messages to Logger only when the compile-time isDebug flag is true.
 */
package com.seldeno.app.utils

import com.orhanobut.logger.Logger

object LogKt {
    const val isDebug: Boolean = false

    fun e(msg: String) {
        if (isDebug) {
            Logger.e(msg)
        }
    }
}
