/*
 * Picks one index field from a JSON pollution reading, chosen by the unit type in Params, and
 * wraps it as a domain value with no unit prefix. The caller supplies the value type and unit type
 * on every call.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.ParamsMapper
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.data.api.retrofit.json.Value as JsonValue

class RetrofitPollutionValueMapper : ParamsMapper<Value?, JsonValue, RetrofitPollutionValueMapper.Params> {

    override fun toEntity(obj: JsonValue, params: Params?): Value? {
        // Params must be non-null, or the !! throws. Unit types outside these five throw a
        // RuntimeException.
        val value = when (params!!.unitType) {
            Unit.Type.AD_AQI -> obj.aqi_ad
            Unit.Type.CN_AQI -> obj.aqi_cn
            Unit.Type.EU_AQI -> obj.caqi
            Unit.Type.US_AQI -> obj.aqi
            Unit.Type.P_AQI  -> obj.pi
            else -> throw RuntimeException("unit type not set")
        }
        // A missing field gives a null Value rather than an error. For example, US_AQI with aqi 42
        // gives Value(valueType, 42.0, Unit(US_AQI, NONE)).
        return value?.toDouble()?.let {
            Value(
                    params.valueType,
                    it,
                    Unit(
                            params.unitType,
                            Unit.Prefix.NONE
                    )
            )
        }
    }

    override fun fromEntity(entity: Value?, params: Params?): JsonValue {
        throw RuntimeException("not implemented")
    }

    data class Params(
            val valueType: Value.Type,
            val unitType: Unit.Type
    )
}
