/*
 * A mutable list of face items; removeFaceAt removes and returns the item at an index.
 */
package com.seldeno.app.networkrequest.model

class AlbumFaceModel : ArrayList<AlbumFaceModelItem>(){
    fun removeFaceAt(index: Int): AlbumFaceModelItem {
        return removeAt(index)
    }
}
