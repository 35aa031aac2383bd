/*
 * Converts whole location lists in both directions by applying RoomLocationMapper to each element,
 * keeping order; an empty list maps to an empty list.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.Location as RoomLocation
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Location as DomainLocation

class RoomLocationListMapper :
    Mapper<List<DomainLocation>, List<RoomLocation>> {
    /**
     * One mapper instance serves both directions.
     */
    private val mapper = RoomLocationMapper()

    override fun toEntity(obj: List<RoomLocation>): List<DomainLocation> =
        obj.map { mapper.toEntity(it) }

    override fun fromEntity(entity: List<DomainLocation>): List<RoomLocation> =
        entity.map { mapper.fromEntity(it) }
}
