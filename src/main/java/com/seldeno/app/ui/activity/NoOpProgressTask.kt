/*
 * A Runnable that does nothing, posted for each download progress callback.
 */
package com.seldeno.app.ui.activity

internal object NoOpProgressTask : Runnable {
    override fun run() = Unit
}
