/*
 * Configuration screen for the large widget; after a location is added, the update goes to
 * LargePollutionWidgetProvider.
 */
package com.fenrolia.air.widget.configuration

import com.fenrolia.air.widget.LargePollutionWidgetProvider

class LargePollutionWidgetConfigurationActivity : AbstractPollutionWidgetConfigurationActivity() {

    override fun getWidgetProviderClass(): Class<*> {
        return LargePollutionWidgetProvider::class.java
    }
}
