/*
 * Constructs a GetLocationWidgetData with no dependencies for Koin; this object keeps no instance,
 * so every invoke yields a new one.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.widget.GetLocationWidgetData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocationWidgetDataFactory : (Scope, DefinitionParameters) -> GetLocationWidgetData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLocationWidgetData {
        return GetLocationWidgetData()
    }
}
