/*
 * Loads and saves settings through an authenticated UserService, mapping between the domain
 * Settings type and its JSON form. Reads allow OK or NOT_FOUND, so a missing record becomes null
 * instead of an error. Writes allow OK or CREATED.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.UserService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.library.core.network.HttpCode
import com.fenrolia.air.data.api.retrofit.json.Settings as JsonSettings

internal class RetrofitSettingsStore(
    restClient: RestClient,
    private val mapper: Mapper<Settings, JsonSettings>
) : SettingsRemoteStore<Settings> {

    private val userService = restClient.createAuthService(UserService::class.java)

    override fun fetchSettings(): Settings? {
        // A 404 means no settings stored yet, giving a null body
        return userService.getSettings()
            .tryExecute()
            .accept(HttpCode.OK, HttpCode.NOT_FOUND)
            .body()
            ?.let(mapper::toEntity)
    }

    override fun updateSettings(settings: Settings) {
        userService.updateSettings(mapper.fromEntity(settings))
            .tryExecute()
            .accept(HttpCode.OK, HttpCode.CREATED)
    }
}
