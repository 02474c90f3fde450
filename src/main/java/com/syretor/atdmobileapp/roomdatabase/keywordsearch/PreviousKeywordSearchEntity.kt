/*
 * Room row for one past keyword search, keyed by searchId.
 */
package com.syretor.atdmobileapp.roomdatabase.keywordsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PreviousKeywordSearchEntity {

    /**
     * Insertion order here drives the DAO's newest-first sort.
     */
    @PrimaryKey(autoGenerate = true)
    var searchId = 0

    @ColumnInfo(name = "keyword")
    var keyword: String = ""

}
