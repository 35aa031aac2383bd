/*
 * Declares remote device calls: checking that the app version is authorized, then updating or
 * deleting the device.
 */
package com.fenrolia.air.data.store

interface DeviceRemoteStore {

    fun isVersionAuthorized(): Boolean

    fun updateDevice()

    fun deleteDevice()
}
