/*
 * Base for calibration data, carrying only an integer version.
 */
package com.fenrolia.air.data.api.retrofit.json

abstract class Calibration(val version: Int)
