/*
 * Position-indexed per-thread upload callbacks, paired with whole-batch success and failure
 * callbacks.
 */
package com.seldeno.app.utils.upload

interface OnUploadListener {
    fun onThreadProgressChange(position: Int, percent: Int)

    fun onThreadInterrupted(position: Int)

    fun onThreadFinish(position: Int, path: String)

    fun onAllSuccess()

    fun onAllFailed()
}
