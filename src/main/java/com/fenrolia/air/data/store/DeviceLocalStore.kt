/*
 * Declares local device storage, whose one operation removes the stored device.
 */
package com.fenrolia.air.data.store

interface DeviceLocalStore {
    fun deleteDevice()
}
