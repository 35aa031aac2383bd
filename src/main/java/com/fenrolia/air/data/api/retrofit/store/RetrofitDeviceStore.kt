/*
 * Registers, updates or removes this installation as a device through the authenticated user
 * service, and asks whether the app version is allowed. Each read of the device getter builds a
 * new Device from AppInfo, the default locale and timezone, and the current Firebase token.
 * Because of that, every update or delete sends fresh values. The token lookup blocks, so these
 * methods must run off the main thread.
 */
package com.fenrolia.air.data.api.retrofit.store

import android.content.Context

import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.UserService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.json.Device
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.DeviceRemoteStore
import com.fenrolia.library.core.network.HttpCode

import java.util.Locale
import java.util.TimeZone

/**
 * Device store: create, update, delete device
 */
class RetrofitDeviceStore(
    restClient: RestClient,
    val appInfo: AppInfo,
    val context: Context
) : DeviceRemoteStore {

    lateinit var mapper: Mapper<Device, Device>

    /**
     * Created with createAuthService and shared by all three remote calls.
     */
    private val userService: UserService = restClient.createAuthService(UserService::class.java)

    /**
     * Generates device information for the API
     */
    private val device: Device
        get() {
            val locale = Locale.getDefault()

            val device = Device()
            device.type = Device.Type.ANDROID
            device.key = appInfo.installationId
            device.password = appInfo.password
            // Country and language are upper-cased, so a default locale fr_FR gives country FR and
            // locale FR.
            device.country = locale.country.toUpperCase(Locale.getDefault())
            device.locale = locale.language.toUpperCase(Locale.getDefault())
            // Tasks.await blocks until the instance ID task completes, and it throws if called on
            // the main thread or if the task fails.
            device.notification_token = Tasks
                    .await(FirebaseInstanceId.getInstance().instanceId)
                    .token
            device.timezone = TimeZone.getDefault()?.id
            device.version = appInfo.versionExtended
            device.firmware_version = appInfo.osVersion
            device.model = Device.MODEL
            device.app = Device.AppType.AIR_REPORT

            return device
        }

    override fun updateDevice() {
        userService.createOrUpdateDevice(device).tryExecute().accept(HttpCode.OK, HttpCode.CREATED)
    }

    override fun deleteDevice() {
        userService.deleteDevice(device).tryExecute().accept(HttpCode.OK)
    }

    override fun isVersionAuthorized(): Boolean {
        val result = userService.checkAppVersionAuthorization(appInfo.versionCode)
                .tryExecute()
                .accept(HttpCode.OK)

        // If the response has no body, the !! throws NullPointerException.
        return result.body()!!.success
    }
}
