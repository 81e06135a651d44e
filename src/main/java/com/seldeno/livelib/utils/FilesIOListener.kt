package com.seldeno.livelib.utils

/**
 * Result of a download; success gives the saved file's path.
 */
interface FilesIOListener{

    fun downSuccess(filePath:String)
    fun downFailed(e:Exception)


}
