package com.fenrolia.air.utils

import android.graphics.PointF
import com.fenrolia.air.domain.extension.lerp

/**
 * Linear blends and point arithmetic for the interpolating models and the curve drawing. Each
 * point operation returns a new point and leaves its arguments as they are.
 */
object MathUtils {

    @JvmStatic
    fun lerp(from: Long, to: Long, fraction: Float): Long = from.lerp(to, fraction)

    @JvmStatic
    fun lerp(from: Float, to: Float, fraction: Float): Float = from.lerp(to, fraction)

    @JvmStatic
    fun lerp(from: Double, to: Double, fraction: Float): Double = from.lerp(to, fraction)

    @JvmStatic
    fun add(a: PointF, b: PointF): PointF = PointF(a.x + b.x, a.y + b.y)

    @JvmStatic
    fun substract(a: PointF, b: PointF): PointF = PointF(a.x - b.x, a.y - b.y)

    @JvmStatic
    fun mult(point: PointF, factor: Float): PointF = PointF(point.x * factor, point.y * factor)
}
