/*
 * Koin definition that builds LocationRepositoryImpl from a remote store, a local store and a
 * ReverseGeocoder. Each is resolved by type from the scope when the definition runs, and the
 * parameters are unused.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.repository.LocationRepositoryImpl
import com.fenrolia.air.data.store.LocationLocalStore
import com.fenrolia.air.data.store.LocationRemoteStore
import com.fenrolia.air.domain.utils.ReverseGeocoder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationRepositoryFactory : Function2<Scope, DefinitionParameters, LocationRepositoryImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationRepositoryImpl =
        LocationRepositoryImpl(
            scope.get<LocationRemoteStore>(),
            scope.get<LocationLocalStore>(),
            scope.get<ReverseGeocoder>()
        )
}
