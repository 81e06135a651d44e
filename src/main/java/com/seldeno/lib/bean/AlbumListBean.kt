/*
 * Wraps a list of AlbumBean results; code stays -1 until a response sets it.
 */
package com.seldeno.lib.bean

import java.io.Serializable

class AlbumListBean : Serializable {
    var dataList: List<AlbumBean>? = null
    var total: String? = null
    var allowStudentUpload: String? = null
    var code = -1
    var message: String? = null
}
