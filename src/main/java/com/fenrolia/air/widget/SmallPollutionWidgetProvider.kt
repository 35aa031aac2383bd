/*
 * The small widget kind uses the responsive layouts and opens
 * SmallPollutionWidgetConfigurationActivity for setup.
 */
package com.fenrolia.air.widget

import com.fenrolia.air.widget.configuration.SmallPollutionWidgetConfigurationActivity

class SmallPollutionWidgetProvider : ResponsivePollutionWidgetProvider() {

    override fun getConfigurationActivityClass(): Class<*> =
        SmallPollutionWidgetConfigurationActivity::class.java
}
