package com.fenrolia.air.data.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrolia.air.data.db.room.entity.NotificationSettings

/**
 * Redeclares the base queries with the concrete type. Both queries read the single row of the
 * notification_settings table.
 */
@Dao
interface NotificationSettingsDao : BaseSettingsDao<NotificationSettings> {

    @Query("SELECT * FROM notification_settings LIMIT 1")
    override fun getLiveSettings(): LiveData<NotificationSettings>

    @Query("SELECT * FROM notification_settings LIMIT 1")
    override fun getSettings(): NotificationSettings

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun setSettings(settings: NotificationSettings)
}
