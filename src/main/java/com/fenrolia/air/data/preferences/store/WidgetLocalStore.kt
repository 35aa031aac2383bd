/*
 * Keeps one Location per widget id in shared preferences. getKey turns each id into its own key,
 * and both store and read log that key before delegating to SharedPreferencesHandler.
 */
package com.fenrolia.air.data.preferences.store

import android.content.Context

import com.fenrolia.air.data.preferences.SharedPreferencesHandler
import com.fenrolia.air.data.store.WidgetStore
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.library.core.utils.Log

class WidgetLocalStore constructor(context: Context): WidgetStore {

    companion object {
        private const val PREFIX_KEY_WIDGET_LOCATION = "APP_WIDGET_LOCATION"
    }

    private val sharedPreferencesHandler = SharedPreferencesHandler(context)

    /**
     * For example, widget 42 maps to APP_WIDGET_LOCATION_42, and storing again under the same id
     * overwrites that entry.
     */
    fun getKey(widgetId: Int) = "${PREFIX_KEY_WIDGET_LOCATION}_${widgetId}"

    override fun storeLocation(widgetId: Int, location: Location) {
        Log.d("Storing element $widgetId - [${getKey(widgetId)}]: $location")
        sharedPreferencesHandler.put(getKey(widgetId), location)
    }

    override fun getLocation(widgetId: Int): Location? {
        Log.d("Retrieving element with $widgetId - [${getKey(widgetId)}]")
        return sharedPreferencesHandler.getLocation(getKey(widgetId))
    }

}
