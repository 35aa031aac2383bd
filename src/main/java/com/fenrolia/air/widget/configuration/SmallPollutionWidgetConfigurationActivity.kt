/*
 * Configuration screen for the small widget; after a location is added, the update goes to
 * SmallPollutionWidgetProvider.
 */
package com.fenrolia.air.widget.configuration

import com.fenrolia.air.widget.SmallPollutionWidgetProvider

class SmallPollutionWidgetConfigurationActivity : AbstractPollutionWidgetConfigurationActivity() {

    override fun getWidgetProviderClass(): Class<*> {
        return SmallPollutionWidgetProvider::class.java
    }
}
