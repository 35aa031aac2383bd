package com.fenrolia.air.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.io.Serializable

interface AQI : Serializable {
  @get:StringRes
  val nameRes: Int

  @get:StringRes
  val fullNameRes: Int

  @get:StringRes
  val descriptionRes: Int

  val minValue: Double
    get() = levels.first().range.start

  val maxValue: Double
    get() = levels.last().range.start

  /**
   * Levels are expected in ascending order: minValue reads the first level and getLevel falls back
   * to the first or last one.
   */
  val levels: List<AQILevel>

  // Values outside every level fall back to the lowest or highest level
  fun getLevel(value: Double): AQILevel =
    levels.firstOrNull { value in it.range }
      ?: if (value <= 0.0) levels.first() else levels.last()

  // Interpolates between the level's start and end colors by the value's position in its range
  fun getColor(context: Context, value: Double): Int {
    val level = getLevel(value)

    // Reached when getLevel fell back to the last level for a value above its range, so the end
    // color is used flat.
    return if (value > level.range.endInclusive) {
      ContextCompat.getColor(context, level.endColorRes)
    } else {
      // Position within the level, e.g. range 50..100 and value 75 give 0.5.
      val fraction = (value - level.range.start) /
          (level.range.endInclusive - level.range.start)

      lerpColor(
          ContextCompat.getColor(context, level.startColorRes),
          ContextCompat.getColor(context, level.endColorRes),
          fraction.toFloat()
      )
    }
  }
}
