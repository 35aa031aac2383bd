package com.fenrolia.air.data.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrolia.air.data.db.room.entity.Settings

/**
 * Redeclares the base queries with the concrete type. NotificationSettingsDao reads its own
 * notification_settings table.
 */
@Dao
interface SettingsDao : BaseSettingsDao<Settings> {

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    override fun getLiveSettings(): LiveData<Settings>

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    override fun getSettings(): Settings

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun setSettings(settings: Settings)
}
