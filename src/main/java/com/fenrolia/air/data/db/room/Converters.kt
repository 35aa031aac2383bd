package com.fenrolia.air.data.db.room

import androidx.room.TypeConverter
import com.fenrolia.air.data.db.room.entity.Firmware
import com.google.gson.Gson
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

    /**
     * A Firmware is stored as its JSON text, so both its version and download URL come back.
     */
    @TypeConverter
    fun fromFirmwareJson(value: String?): Firmware? {
        return value?.let {
            Gson().fromJson(it, Firmware::class.java)
        }
    }

    @TypeConverter
    fun firmwareToJson(firmware: Firmware?): String? {
        return firmware?.let {
            Gson().toJson(it)
        }
    }
}
