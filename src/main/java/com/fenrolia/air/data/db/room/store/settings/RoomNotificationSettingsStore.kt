/*
 * Binds the Room settings base store to notification settings, so fetching, live observing and
 * updating come from the base class unchanged.
 */
package com.fenrolia.air.data.db.room.store.settings

import com.fenrolia.air.data.db.room.dao.BaseSettingsDao
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.data.db.room.entity.NotificationSettings as RoomNotificationSettings

/**
 * Base methods read dao and mapper only when called, which is after construction has set them.
 */
class RoomNotificationSettingsStore(
        override val dao: BaseSettingsDao<RoomNotificationSettings>,
        override val mapper: Mapper<NotificationSettings, RoomNotificationSettings>
) : RoomBaseSettingsStore<NotificationSettings, RoomNotificationSettings, BaseSettingsDao<RoomNotificationSettings>>()
