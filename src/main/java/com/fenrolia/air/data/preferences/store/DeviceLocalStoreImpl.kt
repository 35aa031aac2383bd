/*
 * Implements local device deletion by passing the context to
 * LocalCredentialsUtils.eraseCredentials.
 */
package com.fenrolia.air.data.preferences.store

import android.content.Context

import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.data.utils.credentials.LocalCredentialsUtils

class DeviceLocalStoreImpl constructor(
        private val context: Context
) : DeviceLocalStore {

    override fun deleteDevice() {
        LocalCredentialsUtils.eraseCredentials(context)
    }

}
