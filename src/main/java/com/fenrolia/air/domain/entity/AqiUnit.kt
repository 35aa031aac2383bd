/*
 * Ties each AQI scale to a Unit built from the matching Unit.Type.
 */
package com.fenrolia.air.domain.entity

enum class AqiUnit(val unit: Unit) {
    PI(Unit(Unit.Type.P_AQI)), /* Default */
    AQI(Unit(Unit.Type.US_AQI)),
    CAQI(Unit(Unit.Type.EU_AQI)),
    AQI_CN(Unit(Unit.Type.CN_AQI)),
    AQI_AD(Unit(Unit.Type.AD_AQI));

    companion object {
        /**
         * A getter, so every read returns PI.
         */
        val default: AqiUnit get() = PI
    }

}
