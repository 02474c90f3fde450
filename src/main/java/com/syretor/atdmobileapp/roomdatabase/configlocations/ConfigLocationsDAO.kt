/*
 * Reads, inserts and wipes the ConfigLocationEntity table.
 */
package com.syretor.atdmobileapp.roomdatabase.configlocations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConfigLocationsDAO {

    /**
     * Blocking call, so run it off the main thread.
     */
    @Query("SELECT * FROM ConfigLocationEntity")
    fun getAll(): List<ConfigLocationEntity>

    /**
     * REPLACE overwrites a row with the same locationId; id 0 adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configLocation: ConfigLocationEntity)

    @Query("DELETE FROM ConfigLocationEntity")
    suspend fun deleteAll()
}
