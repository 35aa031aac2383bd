/*
 * Mutable holder pairing NO2 calibration values with their models.
 */
package com.fenrolia.air.domain.entity

data class CalibrationNO2(
    var values: NO2Values,
    var models: NO2Models
)
