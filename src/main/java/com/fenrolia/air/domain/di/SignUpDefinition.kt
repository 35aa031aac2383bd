/*
 * Builds a SignUp interactor from a Koin scope, wiring in its user repository, a qualified
 * settings repository and global sync.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.SignUp
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpDefinition : Function2<Scope, DefinitionParameters, SignUp> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUp {
    return SignUp(
      userRepository = scope.get(),
      settingsRepository = scope.get(qualifier = SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER),
      globalSync = scope.get()
    )
  }
}
