/*
 * Versioned calibration variant holding two URL strings, one for PM10, one for PM2.5.
 */
package com.fenrolia.air.data.api.retrofit.json

class PMNeuralNetwork(version: Int, val url_pm10: String, val url_pm25: String) : Calibration(version)
