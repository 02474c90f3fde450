/*
 * Lists, checks and inserts permission rows. getPermission is true only when a row matches both
 * name and group, and rows with a null name or group never match.
 */
package com.syretor.atdmobileapp.roomdatabase.permissions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PermissionsDAO {

    @Query("SELECT * FROM PermissionEntity")
    fun getAll(): List<PermissionEntity>?

    @Query("SELECT EXISTS(SELECT * FROM PermissionEntity WHERE permission_name = :permissionName AND permission_group = :permissionGroup LIMIT 1)")
    suspend fun getPermission(permissionName: String, permissionGroup: String): Boolean

    /**
     * REPLACE keys on permissionId, so inserting the same pair twice with id 0 adds two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(permissionEntity: PermissionEntity)
}
