/*
 * Marks the remote side of settings storage, adding nothing to the shared SettingsStore contract.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.BaseSettings

interface SettingsRemoteStore<Settings : BaseSettings> :
    SettingsStore<Settings>
