/*
 * Builds the widget's RemoteViews for each state reported by AbstractLivePollutionWidgetProvider
 * (loading, error and received data), choosing a large, medium or small layout from the widget's
 * column and row count. Every call starts from a fresh RemoteViews made by getRemoteViews and then
 * sets the visibility of the progress bar, error image, message text and data layout. Loading and
 * error both go through displayMessage, which hides the data and error views before showing the
 * text.
 */
package com.fenrolia.air.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.fenrolia.air.R
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.utils.getMessage

/**
 * An [AbstractLivePollutionWidgetProvider] that provides a different layout depending on the
 * size available for the widget.
 */
abstract class ResponsivePollutionWidgetProvider : AbstractLivePollutionWidgetProvider() {

    override fun onError(context: Context, error: Error, size: WidgetSize): RemoteViews {
        val views = getRemoteViews(context, size)
        with(views) {
            hide(R.id.layoutData, R.id.progressBar)
            // The error image must be shown after displayMessage, because displayMessage makes
            // imageError invisible; in the other order the error icon would stay hidden.
            displayMessage(this, error.getMessage(context))
            show(R.id.imageError)
        }
        return views
    }

    override fun onLoading(context: Context, size: WidgetSize): RemoteViews {
        val views = getRemoteViews(context, size)
        val message = context.getString(R.string.widget_loading_message)
        with(views) {
            displayMessage(this, message)
            show(R.id.progressBar)
        }
        return views
    }

    override fun onDataReceived(context: Context, data: WidgetDataView, size: WidgetSize): RemoteViews {
        val views = getRemoteViews(context, size)
        with(views) {
            hide(R.id.progressBar, R.id.imageError, R.id.textMessage)
            show(R.id.layoutData)
        }
        return views
    }

    /**
     * Shared by loading and error: it hides the data layout and error icon and shows the given
     * text, so callers only add their own indicator afterwards.
     */
    private fun displayMessage(views: RemoteViews, message: String) {
        views.updateVisibility(View.INVISIBLE, R.id.layoutData, R.id.imageError)
        views.show(R.id.textMessage)
        views.setTextViewText(R.id.textMessage, message)
    }

    private fun getRemoteViews(context: Context, widgetSize: WidgetSize): RemoteViews {
        // Checked in order, so large wins when both match. For example, 3 columns by 2 rows gives
        // large, 4 by 4 gives medium because 4 rows is above the large range, and 2 by 1 or 1 by 3
        // gives small.
        val layoutId = when {
            widgetSize.columns >= LARGE_MINIMUM_COLUMNS
                && widgetSize.rows in (LARGE_MINIMUM_ROWS..LARGE_MAXIMUM_ROWS)
            -> R.layout.layout_large_pollution_widget
            widgetSize.columns >= MEDIUM_MINIMUM_COLUMNS
                && widgetSize.rows >= MEDIUM_MINIMUM_ROWS
            -> R.layout.layout_medium_pollution_widget
            else -> R.layout.layout_small_pollution_widget
        }
        return RemoteViews(context.packageName, layoutId)
    }

    companion object {
        private const val LARGE_MINIMUM_COLUMNS = 3
        private const val LARGE_MINIMUM_ROWS = 2
        private const val LARGE_MAXIMUM_ROWS = 3
        private const val MEDIUM_MINIMUM_COLUMNS = 2
        private const val MEDIUM_MINIMUM_ROWS = 2
    }
}
