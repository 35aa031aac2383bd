/*
 * Linear interpolation computed as receiver + (other − receiver) × f; f is unclamped, so values
 * outside 0..1 extrapolate.
 */
package com.fenrolia.air.domain.extension

fun Long.lerp(other: Long, f: Float) = this.toDouble().lerp(other.toDouble(), f).toLong()

fun Double.lerp(other: Double, f: Float) = this + (other - this) * f

fun Float.lerp(other: Float, f: Float) = this + (other - this) * f
