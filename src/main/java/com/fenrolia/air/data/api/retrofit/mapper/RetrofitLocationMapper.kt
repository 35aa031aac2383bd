/*
 * Maps locations between the API JSON form and the domain form. It flattens the domain position
 * into separate latitude and longitude fields, then rebuilds a Point from them on the way back.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import java.util.Date
import com.fenrolia.air.data.api.retrofit.json.Location as JsonLocation

internal class RetrofitLocationMapper : Mapper<Location, JsonLocation> {

    override fun fromEntity(entity: Location): JsonLocation {
        with(entity) {
            return JsonLocation(id = id,
                                latitude = position.latitude,
                                longitude = position.longitude,
                                timezone = timezone,
                                priority = priority,
                                geolocated = geolocated,
                                updated_at = updatedAt)
        }
    }

    /**
     * The JSON form carries no address, so the domain location gets null there. A missing
     * updated_at is replaced by the current time, so the domain value is never null.
     */
    override fun toEntity(obj: JsonLocation) =
            Location(
                    id = obj.id,
                    position = Point(obj.latitude, obj.longitude),
                    address = null,
                    timezone = obj.timezone,
                    geolocated = obj.geolocated,
                    priority = obj.priority,
                    updatedAt = obj.updated_at ?: Date())
}
