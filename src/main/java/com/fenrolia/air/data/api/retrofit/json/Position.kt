/*
 * One timestamped point; speed, accuracy and measure may each be absent.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class Position(val date: Date, val point: Point, val speed: Float?, val horizontal_accuracy: Float?, val measure: Measure?)
