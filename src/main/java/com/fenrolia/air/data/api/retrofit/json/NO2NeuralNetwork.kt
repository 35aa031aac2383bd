/*
 * Extends Calibration with a URL, passing the version up to Calibration.
 */
package com.fenrolia.air.data.api.retrofit.json

class NO2NeuralNetwork(
    version: Int,
    val url: String
) : Calibration(version)
