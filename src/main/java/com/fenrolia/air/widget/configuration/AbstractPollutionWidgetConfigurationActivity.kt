/*
 * Runs the location-picking step when a pollution widget is placed. It reads the widget id from
 * the launching intent, shows an AddWidgetLocationFragment for that id, and reports the outcome
 * through the activity result. The activity is the fragment's OnFinishListener. A cancel finishes
 * with RESULT_CANCELED. A completed location first broadcasts ACTION_APPWIDGET_UPDATE for the id
 * to the subclass's provider class and then finishes with RESULT_OK. Both paths put the widget id
 * in the result intent.
 */
package com.fenrolia.air.widget.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.fenrolia.air.R
import com.fenrolia.library.core.utils.Log

abstract class AbstractPollutionWidgetConfigurationActivity : FragmentActivity(),
    AddWidgetLocationFragment.OnFinishListener {

    private var appWidgetId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pollution_widget_configuration)

        // Find the widget id from the intent.
        val extras = intent?.extras
        // With no extras this stays null, and with extras lacking the key it becomes
        // INVALID_APPWIDGET_ID; the check below treats both the same.
        appWidgetId = extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

        // The result stays cancelled unless the configuration completes.
        setResult(Activity.RESULT_CANCELED)

        Log.d("[Widget-$appWidgetId] onCreate configuration")

        // Finishing here, before any fragment exists, is what the later non-null assertions on
        // appWidgetId rely on.
        if (appWidgetId == null || appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish(false)
            return
        }

        Log.d("Creating AddWidgetLocationFragment")

        val fragment = AddWidgetLocationFragment.newInstance(appWidgetId!!, this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    override fun onCancel() {
        Log.d("[Widget-$appWidgetId] configuration cancelled")
        finish(false)
    }

    override fun onWidgetAdded() {
        Log.d("[Widget-$appWidgetId] configuration completed")

        // Naming the provider class makes the update reach only this widget kind, for just the
        // configured id.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, getWidgetProviderClass())
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId!!))
        sendBroadcast(intent)

        finish(true)
    }

    private fun finish(locationAddedSuccessfully: Boolean) {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(
            if (locationAddedSuccessfully) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            resultValue
        )

        finish()
    }

    /**
     * The provider that receives the update broadcast once a location has been added.
     */
    protected abstract fun getWidgetProviderClass(): Class<*>
}
