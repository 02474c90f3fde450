package com.syretor.atdmobileapp.roomdatabase.configlocations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ConfigLocationEntity {

    /**
     * Left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var locationId = 0

    @ColumnInfo(name = "locationName")
    var locationName: String = ""

    @ColumnInfo(name = "locationCode")
    var locationCode: String = ""
}
