/*
 * Shared base for Room settings stores, where subclasses supply the DAO and the mapper. Reads,
 * live streams and updates all pass through that one mapper pair.
 */
package com.fenrolia.air.data.db.room.store.settings

import com.fenrolia.air.data.db.room.dao.BaseSettingsDao
import com.fenrolia.air.data.functional.LiveDataStream
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.functional.Stream

abstract class RoomBaseSettingsStore<DomainSettings : BaseSettings, Settings, Dao : BaseSettingsDao<Settings>>():
    SettingsLocalStore<DomainSettings> {

    abstract val dao: Dao
    abstract val mapper: Mapper<DomainSettings, Settings>

    override fun fetchSettings(): DomainSettings?  =
        dao.getSettings()?.let { mapper.toEntity(it) }

    override fun fetchLiveSettings(): Stream<DomainSettings> =
        LiveDataStream(dao.getLiveSettings(), mapper)

    /**
     * If the mapper yields null, the non-null assertion throws NullPointerException before the DAO
     * is called.
     */
    override fun updateSettings(settings: DomainSettings) =
        mapper.fromEntity(settings).let { dao.setSettings(it!!) }
}
