/*
 * Turns a list of JSON measures from the API into domain measures. Pollution values are expressed
 * in the user's AQI unit, and weather values in the user's temperature and wind speed units. Each
 * JSON measure becomes one Measure with the same timestamp and a map from value type to value.
 * Pollutants go through RetrofitPollutionValueMapper, and the highest of them is also stored as
 * MAX_AQI. The reverse direction keeps only timestamps.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.ParamsMapper
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.entity.WeatherType
import com.fenrolia.library.core.utils.Log
import com.fenrolia.air.data.api.retrofit.json.Measure as JsonMeasure
import com.fenrolia.air.domain.entity.Value.Type as ValueType

internal typealias MeasureList = List<JsonMeasure>

internal class RetrofitMeasureListMapper : ParamsMapper<List<Measure>, MeasureList, Settings> {

    private val valueMapper = RetrofitPollutionValueMapper()

    // Settings are required: a null params fails at once with a RuntimeException, even for an
    // empty list.
    override fun toEntity(obj: MeasureList, params: Settings?): List<Measure> {
        if (params == null) throw RuntimeException("Preferences not set")

        return obj.map { item ->
            val values = mutableMapOf<ValueType, Value>()
            // A measure with no values map gets no pollutant entries and no MAX_AQI, but can still
            // get weather entries.
            item.values?.let { valuesMap ->
                var maxAqi: Double? = null
                valuesMap.forEach {
                    // Names fromPollutantName does not recognise, and values the value mapper maps
                    // to null, are skipped and do not count toward the maximum. If two names give
                    // the same type, the later one replaces the earlier in the map, but both count
                    // toward the maximum.
                    ValueType.fromPollutantName(it.key)?.let { valueType ->
                        valueMapper.toEntity(it.value,
                                             RetrofitPollutionValueMapper.Params(valueType,
                                                                                 params.aqi.unit.type))?.let { value ->
                            maxAqi = if (maxAqi != null) {
                                if (maxAqi!! < value.doubleValue) value.doubleValue else maxAqi
                            } else {
                                value.doubleValue
                            }
                            values[valueType] = value
                        }
                    }
                }
                // MAX_AQI is the largest doubleValue among the kept pollutants, in the settings'
                // AQI unit. For example, NO2 at 40 and O3 at 55 give 55. It is left out when no
                // pollutant was kept.
                maxAqi?.let {
                    values[Value.Type.MAX_AQI] = Value(Value.Type.MAX_AQI,
                                                       it,
                                                       params.aqi.unit)
                }
            }
            try {
                // Weather entries are added only when the weather block, its icon and a
                // WeatherType for that icon are all present, and UV only when present too. Wind
                // speed is multiplied by 3.6 for KMH and by 2.2367 otherwise, so 10 becomes 36 or
                // 22.367.
                item.weather?.let { weather ->
                    weather.icon?.let { icon ->
                        WeatherType.fromIcon(icon)?.let { weatherId ->
                            values[Value.Type.WEATHER] = Value(Value.Type.WEATHER,
                                                               weatherId.identifier,
                                                               Unit(Unit.Type.NONE))
                            // Temperature is received in Celsius
                            values[Value.Type.TEMPERATURE] = Value(Value.Type.TEMPERATURE,
                                                                   if (params.temperatureUnit == TemperatureUnit.C) {
                                                                       // Celsius passes through unchanged. Any other unit
                                                                       // gets value * 1.8 + 32, so 20 becomes 68.
                                                                       weather.temperature!!
                                                                   } else {
                                                                       ((weather.temperature!! * 1.8) + 32)
                                                                   },
                                                                   params.temperatureUnit.unit)
                            values[Value.Type.RELATIVE_HUMIDITY] = Value(Value.Type.RELATIVE_HUMIDITY,
                                                                         weather.humidity!!,
                                                                         Unit(Unit.Type.NONE))
                            // Wind speed is received in m/s
                            values[Value.Type.WIND_SPEED] = Value(Value.Type.WIND_SPEED,
                                                                  weather.wind_speed!! * if (params.windSpeedUnit == SpeedUnit.KMH) 3.6 else 2.2367,
                                                                  params.windSpeedUnit.unit)
                            values[Value.Type.WIND_DIRECTION] = Value(Value.Type.WIND_DIRECTION,
                                                                      weather.wind_direction!!,
                                                                      Unit(Unit.Type.NONE))
                            weather.uv?.let { uv ->
                                values[Value.Type.UV] = Value(Value.Type.UV,
                                                              uv,
                                                              Unit(Unit.Type.NONE))
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // The timestamp of the failing measure is logged before rethrowing, so the whole
                // mapping still fails instead of dropping that measure.
                Log.d(item.timestamp.toString())
                throw ex
            }

            Measure(date = item.timestamp,
                    values = values)
        }
    }

    override fun fromEntity(entity: List<Measure>, params: Settings?): MeasureList =
            entity.map {
                // Only the timestamp goes back to JSON; values and weather are sent as null.
                JsonMeasure(timestamp = it.date, values = null, weather = null)
            }
}
