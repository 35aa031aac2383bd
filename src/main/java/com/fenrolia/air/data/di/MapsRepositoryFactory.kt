/*
 * Koin definition that builds MapsRepositoryImpl over the MapsStore resolved from the scope. It
 * never reads the definition parameters, so callers need not pass any.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.repository.MapsRepositoryImpl
import com.fenrolia.air.data.store.MapsStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapsRepositoryFactory : Function2<Scope, DefinitionParameters, MapsRepositoryImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapsRepositoryImpl =
        MapsRepositoryImpl(scope.get<MapsStore>())
}
