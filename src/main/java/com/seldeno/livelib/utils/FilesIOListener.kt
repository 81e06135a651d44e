package com.seldeno.livelib.utils

/**
 * Result of a download. The path given on success may be null.
 */
interface FilesIOListener{

    fun downSuccess(filePath:String?)
    fun downFailed(e:Exception)


}
