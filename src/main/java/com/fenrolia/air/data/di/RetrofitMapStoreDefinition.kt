/*
 * Builds a RetrofitMapStore for Koin from the RestClient and AppInfo resolved from the scope,
 * together with a RetrofitCityMapMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitCityMapMapper
import com.fenrolia.air.data.api.retrofit.store.RetrofitMapStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitMapStoreDefinition : Function2<Scope, DefinitionParameters, RetrofitMapStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitMapStore {
        val restClient: RestClient = scope.get()
        // A new mapper is created on each invocation rather than resolved from the scope.
        val mapper = RetrofitCityMapMapper()
        val appInfo: AppInfo = scope.get()

        return RetrofitMapStore(
            restClient,
            mapper,
            appInfo
        )
    }
}
