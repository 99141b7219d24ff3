/*
 * Room database over ParentTable and ChildTable that exposes its DAO through RdbDao, with one
 * shared instance built lazily on the first getInstance call.
 */
package com.example.unseenmessage.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.unseenmessage.interfaces.RDBdao
import com.example.unseenmessage.models.ChildTable
import com.example.unseenmessage.models.ParentTable

@Database(entities = [ParentTable::class, ChildTable::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun RdbDao(): RDBdao

    companion object {
        /**
         * Volatile so a thread taking the unlocked fast path sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }

            // Rechecks inside the lock so two threads that both saw null on the fast path build
            // only one database.
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "ChatDbNew"
                ).build()

                INSTANCE = instance
                return instance
            }
        }
    }
}
