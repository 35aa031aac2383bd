/*
 * Converts a JSON city map from the API into the domain CityMap. It reshapes the boundary corners
 * into a pair of points, maps the center through RetrofitPointMapper, and turns the per-pollutant
 * boolean flags into a list of the enabled value types.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.data.api.retrofit.json.CityMap as JsonCityMap

class RetrofitCityMapMapper : Mapper<CityMap, JsonCityMap> {

    private val pointMapper = RetrofitPointMapper()

    override fun fromEntity(entity: CityMap): JsonCityMap {
        error("")
    }

    /**
     * types keeps only the entries whose flag is true, in the listed order, since mapOf keeps
     * insertion order. For example, pi and o3 true with the rest false give [MAX_AQI, O3]. The
     * boundary pair holds (x1, y1) first and (x2, y2) second.
     */
    override fun toEntity(obj: JsonCityMap): CityMap =
            CityMap(id = obj.id,
                    name = obj.name,
                    city = obj.city,
                    nbLayers = obj.layers,
                    active = obj.active,
                    boundary = obj.boundary_max.let { boundary ->
                        Pair(Point(boundary.x1, boundary.y1),
                             Point(boundary.x2, boundary.y2))
                    },
                    center = pointMapper.toEntity(obj.center),
                    initialZoom = obj.zoom_initial,
                    types = mapOf(Value.Type.MAX_AQI to obj.pi,
                                  Value.Type.NO2 to obj.no2,
                                  Value.Type.O3 to obj.o3,
                                  Value.Type.SO2 to obj.so2,
                                  Value.Type.PM10 to obj.pm10,
                                  Value.Type.PM25 to obj.pm25).filterValues { it }.keys.toList(),
                    currentDate = obj.current_date,
                    updatedAt = obj.updated_at)
}
