/*
 * Declares the app's Room database at schema version 1, with config location, permission and
 * previous keyword search tables, and one DAO per table.
 */
package com.syretor.atdmobileapp.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationEntity
import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchDAO
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionsDAO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Database(
    entities = [
        ConfigLocationEntity::class,
        PermissionEntity::class,
        PreviousKeywordSearchEntity::class],
    version = 1
)
abstract class ATDRoomDatabase : RoomDatabase() {

    abstract fun getConfigLocationsDao(): ConfigLocationsDAO

    abstract fun getPermissionsDao(): PermissionsDAO

    abstract fun getPreviousKeywordSearchDao(): PreviousKeywordSearchDAO

    /**
     * Room refuses clearAllTables on the main thread, so it runs on the IO dispatcher; this
     * returns before the tables are empty.
     */
    fun clearTables() {
        GlobalScope.launch(Dispatchers.IO) {
            clearAllTables()
        }
    }
}
