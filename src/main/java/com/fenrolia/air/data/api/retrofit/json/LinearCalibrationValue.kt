package com.fenrolia.air.data.api.retrofit.json

/*
    Coefficients a and b of a linear calibration
 */
data class LinearCalibrationValue(
    val a: Float,
    val b: Float
) {
    /**
     * The order is a then b, so a=2, b=0.5 gives [2.0, 0.5].
     */
    fun toFloatArray() = floatArrayOf(a, b)
}
