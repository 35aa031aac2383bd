package com.fenrolia.air.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.WidgetState
import com.fenrolia.air.domain.entity.get
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.interactor.widget.GetLocationWidgetData

import org.koin.core.KoinComponent
import org.koin.core.get

import java.util.Date

/**
 * A widget that follows its location's data: each update runs [GetLocationWidgetData] for the
 * widget and shows every state it emits with the views its subclass builds for the widget's size.
 */
abstract class AbstractLivePollutionWidgetProvider : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { update(context.applicationContext, appWidgetManager, it) }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle
    ) {
        // A resized widget may need another layout.
        update(context.applicationContext, appWidgetManager, appWidgetId)
    }

    private fun update(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val size = getWidgetSize(appWidgetManager.getAppWidgetOptions(appWidgetId))
        get<GetLocationWidgetData>().execute(appWidgetId) { result ->
            val views = when (val state = result.getOrNull()) {
                is WidgetState.Loading -> onLoading(context, size)
                is WidgetState.WidgetError -> onError(context, state.type, size)
                is WidgetState.WidgetData -> {
                    val data = WidgetDataView(
                        state.location?.name,
                        state.data.hourly.get(Date())?.maxValue?.intValue?.toString() ?: "-"
                    )
                    onDataReceived(context, data, size).apply {
                        setTextViewText(R.id.textLocationName, data.locationName)
                        setTextViewText(R.id.textValue, data.value)
                    }
                }
                // A stream that ends or is cancelled leaves the last views in place.
                null -> result.errorOrNull()?.let { onError(context, it.error, size) }
            }
            views?.let {
                setConfigurationClick(context, it, appWidgetId)
                appWidgetManager.updateAppWidget(appWidgetId, it)
            }
        }
    }

    /**
     * A tap on the widget opens its configuration activity, to pick another location.
     */
    private fun setConfigurationClick(context: Context, views: RemoteViews, appWidgetId: Int) {
        val intent = Intent(context, getConfigurationActivityClass())
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        val pendingIntent = PendingIntent.getActivity(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        intArrayOf(R.id.layoutData, R.id.imageError, R.id.textMessage).forEach {
            views.setOnClickPendingIntent(it, pendingIntent)
        }
    }

    /**
     * The cells the widget spans, from its minimum size in dp: n cells take 70 × n − 30 dp.
     */
    private fun getWidgetSize(options: Bundle): WidgetSize = WidgetSize(
        ((options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) + 30) / 70).coerceAtLeast(1),
        ((options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) + 30) / 70).coerceAtLeast(1)
    )

    protected fun RemoteViews.show(vararg ids: Int) = updateVisibility(View.VISIBLE, *ids)

    protected fun RemoteViews.hide(vararg ids: Int) = updateVisibility(View.GONE, *ids)

    protected fun RemoteViews.updateVisibility(visibility: Int, vararg ids: Int) =
        ids.forEach { setViewVisibility(it, visibility) }

    abstract fun onLoading(context: Context, size: WidgetSize): RemoteViews

    abstract fun onError(context: Context, error: Error, size: WidgetSize): RemoteViews

    abstract fun onDataReceived(context: Context, data: WidgetDataView, size: WidgetSize): RemoteViews

    /**
     * The activity that picks the widget's location.
     */
    abstract fun getConfigurationActivityClass(): Class<*>
}
