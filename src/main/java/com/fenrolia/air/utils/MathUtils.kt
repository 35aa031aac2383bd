package com.fenrolia.air.utils

import android.graphics.PointF
import com.fenrolia.air.domain.extension.lerp

/**
 * Static maths helpers of the older Java classes; the blends hand on to the main version's lerp.
 */
object MathUtils {

    @JvmStatic
    fun lerp(a: Double, b: Double, mix: Float): Double = a.lerp(b, mix)

    @JvmStatic
    fun lerp(a: Long, b: Long, mix: Float): Long = a.lerp(b, mix)

    @JvmStatic
    fun add(a: PointF, b: PointF): PointF = PointF(a.x + b.x, a.y + b.y)

    @JvmStatic
    fun substract(a: PointF, b: PointF): PointF = PointF(a.x - b.x, a.y - b.y)

    @JvmStatic
    fun mult(a: PointF, factor: Float): PointF = PointF(a.x * factor, a.y * factor)
}
