/*
 * Builds the theme selector view model, passing its single dependency positionally after resolving
 * it from the scope by inferred type, and ignores definition parameters.
 */
package com.fenrolia.air.di

import com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThemeSelectorViewModelDefinition : (Scope, DefinitionParameters) -> ThemeSelectorViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ThemeSelectorViewModel = ThemeSelectorViewModel(scope.get())
}
