/*
 * Extends the Android PointF with plus, minus and scalar times operators, each of which returns a
 * new point and leaves both operands unchanged.
 */
package com.fenrolia.library.core.graphics

open class PointF : android.graphics.PointF {
	constructor(): super()
	constructor(x: Float, y: Float): super(x, y)
	
	inline operator fun plus(other: PointF) = PointF(x + other.x, y + other.y)
	inline operator fun minus(other: PointF) = PointF(x - other.x, y - other.y)
	inline operator fun times(alpha: Float) = PointF(x * alpha, y * alpha)
}
