/*
 * Supplies GetCityMaps to Koin by resolving the MapsRepository held in the given scope and passing
 * it to the constructor.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.maps.GetCityMaps
import com.fenrolia.air.domain.repository.MapsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCityMapsFactory : (Scope, DefinitionParameters) -> GetCityMaps {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCityMaps {
        // Resolution fails if the scope has no MapsRepository definition, so the module that
        // declares it must be loaded.
        return GetCityMaps(
            scope.get<MapsRepository>()
        )
    }
}
