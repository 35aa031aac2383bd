/*
 * Box stored as two coordinate pairs, x1/y1 and x2/y2.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Boundary(val x1: Double, val y1: Double, val x2: Double, val y2: Double)
