/*
 * Groups a sensor's firmware with its calibration and transfer data; only firmware is
 * non-nullable.
 */
package com.fenrolia.air.data.api.retrofit.json

data class SensorProperties(
        val firmware: Firmware,
        val gas_calibration: GasCalibration?,
        val pm_calibration: PMCalibration?,
        val pm_transfer: PMNeuralNetwork?,
        val no2_transfer: NO2NeuralNetwork?
)
