/*
 * Converts user settings between the API JSON form and the domain entity. Enum fields are matched
 * by name as strings, and sensitivity is matched by its position in the enum.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.PollutantUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.data.api.retrofit.json.Settings as JsonSettings

class RetrofitSettingsMapper : Mapper<Settings, JsonSettings> {

    /**
     * Each string is uppercased and compared with the enum constant names, so "abc" matches only a
     * constant named ABC. An unmatched unit string falls back to that enum's default. A null or
     * unmatched main_activity becomes null. A sensibility index outside the Sensitivity range
     * falls back to its default, so the declared order of the constants must match the server's
     * numbering.
     */
    override fun toEntity(obj: JsonSettings): Settings {
        return Settings(
                mainActivity = obj.main_activity
                        ?.let { mainActivity -> Activity.values().find { it.name == mainActivity.toUpperCase() } },
                sensitivity = Sensitivity.values().getOrNull(obj.sensibility) ?: Sensitivity.default,
                windSpeedUnit = SpeedUnit.values().find { it.name == obj.speed_unit.toUpperCase() }
                        ?: SpeedUnit.default,
                temperatureUnit = TemperatureUnit.values().find { it.name == obj.temperature_unit.toUpperCase() }
                        ?: TemperatureUnit.default,
                pollutantUnit = PollutantUnit.values().find { it.name == obj.pollutant_unit.toUpperCase() }
                        ?: PollutantUnit.default,
                aqi = AqiUnit.values().find { it.name == obj.aqi_type.toUpperCase() } ?: AqiUnit.default,
                updatedAt = obj.updated_at
        )
    }

    /**
     * Names are sent lowercased, except temperature_unit, which is uppercased. Because toEntity
     * ignores case, either form reads back the same. email_marketing is written here but never
     * read by toEntity.
     */
    override fun fromEntity(entity: Settings): JsonSettings {
        return JsonSettings(
                main_activity = entity.mainActivity?.name?.toLowerCase(),
                sensibility = entity.sensitivity.ordinal,
                temperature_unit = entity.temperatureUnit.name.toUpperCase(),
                speed_unit = entity.windSpeedUnit.name.toLowerCase(),
                aqi_type = entity.aqi.name.toLowerCase(),
                pollutant_unit = entity.pollutantUnit.name.toLowerCase(),
                email_marketing = entity.marketingEmailAuthorization,
                updated_at = entity.updatedAt
        )
    }
}
