/*
 * Stores the locations table. It offers upserts keyed by id, full reads as a list or LiveData,
 * lookup by id, and a swap of the whole table in one transaction.
 */
package com.fenrolia.air.data.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrolia.air.data.db.room.entity.Location

@Dao
interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLocation(location: Location)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLocations(locations: List<Location>)

    @Query("DELETE FROM locations")
    fun clearLocations()

    @Query("SELECT * FROM locations")
    fun getAllLocations(): List<Location>

    @Query("SELECT * FROM locations")
    fun getLiveLocations(): LiveData<List<Location>>

    /**
     * This is null when the table is empty, because SQL max over no rows yields NULL.
     */
    @Query("SELECT max(priority) from locations")
    fun getMaxPriority(): Double?

    @Query("SELECT * FROM locations WHERE id = :id LIMIT 1")
    fun getLocation(id: Long): Location

    @Delete
    fun deleteLocation(location: Location)

    @Transaction
    fun setLocations(locations: List<Location>) {
        // Clearing first drops any location that is missing from the new list, and the transaction
        // keeps readers from seeing the table empty.
        clearLocations()
        addLocations(locations)
    }
}
