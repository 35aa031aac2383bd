/*
 * Extends Calibration by forwarding version to its constructor and adds linear coefficient pairs
 * for mics and temperature.
 */
package com.fenrolia.air.data.api.retrofit.json

class GasCalibration(
    version: Int,
    val mics: LinearCalibrationValue,
    val temperature: LinearCalibrationValue
): Calibration(version)
