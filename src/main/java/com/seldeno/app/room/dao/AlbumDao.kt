/*
 * Reads and writes the localAlbum table. Inserts overwrite rows with the same primary key, updates
 * and deletes match rows by primary key, and lookups go by id or productUuid, each in a blocking
 * and a suspend form.
 */
package com.seldeno.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.seldeno.app.networkrequest.model.AlbumFileModel

@Dao
interface AlbumDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbum(vararg albumFileModel: AlbumFileModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbumList(albumFileModel: List<AlbumFileModel>)

    @Update()
    fun uploadAlbum(vararg albumFileModel: AlbumFileModel)

    @Delete
    fun deleteAlbum(vararg albumFileModel: AlbumFileModel)

    @Delete
    fun deleteAlbumList(albumFileModel: List<AlbumFileModel>)

    /**
     * Returns null when no row has this id. Like the other non-suspend methods it blocks, and Room
     * rejects it on the main thread because the database builder does not allow main-thread
     * queries.
     */
    @Query("select * from localAlbum where id=:id")
    fun queryAlbumStatusById(id: Int): AlbumFileModel?

    @Query("select * from localAlbum where id=:id")
    suspend fun queryAlbumStatusById2(id: Int): AlbumFileModel?

    @Query("select * from localAlbum where productUuid=:productUuid")
    fun queryUploadAlbumByProductUuid(productUuid: String): List<AlbumFileModel>

    /**
     * The suspend variants run off the caller's thread through Room. A productUuid with no rows
     * gives an empty list.
     */
    @Query("select * from localAlbum where productUuid=:productUuid")
    suspend fun queryUploadAlbumByProductUuid2(productUuid: String): List<AlbumFileModel>?


}
