package com.fenrolia.air.utils

import com.fenrolia.air.domain.extension.lerp

/**
 * Static maths helpers of the older Java classes; the blends hand on to the main version's lerp.
 */
object MathUtils {

    @JvmStatic
    fun lerp(a: Double, b: Double, mix: Float): Double = a.lerp(b, mix)

    @JvmStatic
    fun lerp(a: Long, b: Long, mix: Float): Long = a.lerp(b, mix)
}
