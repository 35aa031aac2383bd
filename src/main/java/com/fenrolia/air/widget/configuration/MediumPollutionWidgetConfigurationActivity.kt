/*
 * Configuration screen for the medium widget; after a location is added, the update goes to
 * MediumPollutionWidgetProvider.
 */
package com.fenrolia.air.widget.configuration

import com.fenrolia.air.widget.MediumPollutionWidgetProvider

class MediumPollutionWidgetConfigurationActivity : AbstractPollutionWidgetConfigurationActivity() {

    override fun getWidgetProviderClass(): Class<*> {
        return MediumPollutionWidgetProvider::class.java
    }
}
