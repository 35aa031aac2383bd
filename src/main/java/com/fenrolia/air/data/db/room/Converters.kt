package com.fenrolia.air.data.db.room

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    /**
     * A null column stays null, and the value is read as epoch milliseconds.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let {
            Date(it)
        }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
