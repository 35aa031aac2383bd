/*
 * Koin definition that builds RetrofitLocationDataStore from the scope's RestClient plus two
 * mappers created on the spot, one for measure lists and one for yearly measures.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitMeasureListMapper
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitMeasureYearlyMapper
import com.fenrolia.air.data.api.retrofit.store.RetrofitLocationDataStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RetrofitLocationDataStoreFactory : Function2<Scope, DefinitionParameters, RetrofitLocationDataStore> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitLocationDataStore =
        RetrofitLocationDataStore(
            scope.get<RestClient>(),
            RetrofitMeasureListMapper(),
            RetrofitMeasureYearlyMapper()
        )
}
