/*
 * Stores keyword searches and lists them newest first.
 */
package com.syretor.atdmobileapp.roomdatabase.keywordsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PreviousKeywordSearchDAO {

    @Query("SELECT * FROM PreviousKeywordSearchEntity ORDER BY searchId DESC")
    fun getAll(): List<PreviousKeywordSearchEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchKeyword: PreviousKeywordSearchEntity)
}
