/*
 * Mutable holder pairing PM calibration values with their models.
 */
package com.fenrolia.air.domain.entity

data class CalibrationPM(
    var values: PMValues,
    var models: PMModels
)
