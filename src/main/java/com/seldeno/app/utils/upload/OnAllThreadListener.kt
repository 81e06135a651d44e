/*
 * Whole-batch outcome callbacks, invoked by UploadRunnable after its latch wait ends.
 */
package com.seldeno.app.utils.upload

interface OnAllThreadListener {
    fun onSuccess()

    fun onFailed()
}
