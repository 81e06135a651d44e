/*
 * Provides one shared Room database, "album_database", which holds the album and learn-time tables
 * and hands out their DAOs.
 */
package com.seldeno.app.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.seldeno.app.networkrequest.model.AlbumFileModel
import com.seldeno.app.room.dao.AlbumDao
import com.seldeno.app.room.dao.LearnDao
import com.seldeno.app.room.entity.LearnTimeEntity

@Database(entities = [AlbumFileModel::class, LearnTimeEntity::class], version = 2, exportSchema = false)
abstract class AppDataBase : RoomDatabase(){
    abstract fun albumDao(): AlbumDao
    abstract fun learnDao(): LearnDao

    companion object {
        /**
         * Volatile makes an INSTANCE written under the lock visible to other threads on the
         * unlocked first check.
         */
        @Volatile
        private var INSTANCE: AppDataBase? = null
        fun getDatabase(context: Context): AppDataBase {
            return INSTANCE ?: run {
                synchronized(this) {
                    // The second null check inside the lock stops two racing callers from each
                    // building a database. applicationContext avoids keeping an activity alive. A
                    // version change without a migration drops and recreates the tables, so stored
                    // rows are lost.
                    INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, "album_database")
                        .fallbackToDestructiveMigration()
                        .build()
                        .also { INSTANCE = it }
                }
            }
        }
    }
}
