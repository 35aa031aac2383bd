/*
 * Copies locations between the db.room types and the domain types, rebuilding the nested address
 * and point as new objects of the other layer's classes. Every field is copied unchanged; only the
 * containing types differ.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.Address
import com.fenrolia.air.data.db.room.entity.Point
import com.fenrolia.air.data.db.room.entity.Location as RoomLocation
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Address as DomainAddress
import com.fenrolia.air.domain.entity.Location as DomainLocation
import com.fenrolia.air.domain.entity.Point as DomainPoint

/**
 * Takes no constructor dependencies, so RoomLocationListMapper can create its own instance
 * directly.
 */
class RoomLocationMapper :
    Mapper<DomainLocation, RoomLocation> {
    /**
     * The domain address is always built here from the stored address, field by field, and
     * latitude and longitude keep their names on both sides; fromEntity must be kept in step when
     * a field is added to either address type.
     */
    override fun toEntity(obj: RoomLocation) = DomainLocation(
        id = obj.id,
        address = DomainAddress(
            cityName = obj.address.cityName,
            streetName = obj.address.streetName,
            countryName = obj.address.countryName,
            countryIsoCode = obj.address.countryIsoCode,
            locale = obj.address.locale
        ),
        geolocated = obj.geolocated,
        timezone = obj.timezone,
        updatedAt = obj.updatedAt,
        position = DomainPoint(
            latitude = obj.position.latitude,
            longitude = obj.position.longitude
        ),
        priority = obj.priority
    )

    /**
     * The domain address must not be null, or the !! throws NullPointerException before any
     * RoomLocation is built.
     */
    override fun fromEntity(entity: DomainLocation) =
        RoomLocation(
            id = entity.id,
            timezone = entity.timezone,
            priority = entity.priority,
            geolocated = entity.geolocated,
            position = Point(
                latitude = entity.position.latitude,
                longitude = entity.position.longitude
            ),
            address = Address(
                cityName = entity.address!!.cityName,
                countryName = entity.address!!.countryName,
                streetName = entity.address!!.streetName,
                countryIsoCode = entity.address!!.countryIsoCode,
                locale = entity.address!!.locale
            ),
            updatedAt = entity.updatedAt
        )
}
