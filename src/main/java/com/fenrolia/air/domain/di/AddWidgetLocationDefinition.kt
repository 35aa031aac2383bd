/*
 * Builds an AddWidgetLocation interactor for Koin, resolving its widget repository from the given
 * scope each time it is invoked.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.widget.AddWidgetLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddWidgetLocationDefinition : Function2<Scope, DefinitionParameters, AddWidgetLocation> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AddWidgetLocation {
    // The repository type is inferred from the constructor parameter, so Koin looks it up by that
    // type.
    return AddWidgetLocation(widgetRepository = scope.get())
  }
}
