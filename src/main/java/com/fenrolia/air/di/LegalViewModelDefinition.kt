/*
 * Koin definition lambda that builds a LegalViewModel without dependencies, ignoring the scope and
 * parameters.
 */
package com.fenrolia.air.di

import com.fenrolia.air.main.settings.legal.LegalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LegalViewModelDefinition {
    val invoke: Scope.(DefinitionParameters) -> LegalViewModel = {
        LegalViewModel()
    }
}
