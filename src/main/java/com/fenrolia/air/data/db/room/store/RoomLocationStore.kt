/*
 * Adapts the Room location DAO to the domain LocationLocalStore, converting rows to domain
 * locations with the injected mapper on reads and back to Room rows on writes. Each method is one
 * DAO call wrapped in that conversion, with no caching or state of its own.
 */
package com.fenrolia.air.data.db.room.store

import com.fenrolia.air.data.db.room.dao.LocationDao
import com.fenrolia.air.data.db.room.mapper.RoomLocationListMapper
import com.fenrolia.air.data.functional.LiveDataStream
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.LocationLocalStore
import com.fenrolia.air.domain.entity.Location as DomainLocation
import com.fenrolia.air.data.db.room.entity.Location as RoomLocation
import com.fenrolia.air.domain.functional.Stream

class RoomLocationStore(
    private val locationDao: LocationDao,
    private val mapper: Mapper<DomainLocation, RoomLocation>
) : LocationLocalStore {
    /**
     * The live stream converts whole lists with a new RoomLocationListMapper rather than with the
     * injected mapper that the other methods use.
     */
    override fun getLiveLocations(): Stream<List<DomainLocation>> =
        LiveDataStream(locationDao.getLiveLocations(), RoomLocationListMapper())

    override fun getLocation(id: Long): DomainLocation =
        mapper.toEntity(locationDao.getLocation(id))

    override fun getLocations(): List<DomainLocation> =
        locationDao.getAllLocations().map(mapper::toEntity)

    /**
     * The DAO result is passed through unchanged, including null.
     */
    override fun getMaxPriority(): Double? =
        locationDao.getMaxPriority()

    override fun setLocations(locations: List<DomainLocation>) =
        locationDao.setLocations(locations.map(mapper::fromEntity))

    override fun addLocation(location: DomainLocation) =
        locationDao.addLocation(mapper.fromEntity(location))

    override fun deleteLocation(location: DomainLocation) =
        locationDao.deleteLocation(mapper.fromEntity(location))
}
