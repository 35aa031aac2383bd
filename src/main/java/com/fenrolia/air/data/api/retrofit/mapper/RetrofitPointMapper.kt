/*
 * Copies latitude and longitude between the domain point and the JSON point unchanged, in both
 * directions.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.data.api.retrofit.json.Point as JsonPoint

class RetrofitPointMapper : Mapper<Point, JsonPoint> {

    override fun toEntity(obj: JsonPoint): Point {
        return Point(obj.latitude, obj.longitude)
    }

    override fun fromEntity(entity: Point): JsonPoint {
        return JsonPoint(entity.latitude, entity.longitude)
    }
}
