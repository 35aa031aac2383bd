/*
 * Passes device operations to the stores. Deletion runs remotely first and then locally, so if the
 * remote call throws, local data stays in place.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.data.store.DeviceRemoteStore
import com.fenrolia.air.domain.repository.DeviceRepository

class DeviceRepositoryImpl constructor(
        private val remoteStore: DeviceRemoteStore,
        private val localStore: DeviceLocalStore
) : DeviceRepository {

    override fun deleteDevice() {
        remoteStore.deleteDevice()
        localStore.deleteDevice()
    }

    override fun updateDevice() = remoteStore.updateDevice()

    override fun isVersionAuthorized() = remoteStore.isVersionAuthorized()

}
