/*
 * Koin definition that builds SensorRepositoryImpl from the remote and local sensor stores
 * resolved by type from the scope. It passes the remote store first, then the local one, and
 * ignores the parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.repository.SensorRepositoryImpl
import com.fenrolia.air.data.store.SensorLocalStore
import com.fenrolia.air.data.store.SensorRemoteStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SensorRepositoryFactory : Function2<Scope, DefinitionParameters, SensorRepositoryImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SensorRepositoryImpl =
        SensorRepositoryImpl(scope.get<SensorRemoteStore>(), scope.get<SensorLocalStore>())
}
