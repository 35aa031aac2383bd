/*
 * Temperature unit options, each wrapping a Unit.
 */
package com.fenrolia.air.domain.entity

import java.util.Locale

enum class TemperatureUnit(val unit: Unit) {

    C(Unit(Unit.Type.DEGREES_C)),
    F(Unit(Unit.Type.DEGREES_F))
    ;

    companion object {
        /**
         * Only an exact Locale.US match gives F; en_GB or es_US give C.
         */
        val default: TemperatureUnit
            get() = if (Locale.getDefault() == Locale.US) F else C
    }
}
