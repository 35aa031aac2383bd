package com.fenrolia.air.widget.configuration

import androidx.core.os.bundleOf

import com.fenrolia.air.common.AbstractQueryLocationFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Cancel and completion go to listener. With no listener, both are dropped.
 */
class AddWidgetLocationFragment : AbstractQueryLocationFragment() {

    private val widgetId: Int get() = requireArguments().getInt(ARGUMENT_WIDGET_ID)
    private var listener: OnFinishListener? = null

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
        private const val ARGUMENT_WIDGET_ID = "widgetId"

        fun newInstance(
            widgetId: Int,
            listener: OnFinishListener
        ): AddWidgetLocationFragment = AddWidgetLocationFragment().also {
            it.arguments = bundleOf(ARGUMENT_WIDGET_ID to widgetId)
            it.listener = listener
        }
    }
}
