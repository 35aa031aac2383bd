/*
 * Uses ResponsivePollutionWidgetProvider as it is, naming
 * MediumPollutionWidgetConfigurationActivity as its configuration activity.
 */
package com.fenrolia.air.widget

import com.fenrolia.air.widget.configuration.MediumPollutionWidgetConfigurationActivity

class MediumPollutionWidgetProvider : ResponsivePollutionWidgetProvider() {

    override fun getConfigurationActivityClass(): Class<*> =
        MediumPollutionWidgetConfigurationActivity::class.java
}
