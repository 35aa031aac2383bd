/*
 * Shared contract for a single settings row: it reads the row with id 1, either live or once, and
 * writes by replacing that row.
 */
package com.fenrolia.air.data.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

interface BaseSettingsDao<T> {

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    fun getLiveSettings(): LiveData<T>

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    fun getSettings(): T

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setSettings(settings: T)
}
