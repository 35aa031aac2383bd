/*
 * Converts the API's yearly summary into a domain MeasureYearly. Its min, max and avg are each
 * mapped as MAX_AQI values, using the AQI unit type taken from the settings.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.ParamsMapper
import com.fenrolia.air.domain.entity.MeasureYearly
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.data.api.retrofit.json.MeasureYearly as JsonMeasureYearly
import com.fenrolia.air.domain.entity.Value.Type as ValueType

internal class RetrofitMeasureYearlyMapper : ParamsMapper<MeasureYearly, JsonMeasureYearly, Settings> {

    override fun fromEntity(entity: MeasureYearly, params: Settings?): JsonMeasureYearly {
        throw RuntimeException("not implemented")
    }

    private val valueMapper =
            RetrofitPollutionValueMapper()

    /**
     * Settings must be non-null, and the value mapper must return a value for each of the three
     * fields. Otherwise a NullPointerException is thrown.
     */
    override fun toEntity(obj: JsonMeasureYearly, params: Settings?): MeasureYearly {
        return MeasureYearly(
                min = valueMapper.toEntity(obj.min, RetrofitPollutionValueMapper.Params(ValueType.MAX_AQI,
                                                                                        params!!.aqi.unit.type))!!,
                max = valueMapper.toEntity(obj.max, RetrofitPollutionValueMapper.Params(ValueType.MAX_AQI,
                                                                                        params.aqi.unit.type))!!,
                avg = valueMapper.toEntity(obj.avg, RetrofitPollutionValueMapper.Params(ValueType.MAX_AQI,
                                                                                            params.aqi.unit.type))!!)
    }
}
