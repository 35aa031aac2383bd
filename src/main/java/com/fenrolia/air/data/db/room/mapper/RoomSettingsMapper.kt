/*
 * Converts settings between the stored form, where enums are kept as names and sensitivity as an
 * ordinal, and the domain form with enum values. speedUnit is called windSpeedUnit on the domain
 * side.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.Settings as RoomSettings
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.PollutantUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Settings as DomainSettings
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit

class RoomSettingsMapper :
    Mapper<DomainSettings, RoomSettings> {

    override fun toEntity(obj: RoomSettings) = obj.let {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant, and
        // the sensitivity lookup throws ArrayIndexOutOfBoundsException outside values(); for
        // example a stored 3 needs at least four Sensitivity constants. Reordering those constants
        // changes what stored ordinals mean. A null mainActivity stays null.
        DomainSettings(
            mainActivity = it.mainActivity?.let { value -> Activity.valueOf(value) },
            sensitivity = Sensitivity.values()[it.sensitivity],
            windSpeedUnit = SpeedUnit.valueOf(it.speedUnit),
            temperatureUnit = TemperatureUnit.valueOf(it.temperatureUnit),
            pollutantUnit = PollutantUnit.valueOf(it.pollutantUnit),
            marketingEmailAuthorization = it.marketingEmailAuthorization,
            aqi = AqiUnit.valueOf(it.aqi),
            updatedAt = it.updatedAt
        )
    }

    override fun fromEntity(entity: DomainSettings) = entity.let {
        RoomSettings(
            mainActivity = it.mainActivity?.name,
            sensitivity = it.sensitivity.ordinal,
            speedUnit = it.windSpeedUnit.name,
            temperatureUnit = it.temperatureUnit.name,
            pollutantUnit = it.pollutantUnit.name,
            marketingEmailAuthorization = it.marketingEmailAuthorization,
            aqi = it.aqi.name,
            updatedAt = it.updatedAt
        )
    }
}
