/*
 * Per-upload callbacks; UploadFile itself reports failures through onInterrupted.
 */
package com.seldeno.app.utils.upload

interface OnThreadListener {
    fun onProgressChange(percent: Int)

    fun onInterrupted()

    fun onFinish(path: String)

}
