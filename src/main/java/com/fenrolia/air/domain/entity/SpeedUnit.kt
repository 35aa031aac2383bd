/*
 * Speed unit options, each wrapping a Unit.
 */
package com.fenrolia.air.domain.entity

import java.util.Locale

enum class SpeedUnit(val unit: Unit) {

    KMH(Unit(Unit.Type.METER_PER_HOUR, Unit.Prefix.KILO)),
    MPH(Unit(Unit.Type.MILE_PER_HOUR, Unit.Prefix.NONE))
    ;

    companion object {
        /**
         * Recomputed on every read and needs an exact Locale.US match, so es_US gives KMH.
         */
        val default: SpeedUnit
            get() = if (Locale.getDefault() == Locale.US) MPH else KMH
    }
}
