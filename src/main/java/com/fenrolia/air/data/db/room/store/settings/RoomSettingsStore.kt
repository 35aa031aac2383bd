/*
 * Binds the Room settings base store to the general Settings entity. All behavior is inherited,
 * and the DAO and mapper are injected through the constructor.
 */
package com.fenrolia.air.data.db.room.store.settings

import com.fenrolia.air.data.db.room.dao.BaseSettingsDao
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.data.db.room.entity.Settings as RoomSettings

class RoomSettingsStore(
        override val dao: BaseSettingsDao<RoomSettings>,
        override val mapper: Mapper<Settings, RoomSettings>
) : RoomBaseSettingsStore<Settings, RoomSettings, BaseSettingsDao<RoomSettings>>()
