/*
 * Holds process-wide Android helpers built around one Application kept behind a weak reference.
 * init must run first, because reading application before that throws on the lateinit field;
 * isAppForeground and getAppInfo also dereference it with !!. The helpers report foreground state,
 * package metadata and the active network type. They also open the location-settings and
 * Bluetooth-enable screens, whose results return with the request codes declared here.
 */
package com.fenrolia.library.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.provider.Settings
import java.lang.ref.WeakReference

object AppUtils {

    /**
     * Passed to startActivityForResult, so onActivityResult can tell the two prompts apart.
     */
    const val REQUEST_ENABLE_LOCATION_SERVICES = 0x1000
    const val REQUEST_ENABLE_BLUETOOTH = 0x1001

    const val NETWORK_CONNECTION_TYPE_NONE = -1
    const val NETWORK_CONNECTION_TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE
    const val NETWORK_CONNECTION_TYPE_WIFI = ConnectivityManager.TYPE_WIFI

    /**
     * Held weakly so this object does not keep the Application reachable; application returns null
     * if it has been collected.
     */
    private lateinit var applicationWeakRef: WeakReference<Application>

    val application
        get() = applicationWeakRef.get()

    fun init(application: Application) {
        applicationWeakRef = WeakReference(application)
    }

    fun isAppForeground(): Boolean {
        val app = application!!
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return false
        }
        // Only the first process marked IMPORTANCE_FOREGROUND decides the result, which is true
        // just when its name equals this app's package name.
        for (relevantProcess in runningAppProcesses) {
            if (relevantProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return relevantProcess.processName == app.packageName
            }
        }
        return false
    }

    fun requestEnableLocationServices(activity: Activity) {
        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(locationSettingsIntent, REQUEST_ENABLE_LOCATION_SERVICES)
    }

    fun requestEnableBluetooth(activity: Activity) {
        val requestBluetooth = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        activity.startActivityForResult(requestBluetooth, REQUEST_ENABLE_BLUETOOTH)
    }

    /**
     * The default argument also reads application, so even a call with no argument needs init; an
     * unknown package is logged and gives null.
     */
    fun getAppInfo(packageName: String = application!!.packageName): AppInfo? {
        var result: AppInfo?
        val application = application!!
        try {
            val packageInfo = application.packageManager.getPackageInfo(packageName, 0)
            val appInfo = packageInfo.applicationInfo
            val appName = appInfo.loadLabel(application.packageManager).toString()
            val appIcon = appInfo.loadIcon(application.packageManager)
            val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            result = AppInfo(appName, appIcon, packageInfo.packageName, packageInfo.versionName, packageInfo.longVersionCode, isSystem)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(e)
            result = null
        }
        return result
    }

    fun getNetworkConnectionType(): Int {
        val connectivityManager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetworkInfo
        // The ConnectivityManager type, such as TYPE_WIFI, is returned only for a connected
        // network; a missing service, no active network or a disconnected one all give
        // NETWORK_CONNECTION_TYPE_NONE (-1).
        return if (activeNetwork?.isConnected == true) activeNetwork.type else NETWORK_CONNECTION_TYPE_NONE
    }

    data class AppInfo(
        val name: String,
        val icon: Drawable,
        val packageName: String,
        val versionName: String,
        val versionCode: Long,
        val isSystem: Boolean
    )
}
