/*
 * Koin definition that builds LocationDataRepositoryImpl over the scope's LocationDataStore. Its
 * Scope-and-parameters signature lets it stand in for a definition lambda.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.repository.LocationDataRepositoryImpl
import com.fenrolia.air.data.store.LocationDataStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationDataRepositoryFactory : Function2<Scope, DefinitionParameters, LocationDataRepositoryImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationDataRepositoryImpl =
        LocationDataRepositoryImpl(scope.get<LocationDataStore>())
}
