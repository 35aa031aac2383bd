/*
 * Date helpers over epoch time: conversions to seconds, zone-aware start of day or month,
 * interpolation, snapping millisecond counts to intervals, and same-day or same-month checks.
 */
package com.fenrolia.air.domain.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Time Unit Conversion

val Date.timeInSeconds inline get() = this.time / 1000

/**
 * Each end is truncated to whole seconds before subtracting, so a range from 999 ms to 1001 ms
 * yields 1.
 */
val ClosedRange<Date>.timeInSeconds: Long
    get() = this.endInclusive.timeInSecondsSince(this.start)

/**
 * Returns the time difference of the receiver date from [date] in seconds.
 */
fun Date.timeInSecondsSince(date: Date) = this.timeInSeconds - date.timeInSeconds

fun dateOf(timeInSeconds: Long) = Date(timeInSeconds * 1000)

// Time Transition

fun Date.startOfDay(timeZone: TimeZone = TimeZone.getDefault()): Date {
	// The cleared minute, second and millisecond fields default to zero when Calendar recomputes
	// the time in timeZone.
	val calendar = Calendar.getInstance(timeZone)
	calendar.time = this
	calendar.set(Calendar.HOUR_OF_DAY, 0)
	calendar.clear(Calendar.MILLISECOND)
	calendar.clear(Calendar.SECOND)
	calendar.clear(Calendar.MINUTE)
	return calendar.time
}

fun Date.startOfMonth(timeZone: TimeZone = TimeZone.getDefault()): Date {
	val calendar = Calendar.getInstance(timeZone)
	calendar.time = this
	calendar.set(Calendar.HOUR_OF_DAY, 0)
	calendar.clear(Calendar.MILLISECOND)
	calendar.clear(Calendar.SECOND)
	calendar.clear(Calendar.MINUTE)
	calendar.set(Calendar.DAY_OF_MONTH, 1)
	return calendar.time
}

// Time Operation

fun Date.interpolate(other: Date, f: Float) = Date(this.time.lerp(other.time, f))

// Time Calculation

fun Long.floorByTimeInterval(interval: Long) = this / interval * interval
/**
 * An exact multiple still moves up a full interval, so 60 with interval 60 gives 120.
 */
fun Long.ceilByTimeInterval(interval: Long) = floorByTimeInterval(interval) + interval
fun Long.roundByTimeInterval(interval: Long): Long {
	val floored = floorByTimeInterval(interval)
	// Only a remainder above half rounds up: with interval 60, 90 gives 60 and 91 gives 120.
	return if (this - floored > interval / 2) floored + interval else floored
}

// Time Comparison

fun Date.isFromSameDay(other: Date, timeZone: TimeZone): Boolean {
	// A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from being
	// shared between callers.
	val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
	format.timeZone = timeZone
	return format.format(this) == format.format(other)
}

fun Date.isFromSameMonth(other: Date, timeZone: TimeZone): Boolean {
	val format = SimpleDateFormat("yyyyMM", Locale.getDefault())
	format.timeZone = timeZone
	return format.format(this) == format.format(other)
}
