package com.fenrolia.air.data.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrolia.air.data.db.room.entity.NotificationSettings

/**
 * Redeclares the base queries with the concrete type. Both queries read the same id 1 row of the
 * settings table that SettingsDao uses.
 */
@Dao
interface NotificationSettingsDao : BaseSettingsDao<NotificationSettings> {

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    override fun getLiveSettings(): LiveData<NotificationSettings>

    @Query("SELECT * FROM settings WHERE id = 1 LIMIT 1")
    override fun getSettings(): NotificationSettings

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun setSettings(settings: NotificationSettings)
}
