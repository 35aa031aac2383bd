/*
 * Persists Location objects as JSON strings in a private preferences file, one entry per key,
 * written with Gson and parsed back on read.
 */
package com.fenrolia.air.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.fenrolia.air.domain.entity.Location

class SharedPreferencesHandler(context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "USER_DATA"
    }

    private val gson: Gson = Gson()
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null when nothing was stored under the key.
     */
    fun getLocation(key: String): Location? =
            sharedPreferences
                    .getString(key, null)
                    ?.let { jsonValue ->
                        gson.fromJson(jsonValue, Location::class.java)
                    }

    fun put(key: String, location: Location) {
        val editor = sharedPreferences.edit()
        editor.putString(key, gson.toJson(location))
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        editor.apply()
    }

}
