/*
 * Builds a RetrofitSettingsStore for Koin from a first argument resolved from the scope and a
 * fresh RetrofitSettingsMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.mapper.RetrofitSettingsMapper
import com.fenrolia.air.data.api.retrofit.store.RetrofitSettingsStore
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.data.api.retrofit.json.Settings as JSONSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitSettingsStoreDefinition :
    Function2<Scope, DefinitionParameters, RetrofitSettingsStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitSettingsStore {
        // The JSON Settings type is imported as JSONSettings so it does not clash with the domain
        // Settings, and the mapper converts between the two.
        val mapper: Mapper<Settings, JSONSettings> = RetrofitSettingsMapper()

        return RetrofitSettingsStore(
            scope.get(),
            mapper
        )
    }
}
