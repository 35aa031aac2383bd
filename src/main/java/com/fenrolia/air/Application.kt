package com.fenrolia.air

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.mapbox.mapboxsdk.Mapbox
import com.fenrolia.air.data.di.apiModule
import com.fenrolia.air.data.di.authModule
import com.fenrolia.air.data.di.repositoryModule
import com.fenrolia.air.data.di.storeModule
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
        // CrashUtils.logger may be null; then only the Android logger is registered. Loggers are
        // added before Koin starts so startup logging already reaches them.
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
        // Applied in Application.onCreate, which runs before any activity is created, so the first
        // screen opens with the chosen theme.
        themeManager.applyTheme()
        // Mapbox must be initialised before any map view is inflated, so it is done once here.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))

        // These callbacks only log transitions: created, resumed and stopped at info level, the
        // rest at debug.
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
}
