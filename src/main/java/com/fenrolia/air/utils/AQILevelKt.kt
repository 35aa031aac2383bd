/*
 * Maps a reading's unit to its AQI scale object, then derives the level, display name or color
 * from that scale. Both toAqi overloads return null for unlisted units, and that null flows on
 * through the other helpers. The JvmName annotation sets AQILevelKt as the class name Java callers
 * see.
 */
@file:JvmName("AQILevelKt")

package com.fenrolia.air.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.aqi.ADAQI
import com.fenrolia.air.utils.aqi.CAQI
import com.fenrolia.air.utils.aqi.CNAQI
import com.fenrolia.air.utils.aqi.PlumeAQI
import com.fenrolia.air.utils.aqi.USAQI

fun Unit.toAqi(): AQI? = when(type) {
  Unit.Type.P_AQI -> PlumeAQI
  Unit.Type.CN_AQI -> CNAQI
  Unit.Type.AD_AQI -> ADAQI
  Unit.Type.EU_AQI -> CAQI
  Unit.Type.US_AQI -> USAQI
  else -> null
}

fun AqiUnit.toAqi(): AQI? = when(this) {
  AqiUnit.PI -> PlumeAQI
  AqiUnit.AQI -> USAQI
  AqiUnit.AQI_AD -> ADAQI
  AqiUnit.AQI_CN -> CNAQI
  AqiUnit.CAQI -> CAQI
  else -> null
}

/**
 * The level comes from the reading's doubleValue, so values outside every range land on the first
 * or last level, as AQI.getLevel decides.
 */
fun Value.toAqiLevel(): AQILevel? = unit.toAqi()?.getLevel(doubleValue)

fun Value.toAQI(): AQI? = unit.toAqi()

/**
 * MAX_AQI is named after the unit's scale, so it is null when unit is null or not an AQI type.
 */
fun Value.Type.getName(context: Context, unit: Unit?): String? = when(this) {
  Value.Type.MAX_AQI -> unit?.toAqi()?.nameRes
  Value.Type.PM1 -> R.string.type_pm1
  Value.Type.PM25 -> R.string.type_pm25
  Value.Type.PM10 -> R.string.type_pm10
  Value.Type.NO2 -> R.string.type_no2
  Value.Type.SO2 -> R.string.type_so2
  Value.Type.O3 -> R.string.type_o3
  Value.Type.VOC -> R.string.type_voc
  else -> null
}?.let { context.getString(it) }

/**
 * A null receiver, or a unit with no scale, gets OnSurface300 instead of a color interpolated
 * within its level.
 */
fun Value?.toAqiColor(context: Context) =
  this?.toAQI()?.getColor(context, doubleValue)
    ?: ContextCompat.getColor(context, R.color.OnSurface300)
