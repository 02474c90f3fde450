/*
 * Room row for one permission, with a nullable name and group stored under snake_case column
 * names.
 */
package com.syretor.atdmobileapp.roomdatabase.permissions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PermissionEntity {

    /**
     * 0 means unset, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var permissionId = 0

    @ColumnInfo(name = "permission_name")
    var permissionName: String? = null

    @ColumnInfo(name = "permission_group")
    var permissionGroup: String? = null
}
