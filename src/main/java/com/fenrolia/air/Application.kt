/*
 * Sets up process-wide services when the app process starts: log sinks, the Koin dependency graph,
 * the theme, Mapbox and logging of activity lifecycle events. The steps run in a fixed order, with
 * logging before everything else and Koin before anything resolved through it. The class also
 * exposes credential accessors backed by LocalCredentialsUtils. It reads and writes a private
 * USER_DATA preferences file holding a JSON user record and one-time showcase flags.
 */
package com.fenrolia.air

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.mapbox.mapboxsdk.Mapbox
import com.google.gson.JsonParser
import com.fenrolia.air.data.di.apiModule
import com.fenrolia.air.data.di.authModule
import com.fenrolia.air.data.di.repositoryModule
import com.fenrolia.air.data.di.storeModule
import com.fenrolia.air.data.utils.credentials.LocalCredentialsUtils
import com.fenrolia.air.device.di.deviceModule
import com.fenrolia.air.di.appModule
import com.fenrolia.air.di.viewModelModule
import com.fenrolia.air.domain.di.interactorModule
import com.fenrolia.air.domain.manager.ThemeManager
import com.fenrolia.air.utils.CrashUtils
import com.fenrolia.library.core.utils.AndroidLogger
import com.fenrolia.library.core.utils.AppUtils
import com.fenrolia.library.core.utils.Log
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        AppUtils.init(this)
        // Sinks are registered before the later startup steps, so anything they log reaches every
        // sink; the crash sink is added only when CrashUtils.logger is non-null.
        Log.loggers.apply {
            add(AndroidLogger())
            CrashUtils.logger?.let { add(it) }
        }

        startKoin {
            androidContext(this@Application)
            modules(listOf(
                appModule,
                apiModule,
                authModule,
                storeModule,
                deviceModule,
                viewModelModule,
                repositoryModule,
                interactorModule
            ))
        }

        // Resolved only after Koin has been started
        val themeManager: ThemeManager by inject()
        // The inject delegate is lazy, so this first access is where ThemeManager is resolved, and
        // the theme is applied before any activity is created.
        themeManager.applyTheme()
        // Mapbox must be initialised with the access token before any map view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))

        // Each callback logs the activity's simple class name; created, resumed and stopped go at
        // info level, the other transitions at debug.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) = Log.d("${activity.javaClass.simpleName} paused")
            override fun onActivityResumed(activity: Activity) = Log.i("${activity.javaClass.simpleName} resumed")
            override fun onActivityStarted(activity: Activity) = Log.d("${activity.javaClass.simpleName} started")
            override fun onActivityDestroyed(activity: Activity) = Log.d("${activity.javaClass.simpleName} destroyed")
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) = Log.d("${activity.javaClass.simpleName} saveInstanceState")
            override fun onActivityStopped(activity: Activity) = Log.i("${activity.javaClass.simpleName} stopped")
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Log.i("${activity.javaClass.simpleName} created")
        })

    }

    // Members the older version v2 calls, over the stores that the main version keeps.

    /** The deep link's extras (AppUtils.EXTRA_NAV_ITEM) that v2's main screen opens with. */
    @JvmField
    var deepLinkData: Bundle? = null

    /**
     * Reads the credentials on every call rather than caching them, so after
     * generateLocalCredentials these return the new values.
     */
    fun getInstallationId(): String = LocalCredentialsUtils.getCredentials(this).installationId

    fun getPassword(): String = LocalCredentialsUtils.getCredentials(this).password

    /** Replaces the local credentials by new ones. */
    fun generateLocalCredentials() {
        LocalCredentialsUtils.eraseCredentials(this)
        // The return value is discarded; the call is relied on to produce fresh credentials once
        // the old ones are erased.
        LocalCredentialsUtils.getCredentials(this)
    }

    // The oldest version kept its user as JSON under "user" in the same USER_DATA preferences.
    private val userData get() = getSharedPreferences("USER_DATA", MODE_PRIVATE)

    /**
     * Checks only that the key exists, not that its value parses, so getLegacyUserId can still
     * throw after this returns true.
     */
    fun hasLegacyUserData(): Boolean = userData.contains(KEY_LEGACY_USER)

    /**
     * Expects a JSON object with a numeric id, for example {"id": 42} gives 42; a value that is
     * not an object or lacks "id" makes Gson throw.
     */
    fun getLegacyUserId(): Long =
        JsonParser.parseString(userData.getString(KEY_LEGACY_USER, null)).asJsonObject.get("id").asLong

    fun clearLegacyUserData() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        userData.edit().remove(KEY_LEGACY_USER).apply()
    }

    // A showcase is displayed once: the flags record that it has been.
    fun shouldDisplayCompassShowcase(): Boolean = !userData.getBoolean(KEY_COMPASS_SHOWCASE, false)

    /**
     * The stored flag is the inverse of the getter: after setDisplayCompassShowcase(true),
     * shouldDisplayCompassShowcase() returns false, while a flag never written defaults to
     * showing.
     */
    fun setDisplayCompassShowcase(displayed: Boolean) = userData.edit().putBoolean(KEY_COMPASS_SHOWCASE, displayed).apply()

    fun shouldDisplayActivityShowcase(): Boolean = !userData.getBoolean(KEY_ACTIVITY_SHOWCASE, false)

    fun setDisplayActivityShowcase(displayed: Boolean) = userData.edit().putBoolean(KEY_ACTIVITY_SHOWCASE, displayed).apply()

    fun shouldDisplayChartShowcase(): Boolean = !userData.getBoolean(KEY_CHART_SHOWCASE, false)

    fun setDisplayChartShowcase(displayed: Boolean) = userData.edit().putBoolean(KEY_CHART_SHOWCASE, displayed).apply()

    /**
     * The keys share the USER_DATA file, so they must not collide with other entries stored there.
     */
    companion object {
        private const val KEY_LEGACY_USER = "user"
        private const val KEY_COMPASS_SHOWCASE = "COMPASS_SHOWCASE_DISPLAYED"
        private const val KEY_ACTIVITY_SHOWCASE = "ACTIVITY_SHOWCASE_DISPLAYED"
        private const val KEY_CHART_SHOWCASE = "CHART_SHOWCASE_DISPLAYED"
    }
}
