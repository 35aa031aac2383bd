package com.fenrolia.air.widget.configuration

import android.appwidget.AppWidgetManager

import com.fenrolia.air.common.AbstractQueryLocationFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Cancel and completion go to listener. With no listener, both are dropped. The defaults give the
 * no-argument constructor that Android restores a fragment with; the activity then replaces the
 * restored fragment with one made by newInstance.
 */
class AddWidgetLocationFragment(
    private val widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID,
    private val listener: OnFinishListener? = null
) : AbstractQueryLocationFragment() {

    override val screenName: String? = null

    /**
     * widgetId is passed as a Koin parameter to build the view model.
     */
    override val viewModel: AddWidgetLocationViewModel by viewModel { parametersOf(widgetId) }

    override fun onCancel() {
        listener?.onCancel()
    }

    override fun onLocationAdded() {
        listener?.onWidgetAdded()
    }

    interface OnFinishListener {

        fun onWidgetAdded()

        fun onCancel()
    }

    companion object {
        fun newInstance(
            widgetId: Int,
            listener: OnFinishListener
        ): AddWidgetLocationFragment = AddWidgetLocationFragment(widgetId, listener)
    }
}
