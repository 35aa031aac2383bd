/*
 * Describes one band of an air-quality index scale: its text resources, a start and end color, and
 * the closed value range it covers.
 */
package com.fenrolia.air.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlin.math.max
import kotlin.ranges.ClosedFloatingPointRange

interface AQILevel {
  @get:StringRes val nameRes: Int
  @get:StringRes val descriptionRes: Int
  @get:ColorRes val startColorRes: Int
  @get:ColorRes val endColorRes: Int

  val range: ClosedFloatingPointRange<Double>

  /**
   * Builds "<name>, start-end" with both bounds truncated to Int and a negative start shown as 0;
   * range -5.0..50.9 gives "<name>, 0-50".
   */
  fun getFullName(context: Context): String =
    context.getString(nameRes) + ", " +
        max(0, range.start.toInt()) + "-" + range.endInclusive.toInt()
}
