/*
 * Carries a versioned calibration made of three value-and-target pairs.
 */
package com.fenrolia.air.data.api.retrofit.json

class PMCalibration(version: Int, val mode: Float, val mode_target: Float, val dev: Float, val dev_target: Float, val height: Float, val height_target: Float): Calibration(version) {

	/**
	 * Returns six values in pair order, each value followed directly by its target.
	 */
	fun toFloatArray(): FloatArray {
		return floatArrayOf(mode, mode_target, dev, dev_target, height, height_target)
	}
}
