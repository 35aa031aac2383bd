/*
 * Gson adapter that writes a Date as the number from timeInSeconds and reads it back with dateOf;
 * a null Date is written as JSON null.
 */
package com.fenrolia.air.data.api.retrofit.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.fenrolia.air.domain.extension.dateOf
import com.fenrolia.air.domain.extension.timeInSeconds
import java.util.Date

object DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        out.value(value?.timeInSeconds)
    }

    /**
     * A number token becomes a Date. Any other token goes to nextNull, which returns null for JSON
     * null and throws for anything else, such as a string.
     */
    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NUMBER) {
            return dateOf(reader.nextLong())
        } else {
            reader.nextNull()
            return null
        }
    }

}
