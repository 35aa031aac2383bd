/*
 * Uses ResponsivePollutionWidgetProvider as it is, naming
 * LargePollutionWidgetConfigurationActivity as its configuration activity.
 */
package com.fenrolia.air.widget

import com.fenrolia.air.widget.configuration.LargePollutionWidgetConfigurationActivity

class LargePollutionWidgetProvider : ResponsivePollutionWidgetProvider() {

    override fun getConfigurationActivityClass(): Class<*> =
        LargePollutionWidgetConfigurationActivity::class.java
}
